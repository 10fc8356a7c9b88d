package com.facebook.widget.titlebar;

import android.view.View;

import com.google.common.base.Supplier;

/**
 * Supplies the title bar view of the current screen; the app's chrome binds it.
 */
public interface FbTitleBarSupplier extends Supplier<View> {
}
