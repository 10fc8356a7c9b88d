/*
 * Keeps a per-name count and size total of live in-memory objects and publishes the size total to
 * the error reporter. trackObject records an object under an ObjectName and then reportCount sums
 * the sizes of that name's still-reachable objects and stores the total as custom data under the
 * name's label. getCount reads how many tracked objects for a name are still reachable. A single
 * instance is shared through getInstance, created in the singleton scope from the application
 * injector.
 */
package com.facebook.cache;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GenericTrackerForInMemoryObjects {
  /**
   * reportCount looks up its custom-data key here, so any name passed to trackObject needs an
   * entry in this map.
   */
  @VisibleForTesting
  static final ImmutableMap<GenericTrackerForInMemoryObjects$ObjectName, String> objectNameLabels = ImmutableMap
      .<GenericTrackerForInMemoryObjects$ObjectName, String>builder()
      .put(GenericTrackerForInMemoryObjects$ObjectName.NEWS_FEED_FRAGMENT_COUNT, "newsfeedfragment_count")
      .put(GenericTrackerForInMemoryObjects$ObjectName.CURSORED_FEED_UNIT_ENTRIES, "paged_feed_unit_entries")
      .put(GenericTrackerForInMemoryObjects$ObjectName.PAGINATED_PYMK_FEED_UNIT_ITEMS,
          "paginated_pymk_feed_unit_items")
      .put(GenericTrackerForInMemoryObjects$ObjectName.PAGINATED_PYML_WITH_LARGE_IMAGE_FEED_UNIT_ITEMS,
          "paginated_pyml_with_large_image_feed_unit_items")
      .put(GenericTrackerForInMemoryObjects$ObjectName.PAGINATED_DIGITAL_GOODS_FEED_UNIT_ITEMS,
          "paginated_digital_goods_feed_unit_items")
      .build();

  /**
   * Maps each ObjectName to a WeakHashMap from tracked object to its size; weak keys let an entry
   * vanish once its object is garbage-collected, so counts and totals fall without explicit
   * untracking.
   */
  private final Map trackedObjects = new ConcurrentHashMap();

  private static volatile GenericTrackerForInMemoryObjects instance;

  private static GenericTrackerForInMemoryObjects createInstance(InjectorLike injector) {
    return new GenericTrackerForInMemoryObjects(
        (FbErrorReporter) FbErrorReporterImpl.getInstance(injector));
  }

  /**
   * Returns the existing instance or, if none exists and an injector is given, creates it once
   * under the class lock; with a null injector and no instance it returns null.
   */
  public static GenericTrackerForInMemoryObjects getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GenericTrackerForInMemoryObjects.class) {
        if (instance == null && injector != null) {
          ScopeSet $previouslyActiveScopes = ScopeSet.get();
          byte $previousState = $previouslyActiveScopes.saveState();
          try {
            InjectorThreadStack $injectorThreadStack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope($injectorThreadStack);
            }
          } finally {
            $previouslyActiveScopes.restoreState($previousState);
          }
        }
      }
    }
    return instance;
  }

  private final FbErrorReporter errorReporter;

  @Inject
  public GenericTrackerForInMemoryObjects(FbErrorReporter errorReporter) {
    this.errorReporter = errorReporter;
  }

  /**
   * A name never tracked has no inner map and yields 0; otherwise this is the number of tracked
   * objects not yet collected.
   */
  public final int getCount(GenericTrackerForInMemoryObjects$ObjectName objectName) {
    Map objectMap = (Map) trackedObjects.get(objectName);
    return objectMap == null ? 0 : objectMap.size();
  }

  /**
   * The first call for a name creates its weak map.
   */
  public final void trackObject(GenericTrackerForInMemoryObjects$ObjectName objectName, Object trackedObject, int objectSize) {
    Map objectMap = (Map) trackedObjects.get(objectName);
    if (objectMap == null) {
      objectMap = new WeakHashMap();
      trackedObjects.put(objectName, objectMap);
    }

    // Tracking the same object again replaces its earlier size rather than adding to it.
    objectMap.put(trackedObject, objectSize);
    reportCount(objectName);
  }

  /**
   * Reports the sum of sizes, not the number of objects: two live objects tracked with sizes 3 and
   * 5 give "8".
   */
  private void reportCount(GenericTrackerForInMemoryObjects$ObjectName objectName) {
    Map objectMap = (Map) trackedObjects.get(objectName);

    int count = 0;
    for (Object key : objectMap.keySet()) {
      Integer objectCount = (Integer) objectMap.get(key);
      count += objectCount;
    }

    // Overwrites the previous value for this label each time, so the reporter always holds the
    // latest total.
    errorReporter.putCustomData(objectNameLabels.get(objectName), Integer.toString(count));
  }
}
