/*
 * A process-wide singleton that asks GraphQL for a story's follow-up unit and turns the JSON it
 * gets back into a GraphQLVideoChainingFeedUnit. Callers check canFetch and then call fetch. fetch
 * records the story's id in the shared set before it sends the query, so later canFetch calls
 * refuse that story even if the request fails or returns nothing. The callback receives an
 * OperationResult whose data maps the story id to the unit, or an empty map.
 */
package com.facebook.feed.data;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.enums.GraphQLFollowUpFeedUnitActionType;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLVideoChainingFeedUnit;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Singleton;

/**
 * Fetches the follow-up unit a story gets after the viewer acts on it (the videos suggested after
 * one is played), once per story; the operation's result maps the story's id to the unit.
 */
@Singleton
public class FollowUpFeedUnitFetcher {
  /**
   * The field is volatile so that a thread reading it without the lock sees a fully built
   * instance.
   */
  private static volatile FollowUpFeedUnitFetcher instance;

  private final GraphQLQueryExecutor queryExecutor;
  private final ObjectMapper objectMapper;
  private final AndroidThreadUtil threadUtil;
  /**
   * Ids are added and never removed, so a story is asked at most once while this process lives,
   * even when its request failed. The synchronized wrapper guards each single add and contains
   * call.
   */
  private final Set<String> requestedStoryIds = Collections.synchronizedSet(Sets.<String>newHashSet());

  public FollowUpFeedUnitFetcher(GraphQLQueryExecutor queryExecutor, ObjectMapper objectMapper, AndroidThreadUtil threadUtil) {
    this.queryExecutor = queryExecutor;
    this.objectMapper = objectMapper;
    this.threadUtil = threadUtil;
  }

  public static FollowUpFeedUnitFetcher getInstance(InjectorLike injector) {
    // Double-checked locking: the outer check skips the lock once the instance exists, and the
    // inner check stops two threads that race here from building two instances.
    if (instance == null) {
      synchronized (FollowUpFeedUnitFetcher.class) {
        if (instance == null) {
          instance = new FollowUpFeedUnitFetcher(GraphQLQueryExecutor.getInstance(injector),
              FbObjectMapper.getInstance(injector), DefaultAndroidThreadUtil.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /** A story can be asked once, and only while it has no follow-up unit yet. */
  public final boolean canFetch(GraphQLStory story) {
    // A null id is refused because the id is both the key in the set and the key in the result
    // map. A story that already has a follow-up unit is refused too.
    return story.getId() != null && story.getFollowUpFeedUnit() == null && !requestedStoryIds.contains(story.getId());
  }

  public final void fetch(final GraphQLStory story, GraphQLFollowUpFeedUnitActionType actionType,
      FutureCallback<Object> callback) {
    // fetch does not call canFetch itself, so the caller must. The id is recorded before the query
    // is sent, so a second call made while the first is still running is refused.
    requestedStoryIds.add(story.getId());
    TypedGraphQlQueryString<JsonNode> query = new TypedGraphQlQueryString<JsonNode>(JsonNode.class, false,
        "FetchFollowUpFeedUnit",
        "Query FetchFollowUpFeedUnit {node(<story_id>){followup_feed_unit.action_type(<action_type>){"
            + "__type__{name},id,cache_id,tracking,url,suggested_videos{nodes{title,url,"
            + "media{__type__{name},id,image{uri,width,height},playable_url,playable_duration}}}}}}",
        null, null, ImmutableSet.<String>of(), new String[]{"story_id", "action_type"});
    // These two calls fill the story_id and action_type placeholders declared in the query above.
    query.getParams().set("story_id", story.getId());
    // The action type is sent as the enum constant's name.
    query.getParams().set("action_type", actionType.name());
    // The transform turns the GraphQL result into an OperationResult, and threadUtil attaches the
    // caller's callback to the future that results.
    threadUtil.addCallback(Futures.transform(queryExecutor.execute(GraphQLRequest.create(query)),
        new Function<GraphQLResult<JsonNode>, Object>() {
          @Override
          public Object apply(GraphQLResult<JsonNode> result) {
            // When the result has no data, or the data has no followup_feed_unit key, unit is
            // null.
            JsonNode unit = result.getData() == null ? null : result.getData().get("followup_feed_unit");
            // A missing unit and a JSON null unit both count as success with an empty map, not as
            // a failure.
            if (unit == null || unit.isNull()) {
              return OperationResult.successWithData(ImmutableMap.<String, Object>of());
            }
            try {
              Map<String, Object> units = ImmutableMap.<String, Object>of(story.getId(),
                  objectMapper.treeToValue(unit, GraphQLVideoChainingFeedUnit.class));
              return OperationResult.successWithData(units);
            } catch (IOException e) {
              // The conversion error is wrapped in an unchecked exception, because apply cannot
              // throw IOException; the exception fails the transformed future, and the callback's
              // onFailure receives it.
              throw new RuntimeException(e);
            }
          }
        }), callback);
  }
}
