/*
 * Passes fingerprinting session events to the service for one widget controller. Progress drives
 * the background, success shows the first suggestion, and both onFailure and onError show the
 * failed prompt with a retry. onStarted does nothing.
 */
package com.facebook.composer.minutiae.widget;

import com.facebook.audiofingerprinting.AudioFingerprintingSession$Callback;
import com.facebook.audiofingerprinting.AudioFingerprintingSession$ErrorCode;
import com.google.common.collect.ImmutableList;
import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;

class RidgeWidgetService$1 implements AudioFingerprintingSession$Callback {
    final RidgeWidgetService service;
    final RidgeWidgetController controller;

    RidgeWidgetService$1(RidgeWidgetService service, RidgeWidgetController controller) {
        this.service = service;
        this.controller = controller;
    }

    @Override
    public final void onFailure(String errorString) {
        // A failure shows the failed prompt with a retry, the same as onError.
        service.showFailedPrompt(controller);
    }

    @Override
    public final void onStarted() {
    }

    @Override
    public final void onSuccess(ImmutableList<? extends MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> suggestions, String songInformation) {
        // Only the first suggestion is shown, so this assumes the list is non-empty, because
        // get(0) on an empty ImmutableList throws.
        service.showTaggableSuggestion(controller, suggestions.get(0));
    }

    @Override
    public final void onError(AudioFingerprintingSession$ErrorCode errorCode, String errorDescription) {
        // The error code and description are not used, so every error is shown the same way.
        service.showFailedPrompt(controller);
    }

    @Override
    public final void onProgress(double strength) {
        service.showFingerprintProgress(strength, controller);
    }
}
