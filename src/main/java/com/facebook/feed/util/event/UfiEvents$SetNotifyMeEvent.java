/*
 * Holds a notification toggle in private final fields read through final getters, unlike the
 * public fields of the other events. cacheId, storyId and sourceId may be null, while actorId and
 * targetId carry no @Nullable mark.
 */
package com.facebook.feed.util.event;

import javax.annotation.Nullable;

/**
 * The viewer turned notifications about a story on or off: the story (by cache id, else by id),
 * who asks (actor), the object followed (target), where it was asked from (source) and the new
 * state.
 */
public class UfiEvents$SetNotifyMeEvent extends FeedEvent {
  /**
   * Either this or storyId names the story; the constructor accepts both as null without
   * complaint, so handlers must check which one is set.
   */
  @Nullable private final String cacheId;
  @Nullable private final String storyId;
  private final String actorId;
  private final String targetId;
  @Nullable private final String sourceId;
  private final boolean notifyMe;

  public UfiEvents$SetNotifyMeEvent(
      @Nullable String cacheId,
      @Nullable String storyId,
      String actorId,
      String targetId,
      @Nullable String sourceId,
      boolean notifyMe) {
    this.cacheId = cacheId;
    this.storyId = storyId;
    this.actorId = actorId;
    this.targetId = targetId;
    this.sourceId = sourceId;
    this.notifyMe = notifyMe;
  }

  @Nullable
  public final String getCacheId() {
    return cacheId;
  }

  @Nullable
  public final String getStoryId() {
    return storyId;
  }

  public final String getActorId() {
    return actorId;
  }

  public final String getTargetId() {
    return targetId;
  }

  @Nullable
  public final String getSourceId() {
    return sourceId;
  }

  public final boolean isNotifyMe() {
    return notifyMe;
  }
}
