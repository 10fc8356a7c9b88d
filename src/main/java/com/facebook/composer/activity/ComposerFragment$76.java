package com.facebook.composer.activity;

import android.view.View;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.composer.analytics.ComposerAnalyticsLogger$Events;
import com.facebook.composer.privacy.ComposerPrivacyControllerImpl;
import com.facebook.composer.privacy.ComposerPrivacyControllerImpl$PrivacyUpdatedHandler;
import com.facebook.composer.privacy.ComposerPrivacyData;
import com.facebook.composer.ui.FixedPrivacyView;
import com.facebook.composer.ui.audience.SelectablePrivacyView;
import com.facebook.composer.ComposerModel$Builder;

/**
 * Applies new privacy data to the model and switches between the selectable and the fixed privacy
 * view.
 */
class ComposerFragment$76 implements ComposerPrivacyControllerImpl$PrivacyUpdatedHandler {
    final ComposerFragment this$0;

    ComposerFragment$76(ComposerFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onPrivacyUpdated(ComposerPrivacyData privacyData) {
        // The controller is told data arrived before the model is rebuilt.
        this.this$0.privacyController.onPrivacyDataReceived();
        ComposerModel$Builder modelBuilder = this.this$0.composerState.toBuilder();
        // This intermediate build result is discarded; only the builder's state matters.
        modelBuilder.setPrivacyData(privacyData).build();
        // Edit tagging is turned on only when the selected option has not changed.
        if (ComposerFragment.isSamePrivacyOption(this.this$0.composerState.privacyData.selectablePrivacyData, privacyData.selectablePrivacyData)) {
            modelBuilder.setEditTagEnabled(true);
        }
        // The ready event is logged only on the first load, while the old data is still marked
        // loading.
        if (privacyData.selectablePrivacyData != null && this.this$0.composerState.privacyData.isLoading) {
            this.this$0.analyticsLogger.logEvent(ComposerAnalyticsLogger$Events.COMPOSER_PRIVACY_READY, this.this$0.composerState.composition.getComposerSessionId());
        }
        // Every check below reads the new model, not the old one.
        this.this$0.composerState = modelBuilder.build();
        if (this.this$0.composerState.privacyData.shouldShowPrivacy) {
            this.this$0.privacyContainer.setVisibility(View.VISIBLE);
            // With no selected privacy, a loading state shows the selectable view and a fixed
            // privacy state shows the fixed view; otherwise neither view is changed.
            if (this.this$0.composerState.privacyData.selectablePrivacyData == null || this.this$0.composerState.privacyData.selectablePrivacyData.selectedPrivacy == null) {
                if (this.this$0.composerState.privacyData.isLoading) {
                    this.this$0.selectablePrivacyStub.getView().setVisibility(View.VISIBLE);
                    // The fixed view is hidden only if already inflated, so it is not inflated
                    // just to be hidden.
                    if (this.this$0.fixedPrivacyStub.isInflated()) {
                        this.this$0.fixedPrivacyStub.getView().setVisibility(View.GONE);
                    }
                    this.this$0.selectablePrivacyStub.getView().bind(this.this$0.getPrivacyContext(), this.this$0.composerState.privacyData);
                } else if (this.this$0.composerState.privacyData.fixedPrivacyData != null) {
                    // Same inflation guard for the selectable view.
                    if (this.this$0.selectablePrivacyStub.isInflated()) {
                        this.this$0.selectablePrivacyStub.getView().setVisibility(View.GONE);
                    }
                    this.this$0.fixedPrivacyStub.getView().setVisibility(View.VISIBLE);
                    this.this$0.fixedPrivacyStub.getView().bind(this.this$0.composerState.privacyData.fixedPrivacyData);
                }
            } else {
                this.this$0.selectablePrivacyStub.getView().setVisibility(View.VISIBLE);
                this.this$0.selectablePrivacyStub.getView().bind(this.this$0.getPrivacyContext(), this.this$0.composerState.privacyData);
                // An audience update that waited for privacy data is applied now that a selection
                // exists.
                if (this.this$0.hasPendingAudienceUpdate) {
                    ComposerFragment.updateAudienceSelector(this.this$0);
                    this.this$0.audienceController.refreshAudience();
                }
                // Copies the selected privacy option into the model so it matches the bound view.
                this.this$0.composerState = this.this$0.composerState.toBuilder().setPrivacyOption(this.this$0.composerState.privacyData.selectablePrivacyData.getPrivacyOption()).build();
            }
            this.this$0.refreshPrivacySummary();
            this.this$0.refreshSubmitState();
            ComposerFragment.dispatchEvent(this.this$0, ComposerEvent.ON_DATASET_CHANGE);
            return;
        }
        // When privacy is not to be shown, the container is hidden and no refresh or event fires.
        this.this$0.privacyContainer.setVisibility(View.GONE);
    }
}
