/*
 * Holds the text of the page-post budget recommendations query, with angle-bracket placeholders,
 * and collects the values for those placeholders in params.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The budget recommendations for boosting story "story_id" of page "page_id" from ad account
 * "account_id" for "duration" seconds to audience "audience" (with "targeting_spec" when the
 * audience is chosen by targeting), "count" of them around "budget" when one is given.
 */
public class StoryPromotionProtocol$BudgetRecommendationsQueryString extends TypedGraphQlQueryString<GraphQLPage> {
  public StoryPromotionProtocol$BudgetRecommendationsQueryString() {
    // The final array names the eight placeholders the template uses, in the order they appear.
    // The template's root is the page, matching GraphQLPage as the typed result.
    super(GraphQLPage.class, false, "FetchPagePostBudgetRecommendationsQuery", "Query FetchPagePostBudgetRecommendationsQuery {node(<page_id>){__type__{name},id,admin_info{post_budget_recommendations.story_id(<story_id>).account_id(<account_id>).duration(<duration>).budget(<budget>).audience(<audience>).targeting_spec(<targeting_spec>).first(<count>){count,edges{node{is_default,budget{amount,offset,currency},reach_interval{lower_bound,upper_bound}}}}}}}", null, null, ImmutableSet.<String>of(), new String[]{"page_id", "story_id", "account_id", "duration", "budget", "audience", "targeting_spec", "count"});
  }

  /**
   * Puts any name into params without checking it against the placeholder list, and returns this
   * so calls can be chained.
   */
  public final StoryPromotionProtocol$BudgetRecommendationsQueryString setParam(String name, String value) {
    this.params.putString(name, value);
    return this;
  }
}
