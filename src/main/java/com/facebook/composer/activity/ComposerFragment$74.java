/*
 * Receives a promotion choice from the story promotion view. It closes the overlay dialog, then
 * stores budget, duration and call-to-action in a rebuilt composition and signals a data change.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.pages.promotion.ui.StoryPromotionView;

class ComposerFragment$74 implements StoryPromotionView.ComposerPromotionChangeListener {
    final ComposerFragment fragment;

    ComposerFragment$74(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    public final void onPromotionChanged(int budgetInCents, long durationInDay, String ctaType) {
        this.fragment.overlayDialog.dismiss();
        // setPromotion takes duration before budget, the reverse of this callback's parameter
        // order.
        this.fragment.composerState = this.fragment.composerState.toBuilder().setComposition(this.fragment.composerState.composition.toBuilder().setPromotion(durationInDay, budgetInCents, ctaType).build()).build();
        ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_DATASET_CHANGE);
    }
}
