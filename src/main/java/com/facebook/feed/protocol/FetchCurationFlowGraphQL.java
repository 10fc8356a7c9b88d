/*
 * A static factory only, with a private constructor; createQueryString is the single way in to the
 * curation flow query object and its setters.
 */
package com.facebook.feed.protocol;

/**
 * Creates the curation flow query: the next step that a feed unit's negative feedback flow shows.
 */
public final class FetchCurationFlowGraphQL {
  private FetchCurationFlowGraphQL() {
  }

  /** Returns a fresh query object on every call, so its parameters are the caller's own. */
  public static final FetchCurationFlowGraphQL$FetchCurationFlowString createQueryString() {
    return new FetchCurationFlowGraphQL$FetchCurationFlowString();
  }
}
