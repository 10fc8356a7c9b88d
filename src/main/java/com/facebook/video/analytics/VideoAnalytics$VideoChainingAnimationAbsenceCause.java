/*
 * Two causes, each with a value string equal to its constant name in lower case.
 */
package com.facebook.video.analytics;

/**
 * Why the chaining animation was not shown.
 */
public enum VideoAnalytics$VideoChainingAnimationAbsenceCause {
  NOT_APPLICABLE("not_applicable"),
  DEVICE_ANIMATIONS_OFF("device_animations_off");

  public final String value;

  VideoAnalytics$VideoChainingAnimationAbsenceCause(String value) {
    this.value = value;
  }
}
