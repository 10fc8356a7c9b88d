/*
 * Keeps the Ridge NUX settings and answers per-action lookups against titlesByAction, whose keys
 * are the supported actions. isValidAction and getTitle both answer a null action negatively
 * without consulting the map, and toString lists every field for logging or debugging.
 */
package com.facebook.composer.minutiae.abtest;

import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableMap;

import javax.annotation.Nullable;

/**
 * The Ridge NUX megaphone settings that RidgeNewNuxQuickExperiment reads: whether to show it, its
 * subtitle, and the title to show for each composer action that it supports.
 */
public class RidgeNewNuxQuickExperiment$Config {
  public final boolean enabled;
  @Nullable public final String subtitle;
  public final ImmutableMap<String, String> titlesByAction;
  public final boolean isNewDesign;
  @Nullable public final String helpUri;

  public RidgeNewNuxQuickExperiment$Config(boolean enabled, @Nullable String subtitle,
      ImmutableMap<String, String> titlesByAction, boolean isNewDesign, @Nullable String helpUri) {
    this.enabled = enabled;
    this.subtitle = subtitle;
    this.titlesByAction = titlesByAction;
    this.isNewDesign = isNewDesign;
    this.helpUri = helpUri;
  }

  /** An action is valid when the experiment gives it a title. */
  public final boolean isValidAction(@Nullable String action) {
    // Any string with a title in the map is valid; any other string, or null, is not.
    return action != null && titlesByAction.containsKey(action);
  }

  @Nullable
  public final String getTitle(@Nullable String action) {
    // Returns null both for a null action and for an action with no title, so a null result
    // doesn't say which case applied.
    return action == null ? null : titlesByAction.get(action);
  }

  @Override
  public String toString() {
    // Lists every field, including a null subtitle or helpUri.
    return MoreObjects.toStringHelper(this)
        .add("enabled", enabled)
        .add("subtitle", subtitle)
        .add("titlesByAction", titlesByAction)
        .add("isNewDesign", isNewDesign)
        .add("helpUri", helpUri)
        .toString();
  }
}
