/*
 * Mutable start and end, 0 by default; build creates a new immutable model from them.
 */
package com.facebook.crowdsourcing.protocol.graphql;

public final class SuggestEditsModels$CrowdsourcedHoursModel$ThuModel$Builder {
  public long start;
  public long end;

  public final SuggestEditsModels$CrowdsourcedHoursModel$ThuModel build() {
    return new SuggestEditsModels$CrowdsourcedHoursModel$ThuModel(this, (byte) 0);
  }
}
