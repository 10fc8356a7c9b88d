/*
 * A static factory for the reported-posts mutation objects; its private constructor means it is
 * never instantiated and is used only through its static method.
 */
package com.facebook.groups.protocol;

/**
 * Mutations of the stories that members reported to a group's admins.
 */
public final class ReportedPostsMutations {
  private ReportedPostsMutations() {
  }

  /** Returns a fresh mutation object on every call. */
  public static ReportedPostsMutations$GroupIgnoreReportedStoryCoreMutationString createGroupIgnoreReportedStoryCoreMutation() {
    return new ReportedPostsMutations$GroupIgnoreReportedStoryCoreMutationString();
  }
}
