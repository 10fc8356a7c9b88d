package com.facebook.ufiservices.event;

/**
 * Posted when the flyout is dismissed.
 */
public class FlyoutEvents$FlyoutOnDismissEvent extends FlyoutEvent {
}
