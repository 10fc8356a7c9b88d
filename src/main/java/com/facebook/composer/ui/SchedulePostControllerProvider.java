/*
 * Builds a SchedulePostController from an injected Context and three values from the caller, which
 * are passed through unchanged.
 */
package com.facebook.composer.ui;

import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.facebook.inject.AbstractAssistedProvider;

import javax.annotation.Nullable;

/**
 * Assisted factory: the caller gives the host, its fragment manager and the time already chosen
 * (seconds), if any.
 */
public class SchedulePostControllerProvider extends AbstractAssistedProvider<SchedulePostController> {
  public final SchedulePostController createController(
      SchedulePostController$SchedulePostControllerHost host,
      FragmentManager fragmentManager,
      @Nullable Long scheduledTimeSeconds) {
    // The Context comes from the injector, not from the caller.
    return new SchedulePostController(
        getInstance(Context.class), host, fragmentManager, scheduledTimeSeconds);
  }
}
