/*
 * Either UNSET, or FETCH_PREV_COMMENTS when earlier comments were being fetched.
 */
package com.facebook.ufiservices.event;

/**
 * What the flyout was doing when the feedback of a header setup arrived.
 */
public enum FlyoutEvents$SetupHeaderViewEvent$FeedbackAction {
  UNSET,
  FETCH_PREV_COMMENTS
}
