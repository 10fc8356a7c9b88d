/*
 * Holds an hours type and seven per-day lists of concrete day models as public fields; with no
 * setters or build method here, callers assign them directly, and unset lists stay null rather
 * than empty.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.graphql.enums.GraphQLPlaceHoursType;
import com.google.common.collect.ImmutableList;

/**
 * Collects the fields of a CrowdsourcedHoursModel; unset fields stay null (or 0, false).
 */
public final class SuggestEditsModels$CrowdsourcedHoursModel$Builder {
  public GraphQLPlaceHoursType hoursType;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$MonModel> mon;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$TueModel> tue;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$WedModel> wed;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> thu;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$FriModel> fri;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SatModel> sat;
  public ImmutableList<SuggestEditsModels$CrowdsourcedHoursModel$SunModel> sun;
}
