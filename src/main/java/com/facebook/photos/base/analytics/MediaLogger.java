/*
 * Reports photo viewing analytics through one AnalyticsLogger: a photo set loading with its
 * duration, changes to the set, single photos coming into view, tags added and deleted, and
 * viewing sessions. The only state is the load start time, which logLoadStarted, logLoadFinished
 * and logError share. These three run under the instance lock, so a finish reads and clears the
 * start time as one step. Sessions built by newSession send their event back through report.
 */
package com.facebook.photos.base.analytics;

import android.os.SystemClock;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.photos.base.analytics.constants.ConsumptionLoggingConstants$ContentViewingSurface;
import com.facebook.photos.base.analytics.constants.ConsumptionLoggingConstants$UserAction;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$TagScreen;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$TagSource;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Logs what happens while photos are viewed: the photo set loading, photos coming into view,
 * viewing sessions, and tags added or removed.
 */
@Singleton
public class MediaLogger {
  /**
   * volatile so that a thread which sees the instance set in getInstance also sees it fully built.
   */
  private static volatile MediaLogger instance;
  private final AnalyticsLogger analyticsLogger;
  /**
   * Elapsed-realtime milliseconds of the last load start not yet finished, or -1 when no load is
   * open. SystemClock.elapsedRealtime keeps counting through sleep and ignores changes to the wall
   * clock.
   */
  private long loadStartedAtMs = -1;

  /**
   * Double-checked locking: the lock is taken only while the instance is still null, and the
   * second check keeps two racing threads from both building one.
   */
  public static MediaLogger getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (MediaLogger.class) {
        if (instance == null) {
          instance = new MediaLogger(DefaultAnalyticsLogger.getInstance(injector));
        }
      }
    }
    return instance;
  }

  /**
   * Defers building the singleton until get() is first called; every get() goes back to
   * getInstance.
   */
  public static Lazy<MediaLogger> getLazy(final InjectorLike injector) {
    return new Lazy<MediaLogger>() {
      @Override
      public MediaLogger get() {
        return getInstance(injector);
      }
    };
  }

  @Inject
  public MediaLogger(AnalyticsLogger analyticsLogger) {
    this.analyticsLogger = analyticsLogger;
  }

  /**
   * Package-private so that MediaLogger$Session reports through the same analytics logger.
   */
  final void report(HoneyClientEvent event) {
    analyticsLogger.reportEvent(event);
  }

  /**
   * A second start before a finish overwrites the first, so the duration is measured from the
   * later start.
   */
  public final synchronized void logLoadStarted() {
    loadStartedAtMs = SystemClock.elapsedRealtime();
    report(new HoneyClientEvent("photo_set_load_started"));
  }

  /** Carries how long the load took when its start was logged. */
  public final synchronized void logLoadFinished() {
    HoneyClientEvent event = new HoneyClientEvent("photo_set_load_finished");
    // Example: a start at 1000 ms and a finish at 1350 ms give duration_ms 350. A finish with no
    // open start sends the event without a duration, and clearing the start afterwards means a
    // repeated finish carries none.
    if (loadStartedAtMs >= 0) {
      event.addParameter("duration_ms", SystemClock.elapsedRealtime() - loadStartedAtMs);
      loadStartedAtMs = -1;
    }
    report(event);
  }

  /**
   * Closes any open load, so a later finish does not report a duration that spans the failed load.
   */
  public final synchronized void logError() {
    loadStartedAtMs = -1;
    report(new HoneyClientEvent("photo_set_load_error"));
  }

  public final void logDataSetChanged() {
    report(new HoneyClientEvent("photo_set_changed"));
  }

  /**
   * action and surface must be non-null, since their value field is read; sessionId and
   * gallerySource may be null.
   */
  public final void logPhotoEvent(String photoId, String ownerId,
      ConsumptionLoggingConstants$UserAction action, @Nullable String sessionId,
      ConsumptionLoggingConstants$ContentViewingSurface surface,
      @Nullable PhotoLoggingConstants$FullscreenGallerySource gallerySource) {
    report(new HoneyClientEvent("photo_view")
        .setObjectId(photoId)
        .setObjectType("photo")
        .addParameter("owner_id", ownerId)
        .addParameter("action", action.value)
        .addParameter("session_id", sessionId)
        .addParameter("surface", surface.value)
        .addParameter("gallery_source", gallerySource == null ? null : gallerySource.name()));
  }

  public final void logTagAdded(long taggedId, int index, PhotoLoggingConstants$TagSource tagSource,
      PhotoLoggingConstants$TagScreen tagScreen) {
    // tagSource and tagScreen are logged by constant name, so renaming a constant changes the
    // logged value.
    report(new HoneyClientEvent("photo_tag_added")
        .addParameter("tagged_id", taggedId)
        .addParameter("index", index)
        .addParameter("tag_source", tagSource.name())
        .addParameter("tag_screen", tagScreen.name()));
  }

  public final void logTagDeleted(PhotoLoggingConstants$TagScreen tagScreen, boolean isFreeformTag) {
    report(new HoneyClientEvent("photo_tag_deleted")
        .addParameter("tag_screen", tagScreen.name())
        .addParameter("freeform", isFreeformTag));
  }

  /** A viewing session; its start is logged by log() once its fields are set. */
  public final MediaLogger$Session newSession(String sessionId) {
    return new MediaLogger$Session(this, sessionId);
  }
}
