package com.facebook.feed.util.event;

/**
 * The user asked to dictate a comment.
 */
public class UfiEvents$SpeechCommentEvent extends FeedEvent {
}
