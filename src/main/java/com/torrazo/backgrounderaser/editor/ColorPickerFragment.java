/*
 * Dialog for picking a background colour from a HoloColorPicker wheel linked to opacity and
 * saturation bars. Listeners copy each colour and opacity change into static fields, which are
 * seeded from the picker's starting values when the view is created. Pressing the select button
 * hands the current colour to the host activity through onColorSelect and dismisses the dialog.
 * The host activity must therefore implement that interface, or the cast fails.
 */
package com.torrazo.backgrounderaser.editor;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.torrazo.R;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

public class ColorPickerFragment extends DialogFragment {

    ColorPicker picker;
    /**
     * Static fields, so the last values are shared by every instance of this dialog and outlive
     * it.
     */
    static int mColor;
    static int mOpacity;
    OpacityBar opacityBar;
    SaturationBar saturationBar;
    ImageButton selectButton;
    SVBar svBar;
    ValueBar valueBar;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.color_fragment, container);
        getDialog().setTitle("Select Background Color");

        picker = rootView.findViewById(R.id.picker);
        opacityBar = rootView.findViewById(R.id.opacitybar);
        saturationBar = rootView.findViewById(R.id.saturationbar);

        // Attaching the bars lets their adjustments feed into the picker's colour, which
        // ColorChangedListener then reports.
        picker.addOpacityBar(opacityBar);
        picker.addSaturationBar(saturationBar);


        // Seeding here means that pressing select without touching the wheel returns the picker's
        // current colour, not a value left over from an earlier dialog.
        mColor = picker.getColor();
        mOpacity = opacityBar.getOpacity();

        picker.setOnColorChangedListener(new ColorChangedListener());
        opacityBar.setOnOpacityChangedListener(new OpacityChangedListener());

        selectButton = rootView.findViewById(R.id.colorselected);
        selectButton.setOnClickListener(new SelectClickListener());


        return rootView;
    }




    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    class ColorChangedListener implements ColorPicker.OnColorChangedListener
    {
        public void onColorChanged(int color)
        {
            mColor = color;
        }
    }
    class OpacityChangedListener implements OpacityBar.OnOpacityChangedListener
    {
        @Override
        public void onOpacityChanged(int opacity) {
            mOpacity = opacity;
        }
    }
    /**
     * Contract for the hosting activity, which receives the chosen colour as an int.
     */
    public interface onColorSelect
    {
        public void onColorSelected(int color);
    }
    class SelectClickListener implements View.OnClickListener
    {

        @Override
        public void onClick(View view) {
            ((onColorSelect)getActivity()).onColorSelected(mColor);
            // The dialog closes only after the colour has been delivered to the host.
            getDialog().dismiss();
        }
    }
}
