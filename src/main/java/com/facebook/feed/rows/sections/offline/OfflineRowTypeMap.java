/*
 * Holds the process-wide mapping from each online row type to its offline row type;
 * OfflinePartRowTypeFactory writes the entries and OfflinePartsMap reads them. The map is an
 * unsynchronized HashMap, and registering the same online type again replaces the earlier offline
 * type.
 */
package com.facebook.feed.rows.sections.offline;

import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OfflineRowTypeMap {
  private static volatile OfflineRowTypeMap instance;

  private final Map<FeedRowType, FeedRowType> rowTypes = Maps.newHashMap();

  private static OfflineRowTypeMap createInstance() {
    return new OfflineRowTypeMap();
  }

  @Inject
  public OfflineRowTypeMap() {
  }

  public void registerRowType(FeedRowType originalRowType, FeedRowType offlineRowType) {
    rowTypes.put(originalRowType, offlineRowType);
  }

  /**
   * Created once under double-checked locking inside the singleton scope. It returns null while no
   * instance exists and the injector is null.
   */
  public static OfflineRowTypeMap getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (OfflineRowTypeMap.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte state = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getScopeAwareInjector();
              instance = createInstance();
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreScope(state);
          }
        }
      }
    }
    return instance;
  }

  public FeedRowType getMappedRowType(FeedRowType originalRowType) {
    // Returns null for a row type that was never registered.
    return rowTypes.get(originalRowType);
  }
}
