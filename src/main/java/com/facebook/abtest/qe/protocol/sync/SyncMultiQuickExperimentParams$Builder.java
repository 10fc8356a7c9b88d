/*
 * Collects a name and key/value experiment params, then freezes them into an immutable
 * SyncMultiQuickExperimentParams.
 */
package com.facebook.abtest.qe.protocol.sync;

import com.google.common.collect.ImmutableList;

public class SyncMultiQuickExperimentParams$Builder {

  /**
   * Package-private so the params constructor can read them; params stays null until build runs.
   */
  String name;
  ImmutableList params;
  private ImmutableList.Builder<SyncQuickExperimentParams> paramsBuilder;

  public SyncMultiQuickExperimentParams$Builder() {
    this.paramsBuilder = ImmutableList.builder();
  }

  public final SyncMultiQuickExperimentParams$Builder addParam(String key, String value) {
    paramsBuilder.add(new SyncQuickExperimentParams(key, value));
    return this;
  }

  public final SyncMultiQuickExperimentParams$Builder setName(String name) {
    this.name = name;
    return this;
  }

  public final SyncMultiQuickExperimentParams build() {
    // Each build snapshots every param added so far; later addParam calls do not change earlier
    // results.
    this.params = this.paramsBuilder.build();
    return new SyncMultiQuickExperimentParams(this);
  }
}
