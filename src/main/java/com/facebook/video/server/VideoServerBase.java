/*
 * Derives a session key from the uri's string form, so uris with equal strings share a session; a
 * null uri throws NullPointerException.
 */
package com.facebook.video.server;

import android.net.Uri;

/**
 * What the video server's players share: the key under which a player's session is kept, taken
 * from the uri the player plays, so the player and the server find the same session.
 */
public abstract class VideoServerBase {
  public static String getSessionKey(Uri uri) {
    return uri.toString();
  }
}
