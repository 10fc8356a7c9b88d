/*
 * Keeps a concurrent map from session key to session. Callers register and unregister sessions,
 * push durations in by key, and ask whether more than one session is playing. A lookup with an
 * unknown or null key yields null, and setDuration then does nothing.
 */
package com.facebook.video.api.playersession;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.Nullable;

/**
 * The players that stream through the video server, by session key, so the server can pace each
 * download by its player's state.
 */
public class VideoPlayerSessionManager {
  /**
   * ConcurrentHashMap rejects null keys and values, so addSession and removeSession need non-null
   * arguments; getSession guards against a null key itself.
   */
  private final Map<String, VideoPlayerSession> sessions = new ConcurrentHashMap<String, VideoPlayerSession>();

  public final void addSession(String sessionKey, VideoPlayerSession session) {
    // A second add under the same key replaces the earlier session.
    sessions.put(sessionKey, session);
  }

  public final void removeSession(String sessionKey) {
    sessions.remove(sessionKey);
  }

  @Nullable
  public final VideoPlayerSession getSession(String sessionKey) {
    return sessionKey == null ? null : sessions.get(sessionKey);
  }

  public final void setDuration(String sessionKey, int durationMs) {
    VideoPlayerSession session = getSession(sessionKey);
    if (session != null) {
      session.setDurationMs(durationMs);
    }
  }

  /**
   * Two or more players playing at once share the bandwidth, so none of them is throttled.
   */
  public final boolean isBandwidthTriggered() {
    int playing = 0;
    for (VideoPlayerSession session : sessions.values()) {
      if (session.getState() == VideoPlayerSession$SessionState.PLAY) {
        playing++;
      }
    }
    // Counts states at call time: sessions in PLAY, PLAY and STOP give 2, so true; a single PLAY
    // gives false.
    return playing > 1;
  }
}
