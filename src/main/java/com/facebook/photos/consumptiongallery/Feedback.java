/*
 * Holds a snapshot of feedback taken from either a GraphQL story feedback or a gallery photo, and
 * the constructor used sets the object type. Story snapshots keep the feedback id, the legacy post
 * id and the source object. Photo snapshots leave those null and use the photo's id as the object
 * id. Every field is final, so the like state and counts never change, and a changed like needs a
 * new Feedback.
 */
package com.facebook.photos.consumptiongallery;

import com.facebook.graphql.model.GraphQLFeedback;

import javax.annotation.Nullable;

/**
 * The feedback (likes, comments) a photo gallery shows: either that of the story the photos were
 * posted in, or that of one photo, known by the photo's id; with the like state and counts taken
 * when it was made.
 */
public class Feedback {
  private final Feedback$ObjectType objectType;
  private final long objectId;
  @Nullable private final String feedbackId;
  @Nullable private final String legacyApiPostId;
  private final boolean liked;
  private final int likeCount;
  private final int commentCount;
  /**
   * Set only for story snapshots, giving callers the full GraphQL feedback.
   */
  @Nullable private final GraphQLFeedback storyFeedback;

  public Feedback(GraphQLFeedback storyFeedback) {
    this.objectType = Feedback$ObjectType.STORY;
    this.feedbackId = storyFeedback.getId();
    this.legacyApiPostId = storyFeedback.getLegacyApiPostId();
    // The object id comes from the legacy post id string: "12345" gives 12345, while null or "abc"
    // gives 0.
    this.objectId = parseId(legacyApiPostId);
    this.liked = storyFeedback.getDoesViewerLike();
    this.likeCount = storyFeedback.getLikeCount();
    this.commentCount = storyFeedback.getCommentCount();
    this.storyFeedback = storyFeedback;
  }

  public Feedback(ConsumptionPhoto photo) {
    this.objectType = Feedback$ObjectType.PHOTO;
    this.objectId = photo.getId();
    this.feedbackId = null;
    this.legacyApiPostId = null;
    // The photo's "pinned" flag holds whether the viewer likes it.
    this.liked = photo.isPinned();
    this.likeCount = photo.getLikeCount();
    this.commentCount = photo.getCommentCount();
    this.storyFeedback = null;
  }

  /** A story is known by its numeric legacy post id; 0 when it has none. */
  private static long parseId(@Nullable String id) {
    if (id == null) {
      return 0;
    }
    try {
      // parseLong also rejects numbers beyond the long range, so those map to 0 as well.
      return Long.parseLong(id);
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  public final Feedback$ObjectType getObjectType() {
    return objectType;
  }

  public final long getObjectId() {
    return objectId;
  }

  @Nullable
  public final String getFeedbackId() {
    return feedbackId;
  }

  /** The story's feedback this was made from; null for a photo's. */
  @Nullable
  public final GraphQLFeedback getStoryFeedback() {
    return storyFeedback;
  }

  public final boolean isLiked() {
    return liked;
  }

  public final int getLikeCount() {
    return likeCount;
  }

  public final int getCommentCount() {
    return commentCount;
  }

  @Nullable
  public final String getLegacyApiPostId() {
    return legacyApiPostId;
  }
}
