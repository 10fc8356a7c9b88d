/*
 * Turns the experiment's parameters into a ComposerLargeThumbnailQE$Config with one boolean. It
 * can be reached through the injector as a @Singleton or through the static getInstance.
 * getInstance keeps its own lazily built copy in a volatile field.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.inject.InjectorLike;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registered under "fb4a_composer_large_thumbnail"; large thumbnails stay off unless the group
 * sets "enabled".
 */
@Singleton
public class ComposerLargeThumbnailQE implements QuickExperiment<ComposerLargeThumbnailQE$Config> {
  /**
   * Volatile, so a thread that sees the field set also sees a fully built object.
   */
  private static volatile ComposerLargeThumbnailQE INSTANCE;

  @Inject
  public ComposerLargeThumbnailQE() {
  }

  @Override
  public final ComposerLargeThumbnailQE$Config getConfig(QuickExperimentParameters parameters) {
    // A fresh Config is built on every call, so callers never share or change one another's copy.
    return new ComposerLargeThumbnailQE$Config(parameters.getBoolean("enabled", false));
  }

  // The experiment has no dependencies, so the injector is not needed to build it.
  public static ComposerLargeThumbnailQE getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking: the unlocked check avoids the monitor once the instance exists. The
    // check inside the lock stops two racing threads from each building one.
    if (INSTANCE == null) {
      synchronized (ComposerLargeThumbnailQE.class) {
        if (INSTANCE == null) {
          INSTANCE = new ComposerLargeThumbnailQE();
        }
      }
    }
    return INSTANCE;
  }
}
