/*
 * Turns the experiment parameters into a Config that picks one of the two CustomBudgetType values.
 */
package com.facebook.pages.promotion.gating.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;

/**
 * Whether the boost post screen offers a custom budget beside its list of budgets. It holds no
 * state, so each getInstance() call builds a new one.
 */
public class CustomBudgetQuickExperiment
    implements QuickExperiment<CustomBudgetQuickExperiment$Config> {

  /**
   * The injector calls this public no-argument constructor.
   */
  @Inject
  public CustomBudgetQuickExperiment() {
  }

  public static CustomBudgetQuickExperiment getInstance() {
    return new CustomBudgetQuickExperiment();
  }

  /**
   * The "budget_type" parameter names a CustomBudgetType constant; absent or unknown, only the
   * list is shown.
   */
  @Override
  public final Object getConfig(QuickExperimentParameters param) {
    // The result is declared as Object, so callers cast it to CustomBudgetQuickExperiment$Config
    // to read budgetType.
    return new CustomBudgetQuickExperiment$Config(
        param.get("budget_type", CustomBudgetQuickExperiment$CustomBudgetType.LIST));
  }
}
