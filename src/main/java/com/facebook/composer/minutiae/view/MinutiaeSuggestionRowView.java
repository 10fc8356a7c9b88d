/*
 * Differs from its base class only in the layout resource that getLayoutResourceId returns,
 * composer_minutiae_suggestion_row_view.
 */
package com.facebook.composer.minutiae.view;

import android.content.Context;

import com.facebook.R;

/**
 * Row of the suggestion list: title, subtitle and right image, as MinutiaeBaseRowView binds them.
 */
public class MinutiaeSuggestionRowView extends MinutiaeBaseRowView {
    public MinutiaeSuggestionRowView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.composer_minutiae_suggestion_row_view;
    }
}
