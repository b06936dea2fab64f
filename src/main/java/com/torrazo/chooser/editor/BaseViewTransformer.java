package com.torrazo.chooser.editor;

import android.view.View;

public abstract class BaseViewTransformer implements ViewTransformer {
    public static final float MAX_DIM_ALPHA = 0.7f;

    @Override
    public float getDimAlpha(float translation, float maxTranslation, float peekSheetTranslation, BottomSheetLayout bottomSheet, View backgroundView) {
        // Scales linearly with how far the sheet has slid, e.g. translation 50 over maxTranslation
        // 100 gives 0.35; reaches the 0.7 cap only at translation equal to maxTranslation.
        return MAX_DIM_ALPHA * (translation / maxTranslation);
    }
}
