/*
 * Holds only static factory methods, and the private constructor blocks instances. Callers set the
 * input on the returned mutation themselves.
 */
package com.facebook.groups.feed.protocol;

/**
 * Mutations of a story in a group's feed.
 */
public final class FeedStoryMutations {
  private FeedStoryMutations() {
  }

  /** Returns a fresh mutation object on every call. */
  public static FeedStoryMutations$GroupReportStoryToAdminMutationString createGroupReportStoryToAdminMutation() {
    return new FeedStoryMutations$GroupReportStoryToAdminMutationString();
  }
}
