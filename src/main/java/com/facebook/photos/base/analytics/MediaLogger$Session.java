/*
 * Collects the surface and gallery source of one photo viewing session. It then reports them, with
 * the session id, as one photo_viewing_session_start event through the MediaLogger that made it. A
 * session is built by MediaLogger.newSession, filled through the chained setters and sent by
 * log().
 */
package com.facebook.photos.base.analytics;

import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.photos.base.analytics.constants.ConsumptionLoggingConstants$ContentViewingSurface;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;

/**
 * The start of a photo viewing session: the surface and where the gallery was opened from.
 */
public class MediaLogger$Session {
  private final MediaLogger logger;
  private final String sessionId;
  private ConsumptionLoggingConstants$ContentViewingSurface surface;
  private PhotoLoggingConstants$FullscreenGallerySource gallerySource;

  /**
   * Package-private: sessions are made by MediaLogger.newSession, which passes itself in as the
   * logger.
   */
  MediaLogger$Session(MediaLogger logger, String sessionId) {
    this.logger = logger;
    this.sessionId = sessionId;
  }

  /**
   * Returns this so the setters can chain before log(); a later call replaces the earlier value.
   */
  public final MediaLogger$Session setSurface(ConsumptionLoggingConstants$ContentViewingSurface surface) {
    this.surface = surface;
    return this;
  }

  public final MediaLogger$Session setGallerySource(PhotoLoggingConstants$FullscreenGallerySource gallerySource) {
    this.gallerySource = gallerySource;
    return this;
  }

  /**
   * Each call reports a new event built from the current fields, and a field never set goes out as
   * a null parameter value. The surface is logged by its value string, the gallery source by its
   * constant name.
   */
  public final void log() {
    logger.report(new HoneyClientEvent("photo_viewing_session_start")
        .addParameter("session_id", sessionId)
        .addParameter("surface", surface == null ? null : surface.value)
        .addParameter("gallery_source", gallerySource == null ? null : gallerySource.name()));
  }
}
