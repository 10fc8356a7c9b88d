/*
 * Mutable start and end, 0 until set; build copies the current values into a new immutable model.
 */
package com.facebook.crowdsourcing.protocol.graphql;

public final class SuggestEditsModels$CrowdsourcedHoursModel$SunModel$Builder {
  public long start;
  public long end;

  public final SuggestEditsModels$CrowdsourcedHoursModel$SunModel build() {
    return new SuggestEditsModels$CrowdsourcedHoursModel$SunModel(this, (byte) 0);
  }
}
