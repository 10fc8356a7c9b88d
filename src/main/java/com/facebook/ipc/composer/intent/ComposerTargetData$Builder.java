/*
 * Collects a target id, type and name for ComposerTargetData, starting from id -1 and type
 * UNDIRECTED. Besides starting empty, it can begin from an id and a type, or from an existing
 * target whose three values it takes, so that one value can be changed and a new target built.
 */
package com.facebook.ipc.composer.intent;

import com.facebook.ipc.composer.model.TargetType;

/**
 * Builds a ComposerTargetData; without a target it stands for the poster's own timeline, with no
 * id yet (the composer fills in the poster's id).
 */
public class ComposerTargetData$Builder {
  long targetId = -1;
  TargetType targetType = TargetType.UNDIRECTED;
  String targetName;

  public ComposerTargetData$Builder() {
  }

  public ComposerTargetData$Builder(long targetId, TargetType targetType) {
    this.targetId = targetId;
    this.targetType = targetType;
  }

  public ComposerTargetData$Builder(ComposerTargetData targetData) {
    this.targetId = targetData.targetId;
    this.targetType = targetData.targetType;
    this.targetName = targetData.targetName;
  }

  public final ComposerTargetData$Builder setTargetId(long targetId) {
    this.targetId = targetId;
    return this;
  }

  public final ComposerTargetData$Builder setTargetType(TargetType targetType) {
    this.targetType = targetType;
    return this;
  }

  public final ComposerTargetData$Builder setTargetName(String targetName) {
    this.targetName = targetName;
    return this;
  }

  public final ComposerTargetData build() {
    // Goes through ComposerTargetData's package-private factory because that class's constructors
    // are private.
    return ComposerTargetData.build(this);
  }
}
