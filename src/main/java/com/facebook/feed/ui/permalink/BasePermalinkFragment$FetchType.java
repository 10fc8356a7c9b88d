/*
 * Plain enum of two constants, with no fields or behavior.
 */
package com.facebook.feed.ui.permalink;

/**
 * What a feedback fetch of a permalink brings: the whole feedback with its first comments (FULL),
 * or the comments after the ones shown (AFTER).
 */
public enum BasePermalinkFragment$FetchType {
  FULL,
  AFTER
}
