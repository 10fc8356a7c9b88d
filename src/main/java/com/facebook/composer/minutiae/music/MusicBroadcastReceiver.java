/*
 * Copies the announced track, artist and play state from each broadcast into shared preferences,
 * overwriting the previous song, for minutiae code that reads the now-playing keys.
 */
package com.facebook.composer.minutiae.music;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.facebook.composer.minutiae.prefs.MinutiaePrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

/**
 * Hears the song that the device's music players announce (their meta and play state change
 * broadcasts) and keeps it, so that the song can be suggested as what the user is listening to.
 * Enabled only while the user has opted in to music suggestions (RidgeOptInController).
 */
public class MusicBroadcastReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    String track = intent.getStringExtra("track");
    // A broadcast without a track is ignored, leaving the stored song unchanged.
    if (track == null) {
      return;
    }
    String artist = intent.getStringExtra("artist");
    FbSharedPreferences prefs = FbSharedPreferencesImpl.getInstance(FbInjector.get(context));
    // All three values go in one edit. A missing artist is stored as an empty string, and a
    // missing playing extra counts as playing, so a bare track broadcast is stored as now playing.
    prefs.edit()
        .putString(MinutiaePrefKeys.MUSIC_NOW_PLAYING_TRACK, track)
        .putString(MinutiaePrefKeys.MUSIC_NOW_PLAYING_ARTIST, artist == null ? "" : artist)
        .putBoolean(MinutiaePrefKeys.MUSIC_IS_PLAYING, intent.getBooleanExtra("playing", true))
        .commit();
  }
}
