/*
 * Mutable start and end, 0 until set; build passes this builder to a new WedModel.
 */
package com.facebook.crowdsourcing.protocol.graphql;

public final class SuggestEditsModels$CrowdsourcedHoursModel$WedModel$Builder {
  public long start;
  public long end;

  public final SuggestEditsModels$CrowdsourcedHoursModel$WedModel build() {
    return new SuggestEditsModels$CrowdsourcedHoursModel$WedModel(this, (byte) 0);
  }
}
