/*
 * Names the three stages of the unseen background's fade, for the drawable to track.
 */
package com.facebook.feed.viewstate;

/**
 * Where the unseen background's fade stands: not started, running, or done.
 */
enum UnseenBackgroundDrawable$AnimationState {
  TRANSITION_NONE,
  TRANSITION_RUNNING,
  TRANSITION_FINISHED,
}
