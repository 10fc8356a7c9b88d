/*
 * Holds per-video suggestion state, filled by the builder or by setters. getSuggestionInfo turns
 * it into the JSON fields logged with events, and markChained flips the chained flag that those
 * fields report.
 */
package com.facebook.video.analytics;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Whether a video was opened as a suggestion (chained from another video), from which video, at
 * which position of the suggestions, and whether the viewer chained on from it.
 */
public class SuggestedVideoInfo {
  private boolean suggested;
  private String sourceVideoId;
  private int position;
  private boolean chained;
  private String title;

  /**
   * Leaves suggested false, so getSuggestionInfo returns null until setSuggested(true) is called.
   */
  public SuggestedVideoInfo() {
  }

  SuggestedVideoInfo(boolean suggested, String sourceVideoId, int position) {
    this.suggested = suggested;
    this.sourceVideoId = sourceVideoId;
    this.position = position;
  }

  public final boolean isSuggested() {
    return suggested;
  }

  public final void setSuggested(boolean suggested) {
    this.suggested = suggested;
  }

  public final int getPosition() {
    return position;
  }

  /**
   * One-way: nothing here clears chained once it is set.
   */
  public final void markChained() {
    this.chained = true;
  }

  public final String getTitle() {
    return title;
  }

  public final void setTitle(String title) {
    this.title = title;
  }

  /**
   * The suggestion's fields as logged with each event; null for a video that is no suggestion.
   */
  public final ObjectNode getSuggestionInfo() {
    if (!suggested) {
      return null;
    }
    // A new node is built on each call, so later field changes show in the next one; title is not
    // among the logged fields.
    ObjectNode info = JsonNodeFactory.instance.objectNode();
    info.put("source_video_id", sourceVideoId);
    info.put("position", position);
    info.put("chained", chained);
    return info;
  }
}
