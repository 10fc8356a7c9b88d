/*
 * Holds the page promotion admin info query, whose single placeholder is page_id, and collects its
 * value in params.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.google.common.collect.ImmutableSet;

/**
 * The page "page_id" with the admin info that promoting its posts reads: the ad accounts that can
 * pay for a boost, the default audience and the last used targeting.
 */
public class StoryPromotionProtocol$PageAdminInfoQueryString extends TypedGraphQlQueryString<GraphQLPage> {
  public StoryPromotionProtocol$PageAdminInfoQueryString() {
    // Typed as GraphQLPage because node(<page_id>) resolves to the page, and the placeholder list
    // holds only page_id.
    super(GraphQLPage.class, false, "FetchPagePromotionAdminInfoQuery", "Query FetchPagePromotionAdminInfoQuery {node(<page_id>){__type__{name},id,admin_info{is_viewer_business_manager_admin,boosted_post_default_audience,last_used_targeting{age_min,age_max,genders,geo_locations{nodes{key,name,location_type,country_code,region_key}},interests{nodes{id,name}}},ad_accounts_for_boosted_post{nodes{id,legacy_account_id,name,account_status,currency,has_funding_source,payment_info{__type__{name}},min_daily_budget{amount,offset,currency},max_daily_budget{amount,offset,currency}}}}}}", null, null, ImmutableSet.<String>of(), new String[]{"page_id"});
  }

  /**
   * Stores the id as given under "page_id" and returns this, so it can be chained straight after
   * the constructor.
   */
  public final StoryPromotionProtocol$PageAdminInfoQueryString setPageId(String pageId) {
    this.params.putString("page_id", pageId);
    return this;
  }
}
