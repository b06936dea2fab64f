package com.torrazo.chooser.editor;

import android.view.View;

/**
 * Maps sheet translation to background effects; implementations get the same five arguments for
 * both the transform and the dim level.
 */
public interface ViewTransformer {
    /**
     * This method will be called by {@link BottomSheetLayout} to handle background view transformation.
     *
     * @param translation          the current translation of the bottomSheet.
     * @param maxTranslation       the maximum translation of the bottomSheet.
     * @param peekSheetTranslation the translation of the bottomSheet in the peeked state.
     * @param bottomSheet          Sheet that's being slide by the user or animation.
     * @param backgroundView       View which should be applied with the specified value.
     */
    void transformView(float translation, float maxTranslation, float peekSheetTranslation, BottomSheetLayout bottomSheet, View backgroundView);

    /**
     * This method will be called to determine the amount of dimming should be applied.
     *
     * @param translation          the current translation of the bottomSheet.
     * @param maxTranslation       the maximum translation of the bottomSheet.
     * @param peekSheetTranslation the translation of the bottomSheet in the peeked state.
     * @param bottomSheet          Sheet that's being slide by the user or animation.
     * @param backgroundView       View which should be applied with the specified value.
     * @return The dim alpha(0.0f) for no dimming, up to 1.0f for 100% dimming.
     */
    float getDimAlpha(float translation, float maxTranslation, float peekSheetTranslation, BottomSheetLayout bottomSheet, View backgroundView);
}
