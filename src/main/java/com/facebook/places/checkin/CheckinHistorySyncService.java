/*
 * Runs as an intent service. For each intent, handleWork builds two GraphQL queries through fetch,
 * each asking for ten places, runs them one after the other, and saves each non-null result into
 * the CheckinHistoryStore. The most-recent query is fetched and saved before the most-visited one
 * starts, so a failure in the second still leaves the first saved. Any exception from a fetch or a
 * save is logged and swallowed, and the work reads nothing from the intent.
 */
package com.facebook.places.checkin;

import android.content.Intent;

import com.facebook.base.service.FbIntentService;
import com.facebook.debug.log.BLog;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.inject.FbInjector;
import com.facebook.places.checkin.protocol.CheckinHistoryStore;
import com.facebook.places.graphql.PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel;
import com.facebook.places.graphql.PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel;
import com.google.common.collect.ImmutableSet;

/**
 * Started by CheckinHistorySyncHelper once a post is published: fetches the viewer's most recent
 * and most visited places and stores them in the CheckinHistoryStore. No query text for either
 * stands in the program, only the result models: the queries' fields follow those models.
 */
public class CheckinHistorySyncService extends FbIntentService {
  /**
   * Place field selection spliced into both queries, so both result models are filled from the
   * same fields.
   */
  private static final String PLACE_FIELDS = "{__type__{name},id,name,contextual_name,"
      + "address{street,city,full_address},location{latitude,longitude},profile_picture{uri},"
      + "page_visits{count}}";

  public CheckinHistorySyncService() {
    super("CheckinHistorySyncService");
  }

  @Override
  protected void handleWork(Intent intent) {
    FbInjector injector = getInjector();
    GraphQLQueryExecutor queryExecutor = GraphQLQueryExecutor.getInstance(injector);
    CheckinHistoryStore store = CheckinHistoryStore.getInstance(injector);
    try {
      PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel mostRecent = fetch(queryExecutor,
          PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel.class, "CheckinHistoryMostRecentQuery",
          "me(){__type__{name},place_visits.first(<count>){nodes{place" + PLACE_FIELDS + "}}}");
      if (mostRecent != null) {
        store.saveMostRecentQuery(mostRecent);
      }
      PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel mostVisited = fetch(queryExecutor,
          PlacesGraphQLModels$CheckinHistoryMostVisitedQueryModel.class, "CheckinHistoryMostVisitedQuery",
          "me(){__type__{name},most_visited_places.first(<count>){nodes" + PLACE_FIELDS + "}}");
      if (mostVisited != null) {
        store.saveMostVisitedQuery(mostVisited);
      }
    } catch (Exception e) {
      // One catch covers both queries: if the first fetch or save throws, the second query is not
      // run for this intent.
      BLog.error(CheckinHistorySyncService.class, "check-in history sync failed", e);
    }
  }

  private static <T> T fetch(GraphQLQueryExecutor queryExecutor, Class<T> modelClass, String name,
      String root) throws Exception {
    // The text wraps the root as "Query <name> {<root>}"; for the recent query that gives Query
    // CheckinHistoryMostRecentQuery {me(){...place_visits.first(<count>)...}}, with "count" as its
    // only declared parameter.
    TypedGraphQlQueryString<T> query = new TypedGraphQlQueryString<T>(modelClass, false, name,
        "Query " + name + " {" + root + "}", null, null, ImmutableSet.<String>of(),
        new String[] {"count"});
    // Fills the <count> placeholder with the string "10", so each query asks for the first ten
    // entries.
    query.getParams().set("count", "10");
    // Waits here for the reply; anything thrown propagates out of fetch to the catch in
    // handleWork.
    GraphQLResult<T> result = queryExecutor.execute(GraphQLRequest.create(query)).get();
    // A null result gives null, which handleWork treats as nothing to save.
    return result == null ? null : result.getData();
  }
}
