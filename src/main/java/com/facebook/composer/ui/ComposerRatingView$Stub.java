/*
 * A view stub whose getInflatedLayout() builds a new ComposerRatingView in code from the stub's
 * context, rather than from layout XML. The three constructors only pass through to
 * CustomViewStub.
 */
package com.facebook.composer.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.widget.CustomViewStub;

public class ComposerRatingView$Stub extends CustomViewStub {
    public ComposerRatingView$Stub(Context context) {
        super(context);
    }

    public ComposerRatingView$Stub(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ComposerRatingView$Stub(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected View getInflatedLayout() {
        return new ComposerRatingView(this.context);
    }
}
