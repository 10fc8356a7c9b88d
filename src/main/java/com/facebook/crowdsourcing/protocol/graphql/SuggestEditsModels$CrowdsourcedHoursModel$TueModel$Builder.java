/*
 * Mutable start and end, 0 until set; each build returns a new immutable model.
 */
package com.facebook.crowdsourcing.protocol.graphql;

public final class SuggestEditsModels$CrowdsourcedHoursModel$TueModel$Builder {
  public long start;
  public long end;

  public final SuggestEditsModels$CrowdsourcedHoursModel$TueModel build() {
    return new SuggestEditsModels$CrowdsourcedHoursModel$TueModel(this, (byte) 0);
  }
}
