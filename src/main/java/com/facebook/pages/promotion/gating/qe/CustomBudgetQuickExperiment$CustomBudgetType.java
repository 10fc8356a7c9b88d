/*
 * Read from the experiment's "budget_type" parameter, with LIST as the default.
 */
package com.facebook.pages.promotion.gating.qe;

/**
 * How the boost post screen offers budgets: the list alone, or the list with a custom budget.
 */
public enum CustomBudgetQuickExperiment$CustomBudgetType {
  LIST,
  LIST_WITH_CUSTOM_BUDGET
}
