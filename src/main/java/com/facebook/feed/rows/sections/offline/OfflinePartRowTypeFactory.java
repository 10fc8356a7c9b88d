/*
 * Produces the offline row type for an online row type and records the pair in the shared
 * OfflineRowTypeMap, which OfflinePartsMap later reads when it builds offline definitions. The
 * footer and bling bar row types map to fixed offline row types. Any other row type gets a new
 * OfflineSectionRowType that wraps the online view.
 */
package com.facebook.feed.rows.sections.offline;

import com.facebook.feed.ui.rowtype.FeedRowType;
import com.facebook.feedplugins.graphqlstory.footer.BlingBarPartDefinition;
import com.facebook.feedplugins.graphqlstory.footer.ui.DefaultFooterView;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class OfflinePartRowTypeFactory {
  private static volatile OfflinePartRowTypeFactory instance;

  private final OfflineRowTypeMap rowTypeMap;

  private static OfflinePartRowTypeFactory createInstance(InjectorLike injector) {
    return new OfflinePartRowTypeFactory(OfflineRowTypeMap.getInstance(injector));
  }

  @Inject
  public OfflinePartRowTypeFactory(
      OfflineRowTypeMap rowTypeMap) {
    this.rowTypeMap = rowTypeMap;
  }

  /**
   * Builds the singleton lazily with double-checked locking inside the singleton scope. While no
   * instance exists, a null injector makes this return null.
   */
  public static OfflinePartRowTypeFactory getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (OfflinePartRowTypeFactory.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          byte state = scopeSet.enterSingletonScope();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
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

  public FeedRowType mapRowType(FeedRowType wrappedRowType) {
    // Each call for a row type other than footer or bling bar creates a fresh row type object, and
    // the registration replaces any earlier entry for the same wrapped type.
    FeedRowType offlineRowType = createWrappedRowType(wrappedRowType);
    rowTypeMap.registerRowType(wrappedRowType, offlineRowType);
    return offlineRowType;
  }

  private FeedRowType createWrappedRowType(FeedRowType wrappedRowType) {
    // Row types are compared by reference, so only these exact constant instances receive the
    // shared offline row types.
    if (wrappedRowType == DefaultFooterView.ROW_TYPE) {
      return OfflineFooterPartDefinition.rowType;
    } else if (wrappedRowType == BlingBarPartDefinition.ROW_TYPE) {
      return OfflineBlingBarPartDefinition.rowType;
    } else {
      return new OfflineSectionRowType(this, wrappedRowType);
    }
  }
}
