package com.facebook.ufiservices.event;

/**
 * Posted when a comment the viewer wrote has been posted.
 */
public class FlyoutEvents$CommentPostedEvent extends FlyoutEvent {
}
