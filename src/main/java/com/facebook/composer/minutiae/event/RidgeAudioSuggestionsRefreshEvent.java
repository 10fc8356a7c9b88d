package com.facebook.composer.minutiae.event;

import com.facebook.content.event.FbEvent;

/**
 * Asks ridge to listen again and refresh its audio suggestions.
 */
public class RidgeAudioSuggestionsRefreshEvent implements FbEvent {
}
