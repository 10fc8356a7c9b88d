package com.facebook.ufiservices.event;

/**
 * Posted when the user asks the flyout for the next page of comments.
 */
public class FlyoutEvents$FlyoutLoadMoreCommentsEvent extends FlyoutEvent {
}
