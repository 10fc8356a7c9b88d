/*
 * A class with no members that cannot be instantiated; it serves only as the enclosing name for
 * the separator unit.
 */
package com.facebook.api.feed.data;

/**
 * Marks the place in a feed where the stories the viewer has not seen end; the feed shows it as
 * a scissor row (SeparatorSentinel$SeparatorSentinelFeedUnit is the unit the rows are built for).
 */
public final class SeparatorSentinel {
  private SeparatorSentinel() {
  }
}
