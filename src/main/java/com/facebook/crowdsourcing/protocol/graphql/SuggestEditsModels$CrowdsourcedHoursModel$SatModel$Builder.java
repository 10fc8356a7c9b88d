/*
 * Mutable start and end, both 0 until set; each build call copies them into a new, immutable
 * model.
 */
package com.facebook.crowdsourcing.protocol.graphql;

public final class SuggestEditsModels$CrowdsourcedHoursModel$SatModel$Builder {
  public long start;
  public long end;

  public final SuggestEditsModels$CrowdsourcedHoursModel$SatModel build() {
    return new SuggestEditsModels$CrowdsourcedHoursModel$SatModel(this, (byte) 0);
  }
}
