package com.facebook.feed.util.event;

/**
 * The user asked to attach a photo or sticker to the comment being written.
 */
public class UfiEvents$CommentAddAttachmentEvent extends FeedEvent {
}
