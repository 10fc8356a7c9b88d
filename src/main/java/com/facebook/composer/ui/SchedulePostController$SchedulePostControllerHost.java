/*
 * Two callbacks for the outcome of the schedule picker: a time was set, or a dialog was cancelled.
 */
package com.facebook.composer.ui;

/**
 * Told by the schedule post controller when the viewer has picked a time for the post, or backed
 * out of picking one.
 */
public interface SchedulePostController$SchedulePostControllerHost {
  void onScheduleSelected();

  void onScheduleCancelled();
}
