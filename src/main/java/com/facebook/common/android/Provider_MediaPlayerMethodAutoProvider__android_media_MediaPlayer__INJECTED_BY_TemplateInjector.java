/*
 * Provider handed out by MediaPlayerMethodAutoProvider.getMediaPlayerProvider. Each get() asks
 * MediaPlayerMethodAutoProvider.getMediaPlayer, which takes no injector. Because the constructor
 * sets scopeAwareInjector to null, get() calls getMediaPlayer directly without entering any scope.
 */
package com.facebook.common.android;

import android.media.MediaPlayer;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeAwareInjector;

import javax.annotation.Nullable;
import javax.inject.Provider;

public class Provider_MediaPlayerMethodAutoProvider__android_media_MediaPlayer__INJECTED_BY_TemplateInjector implements Provider<MediaPlayer> {
    private final InjectorLike injectorLike;
    @Nullable private final ScopeAwareInjector scopeAwareInjector;

    @Override
    public final MediaPlayer get() {
      return resolveMediaPlayer();
    }

    Provider_MediaPlayerMethodAutoProvider__android_media_MediaPlayer__INJECTED_BY_TemplateInjector(
        InjectorLike injectorLike) {
      this.injectorLike = injectorLike;
      // Unlike the other generated providers, no scope is captured from the thread stack.
      this.scopeAwareInjector = null;
    }

    private MediaPlayer resolveMediaPlayer() {
      injectorLike.getInjectorThreadStack().getScopeUnawareInjector();
      MediaPlayer LITERAL_INSTANCE;
      if (scopeAwareInjector != null) {
        Object previousScope = scopeAwareInjector.enterScope();
        try {
          LITERAL_INSTANCE = MediaPlayerMethodAutoProvider.getMediaPlayer();
        } finally {
          scopeAwareInjector.exitScope(previousScope);
        }
      } else {
        LITERAL_INSTANCE = MediaPlayerMethodAutoProvider.getMediaPlayer();
      }

      return LITERAL_INSTANCE;
    }
  }
