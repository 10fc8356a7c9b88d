/*
 * Maps feed units to their FeedUnitData, creating each entry the first time it is asked for.
 */
package com.facebook.api.feed.data;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.inject.InjectorLike;

import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the view data of each feed unit for as long as the unit itself is kept.
 */
@Singleton
public class FeedUnitDataController {
  /**
   * getInstance returns this one shared object whatever injector is passed.
   */
  private static final FeedUnitDataController INSTANCE = new FeedUnitDataController();

  /**
   * Keys are held weakly, so an entry can be dropped once its unit is no longer strongly reachable
   * elsewhere. Lookup uses the unit's equals and hashCode, so equal units share one data object.
   */
  private final Map<FeedUnit, FeedUnitData> dataByUnit = new WeakHashMap<>();

  @Inject
  public FeedUnitDataController() {
  }

  public static FeedUnitDataController getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  /** The unit's data, made empty the first time it is asked for. */
  public final synchronized FeedUnitData getData(FeedUnit feedUnit) {
    // Synchronized because WeakHashMap is not thread-safe, and the check-then-put must not create
    // two data objects for one unit.
    FeedUnitData data = dataByUnit.get(feedUnit);
    if (data == null) {
      data = new FeedUnitData();
      dataByUnit.put(feedUnit, data);
    }
    return data;
  }
}
