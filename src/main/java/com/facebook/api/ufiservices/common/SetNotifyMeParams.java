/*
 * Immutable request created only through newBuilder, since the constructor is package-private.
 * Each newBuilder call gives a fresh builder, and the ids are copied unchecked, so unset ones are
 * null.
 */
package com.facebook.api.ufiservices.common;

/**
 * Turns notifications about a story on or off for the viewer: who asks (actor), for which story
 * (target), from where (source).
 */
public class SetNotifyMeParams {
  public final String actorId;
  public final String targetId;
  public final String sourceId;
  public final boolean notifyMe;

  SetNotifyMeParams(SetNotifyMeParams$Builder builder) {
    this.actorId = builder.actorId;
    this.targetId = builder.targetId;
    this.sourceId = builder.sourceId;
    this.notifyMe = builder.notifyMe;
  }

  public static SetNotifyMeParams$Builder newBuilder() {
    return new SetNotifyMeParams$Builder();
  }
}
