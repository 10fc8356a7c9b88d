/*
 * Turns quick-experiment parameters into an immutable Config holding an enabled flag, a port and
 * an async-UDP flag, and offers a lazily created process-wide instance. getConfig hands the
 * parameters to buildConfig, which reads each key with a fallback default, so absent keys still
 * yield a full Config. getInstance uses double-checked locking on the volatile instance field. It
 * builds the object inside a pushed scope set and an entered singleton scope, and undoes both in
 * finally blocks.
 */
package com.facebook.http.qe;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.annotation.concurrent.Immutable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Config for UDPPriming
 */
@Singleton
public class UDPPrimingQuickExperiment implements QuickExperiment {
  /**
   * Volatile so a thread that sees it non-null without taking the lock also sees the fully built
   * object.
   */
  private static volatile UDPPrimingQuickExperiment instance;

  @Immutable
  public static class Config {
    public final boolean enabled;
    public final boolean isAsyncUdp;
    public final int port;

    /**
     * Private so Config values come only from buildConfig.
     */
    private Config(boolean enabled, int port, boolean isAsyncUdp) {
      this.enabled = enabled;
      this.port = port;
      this.isAsyncUdp = isAsyncUdp;
    }
  }

  @Override
  public final Object getConfig(QuickExperimentParameters parameters) {
    return buildConfig(parameters);
  }

  private static UDPPrimingQuickExperiment createInstance() {
    return new UDPPrimingQuickExperiment();
  }

  /**
   * Returns null while no instance exists and the injector is null, and a later call with a
   * non-null injector still creates it. The second null check inside the lock stops two racing
   * threads from each building one.
   */
  public static UDPPrimingQuickExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (UDPPrimingQuickExperiment.class) {
        if (instance == null
          && injector != null) {
          final ScopeSet scopeSet = ScopeSet.get();
          final byte previousScope = scopeSet.pushScope();
          try {
            // The instance is created inside the singleton scope, which is always left again.
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              injector.getBaseInjector();
              instance = createInstance();
            }
            finally {
              SingletonScope.exitScope(stack);
            }
          }
          finally {
            // Restores the scope byte saved before the push, even if creation threw.
            scopeSet.popScope(previousScope);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public UDPPrimingQuickExperiment() {

  }

  /**
   * Missing keys fall back to enabled false, port 33000 and is_async_udp false. For example,
   * parameters holding only port 4000 give Config(false, 4000, false).
   */
  private static Config buildConfig(QuickExperimentParameters parameters) {
    boolean enabled = parameters.getBoolean("enabled", false);
    int port = parameters.getInt("port", 33000);
    boolean isAsyncUdp = parameters.getBoolean("is_async_udp", false);

    return new Config(enabled, port, isAsyncUdp);
  }
}
