/*
 * Relays a tap on the prompt to the translation view held in the field.
 */
package com.facebook.feed.rows.sections.translation;

import android.view.View;

/**
 * A tap on the see-translation prompt counts as a tap on the whole translation view, whose click
 * listener the binder sets.
 */
class TranslationView$1 implements View.OnClickListener {
    final TranslationView translationView;

    TranslationView$1(TranslationView translationView) {
        this.translationView = translationView;
    }

    @Override
    public final void onClick(View view) {
        // performClick runs the translation view's own click listener, not this one again.
        this.translationView.performClick();
    }
}
