/*
 * Mutable view state for one unit, created empty by FeedUnitDataController and changed in place by
 * whoever holds it.
 */
package com.facebook.api.feed.data;

/**
 * What the feed notes about one unit while it is shown: whether it is in the viewport now, how
 * long it has been viewed, and whether its viewport view was logged.
 */
public class FeedUnitData {
  private boolean inViewport;
  /**
   * Stored as given, in whatever unit the caller uses; this class does no arithmetic on it.
   */
  private long viewTime;
  /**
   * All three fields start as false or zero, which is the state of a unit not yet seen.
   */
  private boolean vpvLogged;

  public final boolean isInViewport() {
    return inViewport;
  }

  public final void setInViewport(boolean inViewport) {
    this.inViewport = inViewport;
  }

  public final long getViewTime() {
    return viewTime;
  }

  public final void setViewTime(long viewTime) {
    this.viewTime = viewTime;
  }

  public final boolean isVpvLogged() {
    return vpvLogged;
  }

  public final void setVpvLogged(boolean vpvLogged) {
    this.vpvLogged = vpvLogged;
  }
}
