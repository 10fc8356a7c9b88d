/*
 * Turns a quick experiment's parameter bag into an immutable CaspianQuickExperiment$Config,
 * reading each field by its string name with a default. It keeps no state, so getInstance returns
 * a new object each time.
 */
package com.facebook.caspian.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.inject.Inject;

/**
 * The redesign's experiment: the notifications jewel, five feature flags, the density of each list,
 * text or icon buttons, and whether the redesign may run at all. All off, and every list regular,
 * unless the group says otherwise.
 */
public class CaspianQuickExperiment implements QuickExperiment<CaspianQuickExperiment$Config> {
  @Inject
  public CaspianQuickExperiment() {
  }

  /**
   * The injector is ignored.
   */
  public static CaspianQuickExperiment getInstance(InjectorLike injector) {
    return new CaspianQuickExperiment();
  }

  @Override
  public final CaspianQuickExperiment$Config getConfig(QuickExperimentParameters parameters) {
    // Arguments go in the Config constructor's order, and each key must match its parameter name
    // exactly or the default applies. A null density default makes fromParameter return REGULAR.
    // Example: a group with only jewel_enabled=true and friends_density="compact" gets the jewel
    // on and friends COMPACT, with every other flag false and the other two lists REGULAR.
    return new CaspianQuickExperiment$Config(
        parameters.getBoolean("jewel_enabled", false),
        parameters.getBoolean("experiment_flag_b", false),
        parameters.getBoolean("experiment_flag_c", false),
        parameters.getBoolean("experiment_flag_d", false),
        parameters.getBoolean("experiment_flag_e", false),
        parameters.getBoolean("experiment_flag_f", false),
        CaspianQuickExperiment$ListDensity.fromParameter(parameters.getString("friends_density", null)),
        CaspianQuickExperiment$ListDensity.fromParameter(parameters.getString("notifications_density", null)),
        CaspianQuickExperiment$ListDensity.fromParameter(parameters.getString("messenger_density", null)),
        parameters.getBoolean("text_button_style", false),
        parameters.getBoolean("is_sdk_supported", false),
        parameters.getBoolean("remove_list_dividers", false));
  }
}
