/*
 * Gathers one factory method per query type in a class that cannot be instantiated. Each call
 * returns a new query object, so parameters set for one request never carry over into another.
 */
package com.facebook.photos.mediafetcher.protocol;

/**
 * The queries that load the media a gallery shows; each call gives a new query to fill in.
 */
public final class MediaFetchQueries {
  /**
   * Private, so the class is used only through its static factories.
   */
  private MediaFetchQueries() {
  }

  public static MediaFetchQueries$MediaFetchFromMediaSetIdString mediaFetchFromMediaSetId() {
    return new MediaFetchQueries$MediaFetchFromMediaSetIdString();
  }

  public static MediaFetchQueries$MediaFetchFromMediaSetTokenString mediaFetchFromMediaSetToken() {
    return new MediaFetchQueries$MediaFetchFromMediaSetTokenString();
  }

  public static MediaFetchQueries$MediaFetchFromReactionStoryString mediaFetchFromReactionStory() {
    return new MediaFetchQueries$MediaFetchFromReactionStoryString();
  }

  public static MediaFetchQueries$MediaFetchFromStoryString mediaFetchFromStory() {
    return new MediaFetchQueries$MediaFetchFromStoryString();
  }

  public static MediaFetchQueries$MediaFetchByIdsString mediaFetchByIds() {
    return new MediaFetchQueries$MediaFetchByIdsString();
  }
}
