/*
 * Defines the callback invoked when a bottom sheet layout is dismissed.
 */
package com.torrazo.chooser.editor;

public interface OnSheetDismissedListener {
    void onDismissed(BottomSheetLayout bottomSheetLayout);
}
