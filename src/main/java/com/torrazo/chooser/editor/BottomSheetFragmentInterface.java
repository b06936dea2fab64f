package com.torrazo.chooser.editor;

import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public interface BottomSheetFragmentInterface {

    /**
     * Show the DialogFragment using the given {@link FragmentTransaction}
     *
     * @param transaction   The {@link FragmentTransaction} that will be used for showing the
     *                      DialogFragment.
     * @param bottomSheetId The id of the bottom sheet layout to show the Fragment in.
     * @return The identifier for the transaction.
     */
    int show(FragmentTransaction transaction, @IdRes int bottomSheetId);

    /**
     * Show the DialogFragment with the given {@link FragmentManager}
     *
     * @param manager       The {@link FragmentManager} that will be used for showing the DialogFragment.
     * @param bottomSheetId The id of the bottom sheet layout to show the Fragment in.
     */
    void show(FragmentManager manager, @IdRes int bottomSheetId);

    /**
     * Supplies the transformer applied to the background while this fragment's sheet slides.
     */
    ViewTransformer getViewTransformer();

    void dismiss();

    /**
     * Dismisses even if the host state has already been saved.
     */
    void dismissAllowingStateLoss();

}
