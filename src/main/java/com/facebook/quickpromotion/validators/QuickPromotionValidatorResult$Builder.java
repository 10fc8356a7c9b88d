/*
 * Collects the fields of a validator outcome and builds an immutable QuickPromotionValidatorResult
 * from them; validity is fixed when the builder is created, and only the title has a setter here.
 */
package com.facebook.quickpromotion.validators;

import com.facebook.quickpromotion.filter.QuickPromotionCounters$CounterType;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$FilterClause;

public class QuickPromotionValidatorResult$Builder {
  QuickPromotionDefinition$ContextualFilter contextualFilter;
  QuickPromotionCounters$CounterType counterType;
  QuickPromotionDefinition$FilterClause filterClause;
  String title;
  final boolean valid;

  public QuickPromotionValidatorResult$Builder(boolean valid) {
    this.valid = valid;
  }

  public final QuickPromotionValidatorResult$Builder setTitle(String title) {
    this.title = title;
    return this;
  }

  /**
   * Each call makes a new result from the builder's current fields; the byte argument is unused
   * and only selects the package-visible constructor.
   */
  public final QuickPromotionValidatorResult build() {
    return new QuickPromotionValidatorResult(this, (byte) 0);
  }
}
