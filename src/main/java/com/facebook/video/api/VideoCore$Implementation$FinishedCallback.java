/*
 * Takes no arguments, so it reports completion only, with no result or error.
 */
package com.facebook.video.api;

/**
 * Told that a step (pause, unprepare) is done.
 */
public interface VideoCore$Implementation$FinishedCallback {
  void onFinished();
}
