package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.pages.promotion.ui.StoryPromotionView;

/**
 * Stores the promotion budget, duration and call-to-action chosen in the promotion overlay.
 */
class ComposerFragment$74 implements StoryPromotionView.ComposerPromotionChangeListener {
    final ComposerFragment this$0;

    ComposerFragment$74(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    public final void onPromotionChanged(int budgetInCents, long durationInDay, String ctaType) {
        // The overlay is closed first; the model is then rebuilt with the new promotion values.
        this.this$0.overlayDialog.dismiss();
        // setPromotion takes the duration before the budget, the reverse of this callback's
        // parameter order.
        this.this$0.composerState = this.this$0.composerState.toBuilder().setComposition(this.this$0.composerState.composition.toBuilder().setPromotion(durationInDay, budgetInCents, ctaType).build()).build();
        ComposerFragment.dispatchEvent(this.this$0, ComposerEvent.ON_DATASET_CHANGE);
    }
}
