package com.facebook.composer.minutiae.event;

import com.facebook.content.event.FbEvent;

/**
 * Asks the ridge list to run its pull-to-refresh.
 */
public class RidgeRefreshListViewContainerEvent implements FbEvent {
}
