/*
 * Each mode carries a fixed content type string, set by its constant and read through
 * getContentType; for example SCHEDULE_POST gives "scheduled".
 */
package com.facebook.composer.publish.common;

/**
 * How the composer hands a post on: publish it now, schedule it for a later time, or keep it as a
 * draft. The content type names the mode in the composer's logs.
 */
public enum PublishMode {
  NORMAL("normal"),
  SCHEDULE_POST("scheduled"),
  SAVE_DRAFT("draft");

  private final String contentType;

  PublishMode(String contentType) {
    this.contentType = contentType;
  }

  public final String getContentType() {
    return contentType;
  }
}
