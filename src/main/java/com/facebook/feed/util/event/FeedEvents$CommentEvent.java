package com.facebook.feed.util.event;

/**
 * The comment button of a story was pressed.
 */
public class FeedEvents$CommentEvent extends FeedEvent {
}
