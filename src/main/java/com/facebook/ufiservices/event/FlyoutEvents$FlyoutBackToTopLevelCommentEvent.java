package com.facebook.ufiservices.event;

/**
 * Posted when the flyout goes back from a reply list to the top-level comments.
 */
public class FlyoutEvents$FlyoutBackToTopLevelCommentEvent extends FlyoutEvent {
}
