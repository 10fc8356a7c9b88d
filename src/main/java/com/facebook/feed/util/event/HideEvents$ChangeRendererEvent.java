/*
 * Carries no data: its arrival alone tells subscribers to render again.
 */
package com.facebook.feed.util.event;

/**
 * A story's visibility changed, so the feed is to render its rows anew.
 */
public class HideEvents$ChangeRendererEvent extends FeedEvent {
  public HideEvents$ChangeRendererEvent() {
  }
}
