package com.facebook.ufiservices.event;

/**
 * Posted to switch the flyout from the comments to the likers of the feedback it shows.
 */
public class FlyoutEvents$SwitchViewEvent extends FlyoutEvent {
}
