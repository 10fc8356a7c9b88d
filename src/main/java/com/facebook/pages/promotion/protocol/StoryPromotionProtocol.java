/*
 * Builds the promotion queries, runs them through one injected GraphQLQueryExecutor and turns each
 * result future into the nested part callers want. Every fetch follows the same path: create a
 * typed query string, set its parameters, and execute a GraphQLRequest carrying them. It then
 * applies a Function on the direct executor that walks down the response. A missing level becomes
 * null, except in the two typeahead fetches, which return an empty list. The executor is the only
 * state, so calls can be made in any order; toTargetingSpec serializes a targeting choice for the
 * budget query.
 */
package com.facebook.pages.promotion.protocol;

import com.facebook.graphql.enums.GraphQLAdGeoLocationType;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsConnection;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLPageAdminInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.InjectorLike;
import com.facebook.pages.promotion.model.StoryPromotionTargeting;
import com.facebook.pages.promotion.model.StoryPromotionTargeting$Gender;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Fetches what the promotion view needs from the server: the page's promotion admin info and the
 * budget recommendations for boosting one of its stories.
 */
public class StoryPromotionProtocol {
  /** Asks for every recommendation, one per budget choice shown. */
  public static final int ALL_RECOMMENDATIONS = 4;
  /** Asks for the one recommendation matching a budget typed in. */
  public static final int SINGLE_RECOMMENDATION = 1;
  /**
   * Count asked for by default; through ALL_RECOMMENDATIONS this is 4.
   */
  public static final int DEFAULT_FETCH_OPTION = ALL_RECOMMENDATIONS;
  /**
   * Count used for a custom budget; equal to SINGLE_RECOMMENDATION, so 1.
   */
  public static final int CUSTOM_BUDGET_RECOMMENDATION_COUNT = SINGLE_RECOMMENDATION;

  private final GraphQLQueryExecutor queryExecutor;

  @Inject
  public StoryPromotionProtocol(GraphQLQueryExecutor queryExecutor) {
    this.queryExecutor = queryExecutor;
  }

  /**
   * Builds a new instance on every call, wrapping the executor taken from the injector.
   */
  public static StoryPromotionProtocol getInstance(InjectorLike injectorLike) {
    return new StoryPromotionProtocol(GraphQLQueryExecutor.getInstance(injectorLike));
  }

  public final ListenableFuture<GraphQLPageAdminInfo> fetchPageAdminInfo(long pageId) {
    // The numeric id goes in as its decimal string, for example 12345 becomes "12345".
    StoryPromotionProtocol$PageAdminInfoQueryString query =
        new StoryPromotionProtocol$PageAdminInfoQueryString().setPageId(Long.toString(pageId));
    // directExecutor runs the function on whichever thread completes the query future. A failed
    // query skips the function, and the returned future fails with the same cause.
    return Futures.transform(
        queryExecutor.execute(GraphQLRequest.create(query).setParams(query.getParams())),
        new Function<GraphQLResult<GraphQLPage>, GraphQLPageAdminInfo>() {
          @Override
          @Nullable
          public GraphQLPageAdminInfo apply(@Nullable GraphQLResult<GraphQLPage> result) {
            // A missing result or page gives null; otherwise getAdminInfo's own value, which may
            // be null, passes through.
            return result == null || result.getData() == null ? null : result.getData().getAdminInfo();
          }
        },
        MoreExecutors.directExecutor());
  }

  /** The story with its insights, feedback counts and promotion info, or null when it is gone. */
  public final ListenableFuture<GraphQLStory> fetchStoryInsights(String storyId) {
    StoryPromotionProtocol$StoryInsightsQueryString query =
        new StoryPromotionProtocol$StoryInsightsQueryString().setStoryId(storyId);
    return Futures.transform(
        queryExecutor.execute(GraphQLRequest.create(query).setParams(query.getParams())),
        new Function<GraphQLResult<GraphQLStory>, GraphQLStory>() {
          @Override
          @Nullable
          public GraphQLStory apply(@Nullable GraphQLResult<GraphQLStory> result) {
            // A null result gives null; otherwise the story data is returned, which is itself null
            // when the server sent none.
            return result == null ? null : result.getData();
          }
        },
        MoreExecutors.directExecutor());
  }

  /**
   * duration is in seconds; budget, in the currency's smallest unit, is null to let the server
   * choose; targeting is null for the audience's default targeting.
   */
  public final ListenableFuture<GraphQLBudgetRecommendationsConnection> fetchBudgetRecommendations(
      String pageId,
      String storyId,
      String accountId,
      String duration,
      @Nullable String budget,
      String audience,
      @Nullable StoryPromotionTargeting targeting,
      int count) {
    // The six required values are always set. count is sent as its decimal string, for example
    // ALL_RECOMMENDATIONS becomes "4".
    StoryPromotionProtocol$BudgetRecommendationsQueryString query =
        new StoryPromotionProtocol$BudgetRecommendationsQueryString()
            .setParam("page_id", pageId)
            .setParam("story_id", storyId)
            .setParam("account_id", accountId)
            .setParam("duration", duration)
            .setParam("audience", audience)
            .setParam("count", Integer.toString(count));
    // budget and targeting_spec are set only when given, so their placeholders get no value when
    // the caller passes null.
    if (budget != null) {
      query.setParam("budget", budget);
    }
    if (targeting != null) {
      // The targeting is sent as the JSON string that toTargetingSpec builds.
      query.setParam("targeting_spec", toTargetingSpec(targeting));
    }
    return Futures.transform(
        queryExecutor.execute(GraphQLRequest.create(query).setParams(query.getParams())),
        new Function<GraphQLResult<GraphQLPage>, GraphQLBudgetRecommendationsConnection>() {
          @Override
          @Nullable
          public GraphQLBudgetRecommendationsConnection apply(@Nullable GraphQLResult<GraphQLPage> result) {
            // Result, page and admin info are each checked, so a page without admin info yields
            // null instead of a NullPointerException.
            if (result == null || result.getData() == null || result.getData().getAdminInfo() == null) {
              return null;
            }
            return result.getData().getAdminInfo().getPostBudgetRecommendations();
          }
        },
        MoreExecutors.directExecutor());
  }

  /** The targeting locations whose names match the search query; empty when none do. */
  public final ListenableFuture<List<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel>> fetchLocations(String searchQuery) {
    FetchPageTargetingTypeaheadGraphQL$FetchPageTargetingTypeaheadLocationQueryString query =
        new FetchPageTargetingTypeaheadGraphQL$FetchPageTargetingTypeaheadLocationQueryString().setQuery(searchQuery);
    return Futures.transform(
        queryExecutor.execute(GraphQLRequest.create(query).setParams(query.getParams())),
        new Function<GraphQLResult<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel>, List<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel>>() {
          @Override
          public List<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel> apply(@Nullable GraphQLResult<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel> result) {
            // Any missing level between the result and its locations gives an empty immutable
            // list, so callers can iterate without a null check.
            if (result == null || result.getData() == null || result.getData().getAdsTargeting() == null
                || result.getData().getAdsTargeting().getLocations() == null) {
              return ImmutableList.of();
            }
            return result.getData().getAdsTargeting().getLocations().getNodes();
          }
        },
        MoreExecutors.directExecutor());
  }

  /** The targeting interests whose names match the search query; empty when none do. */
  public final ListenableFuture<List<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel>> fetchInterests(String searchQuery) {
    FetchPageTargetingTypeaheadGraphQL$FetchPageTargetingTypeaheadInterestQueryString query =
        new FetchPageTargetingTypeaheadGraphQL$FetchPageTargetingTypeaheadInterestQueryString().setQuery(searchQuery);
    return Futures.transform(
        queryExecutor.execute(GraphQLRequest.create(query).setParams(query.getParams())),
        new Function<GraphQLResult<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel>, List<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel>>() {
          @Override
          public List<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel> apply(@Nullable GraphQLResult<FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel> result) {
            // Same walk as fetchLocations but ending at interests; any absent level gives an empty
            // list.
            if (result == null || result.getData() == null || result.getData().getAdsTargeting() == null
                || result.getData().getAdsTargeting().getInterests() == null) {
              return ImmutableList.of();
            }
            return result.getData().getAdsTargeting().getInterests().getNodes();
          }
        },
        MoreExecutors.directExecutor());
  }

  /**
   * The geo_locations list a location of this type goes in; an unknown type counts as a country.
   */
  private static String geoLocationsKey(@Nullable GraphQLAdGeoLocationType locationType) {
    // Compared by identity, so a null type falls through to the last return. For example, REGION
    // gives "regions" and CITY gives "cities".
    if (locationType == GraphQLAdGeoLocationType.CITY) {
      return "cities";
    } else if (locationType == GraphQLAdGeoLocationType.REGION) {
      return "regions";
    }
    return "countries";
  }

  /**
   * The targeting as the ads targeting spec JSON: genders (1 male, 2 female, absent for both),
   * age range, geo locations by their type and interests.
   */
  static String toTargetingSpec(StoryPromotionTargeting targeting) {
    // JSONObject.put declares JSONException. It is rethrown unchecked as IllegalStateException, so
    // fetchBudgetRecommendations need not declare it.
    try {
      JSONObject spec = new JSONObject();
      // A null gender, or any value besides MALE and FEMALE, leaves the genders key out.
      if (targeting.gender == StoryPromotionTargeting$Gender.MALE) {
        spec.put("genders", new JSONArray().put(1));
      } else if (targeting.gender == StoryPromotionTargeting$Gender.FEMALE) {
        spec.put("genders", new JSONArray().put(2));
      }
      // Both ages are always written, whatever the other fields hold.
      spec.put("age_min", targeting.minAge);
      spec.put("age_max", targeting.maxAge);
      // A null locations list leaves geo_locations out, while an empty list writes an empty
      // geo_locations object.
      if (targeting.locations != null) {
        JSONObject geoLocations = new JSONObject();
        for (FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadLocationQueryModel$AdsTargetingModel$LocationsModel$NodesModel location : targeting.locations) {
          String type = geoLocationsKey(location.getLocationType());
          // optJSONArray returns null when the key is absent. Each list is therefore created on
          // the first location of its type and reused after that, which groups the locations by
          // type.
          JSONArray entries = geoLocations.optJSONArray(type);
          if (entries == null) {
            entries = new JSONArray();
            geoLocations.put(type, entries);
          }
          // Countries are listed as bare keys, and cities and regions as objects holding a key.
          // Example: a city with key "c1" followed by a country with key "k1" gives
          // {"cities":[{"key":"c1"}],"countries":["k1"]}.
          entries.put(type.equals("countries") ? location.getKey() : new JSONObject().put("key", location.getKey()));
        }
        spec.put("geo_locations", geoLocations);
      }
      JSONArray interests = new JSONArray();
      // targeting.interests is iterated without a null check, so it must be a list, though it may
      // be empty.
      for (FetchPageTargetingTypeaheadGraphQLModels$FetchPageTargetingTypeaheadInterestQueryModel$AdsTargetingModel$InterestsModel$NodesModel interest : targeting.interests) {
        interests.put(new JSONObject().put("id", interest.getId()).put("name", interest.getName()));
      }
      // With no interests the key is left out rather than sent as an empty array.
      if (interests.length() > 0) {
        spec.put("interests", interests);
      }
      return spec.toString();
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }
}
