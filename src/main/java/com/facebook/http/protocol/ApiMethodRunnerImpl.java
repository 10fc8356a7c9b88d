/*
 * Passes every run to one SingleMethodRunner. getInstance builds the app-wide instance lazily
 * around the shared SingleMethodRunnerImpl.
 */
package com.facebook.http.protocol;

import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Runs each ApiMethod as a request of its own on the SingleMethodRunner.
 */
@Singleton
public class ApiMethodRunnerImpl implements ApiMethodRunner {
  private static volatile ApiMethodRunnerImpl instance;

  private final SingleMethodRunner singleMethodRunner;

  @Inject
  public ApiMethodRunnerImpl(SingleMethodRunner singleMethodRunner) {
    this.singleMethodRunner = singleMethodRunner;
  }

  @Override
  public final <PARAMS, RESULT> RESULT run(ApiMethod<PARAMS, RESULT> method, PARAMS params) {
    // No caller context is given, so the runner's two-argument run is used.
    return singleMethodRunner.run(method, params);
  }

  /**
   * Double-checked on a volatile field; a null injector before the first creation returns null.
   * The first creation also creates the shared SingleMethodRunnerImpl if it does not exist yet.
   */
  public static ApiMethodRunnerImpl getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (ApiMethodRunnerImpl.class) {
        if (instance == null && injector != null) {
          instance = new ApiMethodRunnerImpl(SingleMethodRunnerImpl.getInstance(injector));
        }
      }
    }
    return instance;
  }
}
