/*
 * Reads the quick camera experiment's parameters into a ComposerQuickCamExperiment$Config. The
 * injector builds it as a @Singleton, and the static getInstance keeps a separate lazily built
 * copy in a volatile field.
 */
package com.facebook.composer.abtest;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Registered under "fb4a_composer_quick_cam_10_23"; the group's "enabled" parameter turns the quick
 * camera on.
 */
@Singleton
public class ComposerQuickCamExperiment implements QuickExperiment<ComposerQuickCamExperiment$Config> {
  private static volatile ComposerQuickCamExperiment INSTANCE;

  @Inject
  public ComposerQuickCamExperiment() {
  }

  @Override
  public final ComposerQuickCamExperiment$Config getConfig(QuickExperimentParameters parameters) {
    // The flag is kept as a ComposerQEParam, so "left out" stays apart from "false" and callers
    // pick their own default.
    return new ComposerQuickCamExperiment$Config(
        ComposerQEParam.getParam(parameters, "enabled", Boolean.class));
  }

  public static ComposerQuickCamExperiment getInstance() {
    // Double-checked locking on the class: the volatile field makes the unlocked read safe, and
    // the second check inside the lock stops a second copy from being made.
    if (INSTANCE == null) {
      synchronized (ComposerQuickCamExperiment.class) {
        if (INSTANCE == null) {
          INSTANCE = new ComposerQuickCamExperiment();
        }
      }
    }
    return INSTANCE;
  }
}
