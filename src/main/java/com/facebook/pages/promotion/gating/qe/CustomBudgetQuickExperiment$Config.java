/*
 * Immutable holder for the experiment's result, built anew by each
 * CustomBudgetQuickExperiment.getConfig call.
 */
package com.facebook.pages.promotion.gating.qe;

/**
 * The budget choices that CustomBudgetQuickExperiment gives the user's group.
 */
public class CustomBudgetQuickExperiment$Config {
  public final CustomBudgetQuickExperiment$CustomBudgetType budgetType;

  public CustomBudgetQuickExperiment$Config(CustomBudgetQuickExperiment$CustomBudgetType budgetType) {
    this.budgetType = budgetType;
  }
}
