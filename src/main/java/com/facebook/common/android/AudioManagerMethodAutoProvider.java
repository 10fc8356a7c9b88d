/*
 * Provides the system AudioManager from the injected Context. getAudioManager is a second name for
 * the same static lookup.
 */
package com.facebook.common.android;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

import android.media.AudioManager;

public final class AudioManagerMethodAutoProvider extends AbstractProvider<AudioManager> {
  @Override
  public final AudioManager get() {
    // This resolves to the inherited Class-based lookup, not to the static overload that takes an
    // injector.
    return AndroidModule.provideAudioManager(getInstance(Context.class));
  }

  public static AudioManager getInstance(InjectorLike injector) {
    return AndroidModule.provideAudioManager(injector.getInstance(Context.class));
  }

  public static AudioManager getAudioManager(InjectorLike injector) {
    return getInstance(injector);
  }
}
