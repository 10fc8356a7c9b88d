package com.facebook.feed.rows.styling;

/**
 * Turns a PaddingStyle into the padding values of the feed it serves.
 */
public interface PaddingStyleResolver {
  PaddingStyle$PaddingValues resolve(PaddingStyle style);
}
