/*
 * Handles results from the audience educator. A picked privacy option is applied and recorded, a
 * dismissal is marked, completion becomes a composer event chosen by educator type, and audience
 * text is stored. Each state change builds a new composerState from the current one and assigns it
 * back to the fragment.
 */
package com.facebook.composer.activity;

import com.facebook.composer.ComposerEvent;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.privacy.audience.AudienceEducatorManager;
import com.facebook.privacy.audience.AudienceEducatorManager$AudienceEducatorType;

class ComposerFragment$2 implements AudienceEducatorController$ResultHandlerCallback {
    final ComposerFragment fragment;

    ComposerFragment$2(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrivacyOptionSelected(GraphQLPrivacyOption privacyOption) {
        // The option is applied to the fragment first. The educator data then records the option's
        // name, and the pending flag is cleared in the same rebuild.
        ComposerFragment.applyPrivacyOption(this.fragment, privacyOption);
        this.fragment.composerState = this.fragment.composerState.toBuilder().setAudienceEducatorData(this.fragment.composerState.audienceEducatorData.toBuilder().setSelectedPrivacyName(privacyOption.getName()).build()).setAudienceEducatorPending(false).build();
    }

    @Override
    public final void onEducatorDismissed() {
        this.fragment.dismissAudienceEducator();
        // The educator is dismissed in the UI first, then marked dismissed in the stored educator
        // data.
        this.fragment.composerState = this.fragment.composerState.toBuilder().setAudienceEducatorData(this.fragment.composerState.audienceEducatorData.toBuilder().markDismissed().build()).build();
    }

    @Override
    public final void onEducatorCompleted(AudienceEducatorManager$AudienceEducatorType educatorType) {
        // Both audience-alignment types raise the same event. Any type not listed falls to default
        // and dispatches nothing.
        switch (educatorType) {
            case AUDIENCE_ALIGNMENT_ROADBLOCK:
            case AUDIENCE_ALIGNMENT_EDUCATOR:
                ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_AAA_TUX_COMPLETED);
                return;
            case NEWCOMER_AUDIENCE_EDUCATOR:
                ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_NEWCOMER_AUDIENCE_SELECTOR_COMPLETED);
                return;
            case DEFAULT_TRANSITION_INTERSTITIAL:
                ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_DEFAULT_AUDIENCE_TRANSITION_COMPLETED);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAudienceInfoUpdated(String audience, String subtitle) {
        // Audience and subtitle are overwritten together, and the rest of the educator data is
        // left as it was.
        this.fragment.composerState = this.fragment.composerState.toBuilder().setAudienceEducatorData(this.fragment.composerState.audienceEducatorData.toBuilder().setAudience(audience).setSubtitle(subtitle).build()).build();
    }
}
