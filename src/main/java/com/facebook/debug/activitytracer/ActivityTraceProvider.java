/*
 * Builds a new ActivityTrace on every call, so no state is shared between traces.
 */
package com.facebook.debug.activitytracer;

import com.facebook.debug.tracer.AsyncTracer;
import com.facebook.inject.AbstractAssistedProvider;

/**
 * Assisted provider for {@link ActivityTrace}.
 */
public class ActivityTraceProvider extends AbstractAssistedProvider<ActivityTrace> {
  public final ActivityTrace create(AsyncTracer profile, String activityName) {
    return new ActivityTrace(profile, activityName);
  }
}
