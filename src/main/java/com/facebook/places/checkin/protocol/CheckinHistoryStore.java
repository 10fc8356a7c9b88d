/*
 * Saves and loads check-in history query models as JSON strings in PlacesModelTable, one row per
 * kind of query. The public save methods check the thread and the argument, then saveModel
 * serializes with the injected FbObjectMapper and puts the string under a fixed row id.
 * getMostRecentQuery parses the recently-visited row back into the generated model class. Every
 * public method must be called off the UI thread. Serialization and parse errors are logged and
 * become a skipped write or a null result instead of being thrown.
 */
package com.facebook.places.checkin.protocol;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.debug.log.BLog;
import com.facebook.inject.InjectorLike;
import com.facebook.places.db.PlacesModelTable;
import com.facebook.places.graphql.PlacesGraphQLInterfaces;
import com.facebook.places.graphql.PlacesGraphQLModels;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.common.base.Preconditions;

import java.io.IOException;

import javax.inject.Inject;
import com.facebook.places.graphql.PlacesGraphQLInterfaces$CheckinHistoryMostRecentQuery;
import com.facebook.places.graphql.PlacesGraphQLInterfaces$CheckinHistoryMostVisitedQuery;
import com.facebook.places.graphql.PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel;

/**
 * Stores check-in history query models as JSON in the places model table.
 * Saving a model overwrites the previously saved one with the same id.
 */
public class CheckinHistoryStore {

  private final static Class<?> tagClass = CheckinHistoryStore.class;

  // Values for the PlacesModelTable
  private static final int ID_RECENTLY_VISITED = 2;
  /**
   * Fixed keys in PlacesModelTable, one per kind of history query.
   */
  private static final int ID_MOST_VISITED = 1;

  private final FbObjectMapper objectMapper;
  private final PlacesModelTable modelTable;
  private final AndroidThreadUtil threadUtil;

  @Inject
  public CheckinHistoryStore(
      FbObjectMapper objectMapper,
      PlacesModelTable modelTable,
      AndroidThreadUtil threadUtil) {
    this.objectMapper = objectMapper;
    this.modelTable = modelTable;
    this.threadUtil = threadUtil;
  }

  public final void saveMostRecentQuery(PlacesGraphQLInterfaces$CheckinHistoryMostRecentQuery query) {
    threadUtil.assertNotOnUiThread();
    // A null query fails here with IllegalStateException, before anything is written.
    Preconditions.checkState(query != null);
    saveModel(ID_RECENTLY_VISITED, query);
  }

  /**
   * Returns null both when nothing has been saved and when the stored JSON cannot be parsed, so
   * callers cannot tell those cases apart.
   */
  public final PlacesGraphQLInterfaces$CheckinHistoryMostRecentQuery getMostRecentQuery() {
    threadUtil.assertNotOnUiThread();
    return loadModel(PlacesGraphQLModels$CheckinHistoryMostRecentQueryModel.class);
  }

  public final void saveMostVisitedQuery(PlacesGraphQLInterfaces$CheckinHistoryMostVisitedQuery query) {
    threadUtil.assertNotOnUiThread();
    Preconditions.checkState(query != null);
    saveModel(ID_MOST_VISITED, query);
  }


  private <T> void saveModel(int id, T model) {
    try {
      String serializedModel = objectMapper.writeValueAsString(model);
      modelTable.put(id, serializedModel);
    } catch (JsonProcessingException e) {
      BLog.error(tagClass, "failed to serialize model", e);
    }
  }

  /**
   * Reads the ID_RECENTLY_VISITED row and parses it as clazz; the IOException catch covers Jackson
   * parse and mapping errors.
   */
  private <T> T loadModel(Class<T> clazz) {
    try {
      T model = null;
      String json = modelTable.get(ID_RECENTLY_VISITED);
      if (json != null) {
        model = objectMapper.readValue(json, clazz);
      }
      return model;
    } catch (IOException e) {
      BLog.error(tagClass, "failed to de-serialize model", e);
      return null;
    }
  }

  private static CheckinHistoryStore construct(InjectorLike injectorLike) {
    return new CheckinHistoryStore(
        FbObjectMapper.getInstance(injectorLike),
        PlacesModelTable.getInstance(injectorLike),
        DefaultAndroidThreadUtil.getInstance(injectorLike));
  }

  /**
   * Builds a new store on every call; nothing is cached here.
   */
  public static CheckinHistoryStore getInstance(InjectorLike injectorLike) {
    return construct(injectorLike);
  }
}
