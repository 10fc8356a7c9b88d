/*
 * Builds and sends album-creator analytics events. Each public method names one step, and the
 * private event helper stamps every event with the album_creator module and the composer session
 * id held at that moment. The id is state of each instance, set by setComposerSessionId, so it
 * must be set before the steps it should tag. getInstance makes a fresh logger on every call, so
 * the id does not carry across instances.
 */
package com.facebook.composer.analytics;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;

import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Logs the steps of creating an album from the composer (opened, dialog shown, cancelled, created
 * or failed), each event tagged with the composer session the creator belongs to.
 */
public class AlbumCreatorFlowLogger {
  private static final String MODULE = "album_creator";

  private final AnalyticsLogger analyticsLogger;
  /**
   * Null until setComposerSessionId is called, so events logged before then carry a null value.
   */
  @Nullable private String composerSessionId;

  @Inject
  public AlbumCreatorFlowLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  public static AlbumCreatorFlowLogger getInstance(InjectorLike injector) {
    return new AlbumCreatorFlowLogger(DefaultAnalyticsLogger.getInstance(injector));
  }

  /**
   * Defers building the logger through getInstance until the Lazy is first read.
   */
  public static Lazy<AlbumCreatorFlowLogger> getLazy(final InjectorLike injector) {
    return ProviderLazy.create(new Provider<AlbumCreatorFlowLogger>() {
      @Override
      public AlbumCreatorFlowLogger get() {
        return getInstance(injector);
      }
    }, injector.getScopeAwareInjector());
  }

  public final void setComposerSessionId(@Nullable String composerSessionId) {
    this.composerSessionId = composerSessionId;
  }

  public final void logFlowStart() {
    log(event("album_creator_flow_start"));
  }

  public final void logFlowEnd() {
    log(event("album_creator_flow_end"));
  }

  /** source: where the composer that opened the creator came from. */
  public final void logOpened(String source) {
    log(event("album_creator_opened").addParameter("source", source));
  }

  public final void logDialogShown(AlbumCreatorFlowLogger$DialogType dialogType) {
    // Locale.US keeps the lower-casing independent of the device language, so CANCELLATION is
    // always logged as "cancellation".
    log(event("album_creator_dialog_shown")
        .addParameter("dialog_type", dialogType.name().toLowerCase(Locale.US)));
  }

  public final void logCancelled() {
    log(event("album_creator_cancelled"));
  }

  /** untitled: the album got the default name, as the viewer left the title empty. */
  public final void logCreateSucceeded(boolean untitled) {
    log(event("album_creator_create_succeeded").addParameter("untitled", untitled));
  }

  public final void logCreateFailed(@Nullable String errorMessage) {
    log(event("album_creator_create_failed").addParameter("error", errorMessage));
  }

  private HoneyClientEvent event(String name) {
    // The session id is read at the moment each event is built, so a later setComposerSessionId
    // affects only later events.
    return new HoneyClientEvent(name)
        .setModule(MODULE)
        .addParameter("composer_session_id", composerSessionId);
  }

  private void log(HoneyClientEvent event) {
    analyticsLogger.logEvent(event);
  }
}
