/*
 * Supplies MediaPlayer instances from AndroidModule.provideMediaPlayer, both through get() and
 * through the static getMediaPlayer(). Nothing is cached here, so each call goes back to
 * AndroidModule.
 */
package com.facebook.common.android;

import android.media.MediaPlayer;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import javax.inject.Provider;

public final class MediaPlayerMethodAutoProvider extends AbstractProvider<MediaPlayer> {
  @Override
  public final MediaPlayer get() {
    return createMediaPlayer();
  }

  private static MediaPlayer createMediaPlayer() {
    return AndroidModule.provideMediaPlayer();
  }

  private static MediaPlayer obtainMediaPlayer() {
    return AndroidModule.provideMediaPlayer();
  }

  public static MediaPlayer getMediaPlayer() {
    return obtainMediaPlayer();
  }

  /**
   * The returned Provider calls getMediaPlayer() on each of its own get() calls, so it needs the
   * injector only at construction.
   */
  public static Provider<MediaPlayer> getMediaPlayerProvider(InjectorLike injector) {
    return new Provider_MediaPlayerMethodAutoProvider__android_media_MediaPlayer__INJECTED_BY_TemplateInjector(injector);
  }
}
