/*
 * Supplies one shared experiment object and turns its parameters into a Config that holds whether
 * the new image pipeline is on. getInstance creates the object lazily, with double-checked locking
 * on the volatile field, inside the injector's singleton scope. After that it returns the same
 * object every time.
 */
package com.facebook.ui.images.abtest.newpipeline;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether images are loaded through the new image pipeline.
 */
@Singleton
public class NewImagePipelineExperiment implements QuickExperiment<NewImagePipelineExperiment.Config> {
  private static volatile NewImagePipelineExperiment instance;

  @Inject
  public NewImagePipelineExperiment() {
  }

  public static NewImagePipelineExperiment getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (NewImagePipelineExperiment.class) {
        // With a null injector and no instance yet, nothing is created and null is returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The earlier scope state is restored in the outer finally, even if entering the
          // singleton scope or the constructor throws.
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = new NewImagePipelineExperiment();
            } finally {
              // Leaves the singleton scope before the scope set is restored, the reverse of the
              // order they were entered.
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return instance;
  }

  @Override
  public final Config getConfig(QuickExperimentParameters parameters) {
    // A missing parameter leaves the feature off.
    return new Config(parameters.getBoolean("new_pipeline_enabled", false));
  }

  public static class Config {
    /**
     * Holds the new_pipeline_enabled parameter as read by getConfig.
     */
    public final boolean enabled;

    /**
     * Private, so only getConfig creates a Config.
     */
    private Config(boolean enabled) {
      this.enabled = enabled;
    }
  }
}
