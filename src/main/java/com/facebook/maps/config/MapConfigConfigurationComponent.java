/*
 * Background configuration component that fetches map configuration through a batch component and
 * asks to be refreshed every six hours. The fetch method, preferences, host info helper and error
 * reporter are kept in package-visible fields, and getBatchComponent hands this whole instance to
 * the batch component. It is an application-wide singleton, built lazily with the same
 * double-checked, singleton-scoped pattern used by the other singletons here.
 */
package com.facebook.maps.config;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.errorreporting.FbErrorReporterImpl;
import com.facebook.config.background.AbstractConfigurationAndLoginComponent;
import com.facebook.http.protocol.BatchComponent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.maps.protocol.FetchMapConfigGraphQLMethod;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MapConfigConfigurationComponent extends AbstractConfigurationAndLoginComponent {
  static final String TAG = MapConfigConfigurationComponent.class.getSimpleName();
  private static volatile MapConfigConfigurationComponent sInstance = null;
  /**
   * Package-visible, not private. The batch component receives this instance rather than these
   * fields separately.
   */
  final FetchMapConfigGraphQLMethod fetchMapConfigMethod;
  final FbSharedPreferences prefs;
  final StaticMapHostInfoHelper hostInfoHelper;
  final FbErrorReporter errorReporter;

  private static MapConfigConfigurationComponent create(InjectorLike injector) {
    return new MapConfigConfigurationComponent(
        FetchMapConfigGraphQLMethod.getInstance(injector),
        FbSharedPreferencesImpl.getInstance(injector),
        StaticMapHostInfoHelper.getInstance(injector),
        FbErrorReporterImpl.getInstance(injector));
  }

  /**
   * With a null injector this only returns an existing instance, possibly null. Creation happens
   * once, under the class lock, with the ScopeSet state restored in nested finally blocks.
   */
  public static MapConfigConfigurationComponent getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (MapConfigConfigurationComponent.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte originalScopeState = scopeSet.enterDefault();
          InjectorThreadStack injectorStack = null;
          try {
            injectorStack =
                injector.getInstance(SingletonScope.class).enterScope();
            sInstance = create(injector.getApplicationInjector());
          } finally {
            try {
              if (injectorStack != null) {
                SingletonScope.exitScope(injectorStack);
              }
            } finally {
              scopeSet.restore(originalScopeState);
            }
          }
        }
      }
    }
    return sInstance;
  }

  @Inject
  public MapConfigConfigurationComponent(
      FetchMapConfigGraphQLMethod fetchMapConfigMethod,
      FbSharedPreferences prefs,
      StaticMapHostInfoHelper hostInfoHelper,
      FbErrorReporter errorReporter) {
    super();
    this.fetchMapConfigMethod = fetchMapConfigMethod;
    this.prefs = prefs;
    this.hostInfoHelper = hostInfoHelper;
    this.errorReporter = errorReporter;
  }

  @Override
  public final BatchComponent getBatchComponent() {
    // A new batch component is built on every call, bound to this instance.
    return new MapConfigConfigurationComponent$FetchMapConfigBatchComponent(this, (byte) 0);
  }

  @Override
  public final long getRefreshIntervalMs() {
    // six hours
    return 21600000L;
  }
}
