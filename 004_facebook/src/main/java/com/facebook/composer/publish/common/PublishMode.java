package com.facebook.composer.publish.common;

/**
 * How the composer hands a post on: publish it now, schedule it for a later time, or keep it as a
 * draft.
 */
public enum PublishMode {
  NORMAL,
  SCHEDULE_POST,
  SAVE_DRAFT,
}
