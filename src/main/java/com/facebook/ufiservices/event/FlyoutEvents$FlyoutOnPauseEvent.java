package com.facebook.ufiservices.event;

/**
 * Posted when the flyout pauses.
 */
public class FlyoutEvents$FlyoutOnPauseEvent extends FlyoutEvent {
}
