package com.facebook.feed.util.event;

/**
 * The comment field is to take the focus (and show the keyboard).
 */
public class UfiEvents$CommentFocusEvent extends FeedEvent {
}
