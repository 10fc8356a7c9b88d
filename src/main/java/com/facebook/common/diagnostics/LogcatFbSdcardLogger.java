/*
 * Provides the static, application-wide FbSdcardLogger variant whose file logger factory is the
 * one qualified with @LogcatLogger. getInstance builds it once from an injector, using
 * double-checked locking on the volatile instance inside an entered scope set and singleton scope.
 * Construction does not call init, so the logger stays disabled until init runs.
 */
package com.facebook.common.diagnostics;

import android.content.Context;

import com.facebook.common.executors.FbHandlerThreadFactory;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class LogcatFbSdcardLogger extends FbSdcardLogger {

  private volatile static LogcatFbSdcardLogger instance;

  /**
   * Resolves every constructor dependency from the scope-aware injector that getInstance passes
   * in.
   */
  private static LogcatFbSdcardLogger createInstance(InjectorLike injector) {
    return new LogcatFbSdcardLogger(
        injector.getInstance(Context.class),
        (FbSharedPreferences) FbSharedPreferencesImpl.getInstance(injector),
        Boolean_IsDebugLogsEnabledMethodAutoProvider.getProvider(injector),
        (Clock) SystemClockMethodAutoProvider.getInstance(injector),
        injector.getAnnotatedInstance(RotatingFileLoggerFactory.class, LogcatLogger.class),
        FbHandlerThreadFactory.getInstance(injector));
  }

  @Inject
  public LogcatFbSdcardLogger(Context context, FbSharedPreferences prefs, @IsDebugLogsEnabled Provider<Boolean> isDebugLogsEnabledProvider, Clock clock, @LogcatLogger RotatingFileLoggerFactory fileLoggerFactory, FbHandlerThreadFactory handlerThreadFactory) {
    super(context, prefs, isDebugLogsEnabledProvider, clock, fileLoggerFactory, handlerThreadFactory);
  }

  public static LogcatFbSdcardLogger getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (LogcatFbSdcardLogger.class) {
        // With a null injector and no instance yet, nothing is built and null is returned; a later
        // call with an injector builds it, and calls after that ignore the argument.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScope = scopeSet.enter();
          // Scopes are exited in finally blocks in reverse order of entry, so a failing
          // createInstance still restores the caller's scope state.
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(savedScope);
          }
        }
      }
    }
    return instance;
  }

}
