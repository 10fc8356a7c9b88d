package com.facebook.inject;

import android.app.Application;

/**
 * Test helper: an Application that hands out the injector a test builds from the modules it needs,
 * as the app's own Application hands out its injector.
 */
public class TestApplication extends Application implements FbInjectorProvider {
  /**
   * Null until a test sets it; getFbInjector returns it as it stands.
   */
  public FbInjector injector;

  @Override
  public FbInjector getFbInjector() {
    return injector;
  }
}
