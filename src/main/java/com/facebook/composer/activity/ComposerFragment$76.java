/*
 * Applies privacy data arriving from the privacy controller to the composer state and chooses
 * which privacy widget to show. It builds the new state from the incoming data and compares it
 * with the old state to decide on edit tagging and a ready event, then stores it. If privacy
 * should be shown, a selected selectable option takes precedence; otherwise a loading state shows
 * the selectable widget, and failing that fixed privacy data is shown. The summary, submit state
 * and listeners are then refreshed. Otherwise only the container is hidden.
 */
package com.facebook.composer.activity;

import android.view.View;
import com.facebook.composer.ComposerEvent;
import com.facebook.composer.analytics.ComposerAnalyticsLogger;
import com.facebook.composer.analytics.ComposerAnalyticsLogger$Events;
import com.facebook.composer.privacy.ComposerPrivacyControllerImpl;
import com.facebook.composer.privacy.ComposerPrivacyControllerImpl$PrivacyUpdatedHandler;
import com.facebook.composer.privacy.ComposerPrivacyData;
import com.facebook.composer.ComposerModel$Builder;

class ComposerFragment$76 implements ComposerPrivacyControllerImpl$PrivacyUpdatedHandler {
    final ComposerFragment fragment;

    ComposerFragment$76(ComposerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPrivacyUpdated(ComposerPrivacyData privacyData) {
        this.fragment.privacyController.onPrivacyDataReceived();
        ComposerModel$Builder modelBuilder = this.fragment.composerState.toBuilder();
        modelBuilder.setPrivacyData(privacyData).build();
        // Compares the old selectable data, still held in composerState, with the incoming data.
        // Edit tagging is switched on only when isSamePrivacyOption reports a match.
        if (ComposerFragment.isSamePrivacyOption(this.fragment.composerState.privacyData.selectablePrivacyData, privacyData.selectablePrivacyData)) {
            modelBuilder.setEditTagEnabled(true);
        }
        // Fires when the previous state was still loading and the new data brings selectable
        // options. It reads the old state, so it must run before composerState is replaced.
        if (privacyData.selectablePrivacyData != null && this.fragment.composerState.privacyData.isLoading) {
            this.fragment.analyticsLogger.logEvent(ComposerAnalyticsLogger$Events.COMPOSER_PRIVACY_READY, this.fragment.composerState.composition.getComposerSessionId());
        }
        // From here on composerState holds the incoming privacy data, and every check below reads
        // it.
        this.fragment.composerState = modelBuilder.build();
        if (this.fragment.composerState.privacyData.shouldShowPrivacy) {
            this.fragment.privacyContainer.setVisibility(View.VISIBLE);
            // With no selected option, a loading state shows the selectable widget, and otherwise
            // fixed data is shown. If neither applies, the widgets are left as they were.
            if (this.fragment.composerState.privacyData.selectablePrivacyData == null || this.fragment.composerState.privacyData.selectablePrivacyData.selectedPrivacy == null) {
                if (this.fragment.composerState.privacyData.isLoading) {
                    this.fragment.selectablePrivacyStub.getView().setVisibility(View.VISIBLE);
                    // isInflated guards keep the hidden stub from calling getView when it was
                    // never inflated.
                    if (this.fragment.fixedPrivacyStub.isInflated()) {
                        this.fragment.fixedPrivacyStub.getView().setVisibility(View.GONE);
                    }
                    this.fragment.selectablePrivacyStub.getView().bind(this.fragment.getPrivacyContext(), this.fragment.composerState.privacyData);
                } else if (this.fragment.composerState.privacyData.fixedPrivacyData != null) {
                    if (this.fragment.selectablePrivacyStub.isInflated()) {
                        this.fragment.selectablePrivacyStub.getView().setVisibility(View.GONE);
                    }
                    this.fragment.fixedPrivacyStub.getView().setVisibility(View.VISIBLE);
                    this.fragment.fixedPrivacyStub.getView().bind(this.fragment.composerState.privacyData.fixedPrivacyData);
                }
            } else {
                this.fragment.selectablePrivacyStub.getView().setVisibility(View.VISIBLE);
                this.fragment.selectablePrivacyStub.getView().bind(this.fragment.getPrivacyContext(), this.fragment.composerState.privacyData);
                // A pending audience update is applied only once a selected option exists. The
                // flag is not cleared here.
                if (this.fragment.hasPendingAudienceUpdate) {
                    ComposerFragment.updateAudienceSelector(this.fragment);
                    this.fragment.audienceController.refreshAudience();
                }
                // selectablePrivacyData is non-null on this branch, so reading its privacy option
                // cannot hit null.
                this.fragment.composerState = this.fragment.composerState.toBuilder().setPrivacyOption(this.fragment.composerState.privacyData.selectablePrivacyData.getPrivacyOption()).build();
            }
            this.fragment.refreshPrivacySummary();
            this.fragment.refreshSubmitState();
            ComposerFragment.dispatchEvent(this.fragment, ComposerEvent.ON_DATASET_CHANGE);
            // Returning here skips hiding the container below.
            return;
        }
        this.fragment.privacyContainer.setVisibility(View.GONE);
    }
}
