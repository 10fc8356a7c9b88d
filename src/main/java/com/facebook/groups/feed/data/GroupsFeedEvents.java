/*
 * Has no members, and the private constructor keeps it from being instantiated.
 */
package com.facebook.groups.feed.data;

/**
 * Events of a group admin's moderation of stories (pin, approve, ignore a report) on the feed's
 * event bus; each is a GroupsFeedEvents$X class.
 */
public final class GroupsFeedEvents {
  private GroupsFeedEvents() {
  }
}
