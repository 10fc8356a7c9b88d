/*
 * Holds the immutable outcome of a quick promotion validation: a validity flag plus optional
 * details on the contextual filter, counter type, filter clause and title involved. Instances are
 * made only through the builder, and its nullable fields are wrapped so that an unset value reads
 * as an absent Optional rather than null.
 */
package com.facebook.quickpromotion.validators;

import com.facebook.quickpromotion.filter.QuickPromotionCounters$CounterType;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$ContextualFilter;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$FilterClause;
import com.google.common.base.Optional;

import javax.annotation.concurrent.Immutable;

@Immutable
public class QuickPromotionValidatorResult {

  /**
   * Shared result for a passing validation with no details; every Optional on it is absent.
   */
  public static final QuickPromotionValidatorResult DEFAULT =
      new QuickPromotionValidatorResult$Builder(true).build();

  public final boolean valid;
  public final Optional<QuickPromotionDefinition$ContextualFilter> contextualFilter;
  public final Optional<QuickPromotionCounters$CounterType> counterType;
  public final Optional<QuickPromotionDefinition$FilterClause> filterClause;
  public final Optional<String> title;

  private QuickPromotionValidatorResult(QuickPromotionValidatorResult$Builder builder) {
    this.valid = builder.valid;
    this.contextualFilter = Optional.fromNullable(builder.contextualFilter);
    this.counterType = Optional.fromNullable(builder.counterType);
    this.filterClause = Optional.fromNullable(builder.filterClause);
    this.title = Optional.fromNullable(builder.title);
  }

  QuickPromotionValidatorResult(QuickPromotionValidatorResult$Builder quickPromotionDefinitionBuilder, byte ignored) {
    this(quickPromotionDefinitionBuilder);
  }
}
