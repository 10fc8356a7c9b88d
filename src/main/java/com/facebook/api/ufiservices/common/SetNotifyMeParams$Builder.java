/*
 * Collects a notify-me request's values through chaining setters, which SetNotifyMeParams's
 * constructor reads when build is called.
 */
package com.facebook.api.ufiservices.common;

/**
 * Builds a SetNotifyMeParams.
 */
public class SetNotifyMeParams$Builder {
  String actorId;
  String targetId;
  String sourceId;
  /**
   * Starts false, so a request built without setNotifyMe turns notifications off.
   */
  boolean notifyMe;

  public final SetNotifyMeParams$Builder setActorId(String actorId) {
    this.actorId = actorId;
    return this;
  }

  public final SetNotifyMeParams$Builder setTargetId(String targetId) {
    this.targetId = targetId;
    return this;
  }

  public final SetNotifyMeParams$Builder setSourceId(String sourceId) {
    this.sourceId = sourceId;
    return this;
  }

  public final SetNotifyMeParams$Builder setNotifyMe(boolean notifyMe) {
    this.notifyMe = notifyMe;
    return this;
  }

  /**
   * Each call makes a new request from the current values.
   */
  public final SetNotifyMeParams build() {
    return new SetNotifyMeParams(this);
  }
}
