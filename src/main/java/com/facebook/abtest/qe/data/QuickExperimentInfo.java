/*
 * An immutable record of one experiment for the current user: membership, group, and that group's
 * parameters, with notInExperiment as the shape for absent experiments. The memory cache stores
 * these by experiment name, and the controller turns them into parameters.
 */
package com.facebook.abtest.qe.data;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * What the app knows of one quick experiment: whether the user is in it, the group he is in, and
 * that group's parameters.
 */
public class QuickExperimentInfo {
  private final String experimentName;
  private final boolean inExperiment;
  @Nullable private final String groupName;
  private final ImmutableMap<String, String> parameters;

  public QuickExperimentInfo(
      String experimentName,
      boolean inExperiment,
      @Nullable String groupName,
      Map<String, String> parameters) {
    this.experimentName = experimentName;
    this.inExperiment = inExperiment;
    this.groupName = groupName;
    // Copied into an immutable map so later changes to the caller's map do not leak in. Guava's
    // copyOf throws on null keys or values.
    this.parameters = ImmutableMap.copyOf(parameters);
  }

  /** The info of an experiment that the user is not in, or that the app has not heard of. */
  public static QuickExperimentInfo notInExperiment(String experimentName) {
    return new QuickExperimentInfo(
        experimentName, false, null, ImmutableMap.<String, String>of());
  }

  public final String getExperimentName() {
    return experimentName;
  }

  public final boolean isInExperiment() {
    return inExperiment;
  }

  @Nullable
  public final String getGroupName() {
    return groupName;
  }

  public final ImmutableMap<String, String> getParameters() {
    return parameters;
  }
}
