/*
 * Slides a sheet up over the layout's first child and dims that child with a clickable black
 * overlay. showWithSheetView adds the overlay and then the sheet, so while shown the children are
 * the content at index 0, the overlay at 1 and the sheet at 2. A tap on the overlay calls
 * dismissSheet, which removes both and notifies each registered listener in the order added.
 */
package com.torrazo.chooser.editor;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a sheet at the bottom, over its first child, the content, which it dims.
 */
public class BottomSheetLayout extends FrameLayout {
    /**
     * The empty transformView leaves the content untouched, so only the transformer's dim alpha
     * reaches the overlay.
     */
    private final ViewTransformer viewTransformer = new BaseViewTransformer() {
        @Override
        public void transformView(float translation, float maxTranslation, float peekSheetTranslation, BottomSheetLayout bottomSheet, View backgroundView) {
        }
    };
    private final List<OnSheetDismissedListener> onSheetDismissedListeners = new ArrayList<>();
    private View dimView;
    private View sheetView;

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showWithSheetView(View sheetView) {
        this.sheetView = sheetView;
        dimView = new View(getContext());
        dimView.setBackgroundColor(Color.BLACK);
        dimView.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                dismissSheet();
            }
        });
        addView(dimView);
        addView(sheetView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Fully shown, the sheet has slid by its whole height.
        sheetView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
        // Exact width and unspecified height yield the sheet's natural height, say 200 pixels,
        // passed below as translation, maximum and peek alike.
        float height = sheetView.getMeasuredHeight();
        View content = getChildAt(0);
        viewTransformer.transformView(height, height, height, this, content);
        dimView.setAlpha(viewTransformer.getDimAlpha(height, height, height, this, content));
    }

    public void dismissSheet() {
        removeView(dimView);
        removeView(sheetView);
        for (OnSheetDismissedListener listener : onSheetDismissedListeners) {
            listener.onDismissed(this);
        }
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener onSheetDismissedListener) {
        onSheetDismissedListeners.add(onSheetDismissedListener);
    }
}
