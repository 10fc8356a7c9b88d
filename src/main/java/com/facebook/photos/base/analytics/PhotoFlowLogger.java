/*
 * Declares the reporting calls for one photo flow. logStart opens the flow, and logStop (left
 * unfinished) or logEnd (finished) closes it. The other calls record steps, counts, tag toggles,
 * pauses and resumes in between.
 */
package com.facebook.photos.base.analytics;

/**
 * Logs one flow of photo work (e.g. tagging the photos of a post): its start, the steps and
 * counts on the way, pauses and resumes, and how it ended.
 */
public interface PhotoFlowLogger {
  void logStart();

  void logEvent(String event);

  void logCounts(int numPhotos, int numTagged);

  /** Tags were shown or hidden, with how many photos have tags then. */
  void logToggle(boolean showingTags, int numberOfTaggedPhotos);

  void logPause();

  void logResume();

  /** The flow was left without finishing. */
  void logStop();

  /** The flow was finished. */
  void logEnd();
}
