/*
 * Builds the photo layout experiment's Config from a group's parameters. Every field is read by
 * its snake-case key with a default, and the auto-order policy goes through a name match against
 * the enum. The injector builds it as a @Singleton, and the static getInstance keeps its own
 * lazily built copy in a volatile field.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registered under "fb4a_underwood". Each config field is read from the parameter of the same
 * name in snake case; everything is off, and at most one attachment allowed, unless the group
 * says otherwise.
 */
@Singleton
public class UnderwoodQuickExperiment implements QuickExperiment<UnderwoodQuickExperiment$Config> {
  private static volatile UnderwoodQuickExperiment INSTANCE;

  @Inject
  public UnderwoodQuickExperiment() {
  }

  @Override
  public final UnderwoodQuickExperiment$Config getConfig(QuickExperimentParameters parameters) {
    // Each getBoolean/getInt falls back to its second argument when the key is absent. For
    // example, a group that sets only enabled=true gets enabled true, maxAttachmentCount 1, the
    // three device values 0 and every other flag false.
    return new UnderwoodQuickExperiment$Config(
        parameters.getBoolean("enabled", false),
        parameters.getBoolean("disabled_when_excluded", false),
        parameters.getInt("max_attachment_count", 1),
        autoOrderPolicy(parameters.getString("auto_order_policy", null)),
        parameters.getBoolean("basic_mode_enabled", false),
        parameters.getBoolean("advanced_mode_enabled", false),
        parameters.getInt("low_end_device_value", 0),
        parameters.getInt("mid_range_device_value", 0),
        parameters.getInt("high_end_device_value", 0),
        parameters.getBoolean("group_sensitive_feature_enabled", false),
        parameters.getBoolean("companion_feature_enabled", false),
        parameters.getBoolean("group_sensitive_extra_enabled", false),
        parameters.getBoolean("auxiliary_feature_enabled", false),
        parameters.getBoolean("supplemental_feature_enabled", false),
        parameters.getBoolean("disabled_for_groups", false),
        parameters.getBoolean("feeling_enabled", false),
        parameters.getBoolean("location_enabled", false));
  }

  // An unknown or missing policy leaves the attachments in their order.
  private static UnderwoodQuickExperiment$AutoOrderPolicy autoOrderPolicy(@Nullable String name) {
    // A null name skips the search and goes straight to the NONE fallback.
    if (name != null) {
      for (UnderwoodQuickExperiment$AutoOrderPolicy policy :
          UnderwoodQuickExperiment$AutoOrderPolicy.values()) {
        // Upper-casing with Locale.US keeps the match independent of the device language; a
        // Turkish locale would otherwise map "i" to a dotted capital. So "chronological" and
        // "Chronological" both match CHRONOLOGICAL, while "by_date" matches nothing and falls
        // through to NONE.
        if (policy.name().equals(name.toUpperCase(Locale.US))) {
          return policy;
        }
      }
    }
    return UnderwoodQuickExperiment$AutoOrderPolicy.NONE;
  }

  // The experiment has no dependencies, so the injector is not needed to build it.
  public static UnderwoodQuickExperiment getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the volatile read skips the lock once built, and the recheck under
    // the lock stops two threads from each building one.
    if (INSTANCE == null) {
      synchronized (UnderwoodQuickExperiment.class) {
        if (INSTANCE == null) {
          INSTANCE = new UnderwoodQuickExperiment();
        }
      }
    }
    return INSTANCE;
  }
}
