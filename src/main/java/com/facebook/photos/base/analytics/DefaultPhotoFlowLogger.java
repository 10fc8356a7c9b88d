/*
 * Logs each photo flow step as one photo_flow event that carries the step name and the current
 * flow id. logStart makes a new random id, and every later call tags its event with that id.
 * logStop or logEnd clears the id after sending its event. The id belongs to each instance and is
 * not shared.
 */
package com.facebook.photos.base.analytics;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;

import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Sends each step of a photo flow as a "photo_flow" event; the events of one flow share the flow
 * id that its start made. Each logger follows its own flow.
 */
public class DefaultPhotoFlowLogger implements PhotoFlowLogger {
  private static final String EVENT = "photo_flow";

  private final AnalyticsLogger analyticsLogger;
  /**
   * Null before logStart and after logStop or logEnd, so events logged at those times pass null as
   * flow_id.
   */
  @Nullable private String flowId;

  /**
   * Returns a new logger on every call, so two callers never share a flow id.
   */
  public static DefaultPhotoFlowLogger getInstance(InjectorLike injector) {
    return new DefaultPhotoFlowLogger(DefaultAnalyticsLogger.getInstance(injector));
  }

  @Inject
  public DefaultPhotoFlowLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  @Override
  public final void logStart() {
    flowId = UUID.randomUUID().toString();
    log(step("start"));
  }

  @Override
  public final void logEvent(String event) {
    log(step(event));
  }

  @Override
  public final void logCounts(int numPhotos, int numTagged) {
    // For example, logCounts(12, 3) sends the step counts with photos 12 and tagged 3.
    log(step("counts").addParameter("photos", numPhotos).addParameter("tagged", numTagged));
  }

  @Override
  public final void logToggle(boolean showingTags, int numberOfTaggedPhotos) {
    log(step("toggle_tags").addParameter("showing", showingTags)
        .addParameter("tagged", numberOfTaggedPhotos));
  }

  @Override
  public final void logPause() {
    log(step("pause"));
  }

  @Override
  public final void logResume() {
    log(step("resume"));
  }

  @Override
  public final void logStop() {
    log(step("stop"));
    // Cleared only after the stop event is sent, so that event still carries the flow id.
    flowId = null;
  }

  @Override
  public final void logEnd() {
    log(step("end"));
    flowId = null;
  }

  private HoneyClientEvent step(String step) {
    return new HoneyClientEvent(EVENT).addParameter("step", step).addParameter("flow_id", flowId);
  }

  private void log(HoneyClientEvent event) {
    analyticsLogger.reportEvent(event);
  }
}
