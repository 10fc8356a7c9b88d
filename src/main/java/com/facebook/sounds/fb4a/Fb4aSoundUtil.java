/*
 * Plays a sound by id only when no music is active and the ring stream volume is above zero, at a
 * volume chosen per sound resource. playSound checks the audio manager first, then maps the sound
 * id to a resource id through the resource store provider, reads that resource's volume from the
 * audio config registry, and passes the id and volume to the inherited play method. getInstance
 * builds one shared instance lazily from an injector, using double-checked locking on the class.
 */
package com.facebook.sounds.fb4a;

import android.media.AudioManager;

import com.facebook.common.android.AudioManagerMethodAutoProvider;
import com.facebook.groups.treehouse.sounds.SoundResourceStoreMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.sounds.FBSoundUtil;
import com.facebook.sounds.SoundPlayer;
import com.facebook.sounds.SoundPlayer$SoundPlayerListener;
import com.facebook.sounds.SoundResourceStore;
import com.facebook.sounds.fb4a.configurator.AudioConfigRegistry;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Sound util that takes the volume of each sound from the audio config registry.
 */
@Singleton
public class Fb4aSoundUtil extends FBSoundUtil implements SoundPlayer$SoundPlayerListener {
  /**
   * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
   * constructed object once another thread has published it.
   */
  private static volatile Fb4aSoundUtil instance;

  /**
   * Kept here as well as passed to the superclass, so that getVolume can map ids to resources;
   * get() is called again on every lookup.
   */
  private Provider<SoundResourceStore> soundResourceStoreProvider;
  private final AudioManager audioManager;
  private AudioConfigRegistry audioConfigRegistry;

  @Inject
  public Fb4aSoundUtil(
      AudioManager audioManager,
      Provider<SoundPlayer> soundPlayerProvider,
      Provider<SoundResourceStore> soundResourceStoreProvider) {
    super(soundPlayerProvider, soundResourceStoreProvider);
    this.audioManager = audioManager;
    this.soundResourceStoreProvider = soundResourceStoreProvider;
    // The registry comes from its static accessor at construction time, not from the injector.
    this.audioConfigRegistry = AudioConfigRegistry.getInstance();
  }

  /**
   * Returns null if no instance exists yet and the injector is null. The inner re-check under the
   * lock stops two racing threads from each creating an instance.
   */
  public static Fb4aSoundUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (Fb4aSoundUtil.class) {
        if (instance == null && injector != null) {
          // The singleton is built inside the singleton scope; the previous scope is restored afterwards.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.save();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restore(previousScope);
          }
        }
      }
    }
    return instance;
  }

  public static Lazy<Fb4aSoundUtil> getLazy(InjectorLike injector) {
    return new Provider_Fb4aSoundUtil__com_facebook_sounds_fb4a_Fb4aSoundUtil__INJECTED_BY_TemplateInjector(injector);
  }

  private static Fb4aSoundUtil createInstance(InjectorLike injector) {
    return new Fb4aSoundUtil(AudioManagerMethodAutoProvider.getInstance(injector),
        SoundPlayer.getProvider(injector),SoundResourceStoreMethodAutoProvider.getProvider(injector));
  }

  private boolean isSoundEnabled() {
    // Example: ring volume 0 gives false; ring volume 3 with music playing gives false; ring
    // volume 3 with no music gives true.
    return !audioManager.isMusicActive() && audioManager.getStreamVolume(AudioManager.STREAM_RING)>0;
  }

  private float getVolume(String soundId) {
    int resourceId = soundResourceStoreProvider.get().getResourceId(soundId);
    return audioConfigRegistry.getVolume(resourceId);
  }

  public final void playSound(String soundId) {
    // When sound is disabled, getVolume is never reached, so no resource store or registry lookup
    // happens.
    if(isSoundEnabled()) {
      play(soundId, getVolume(soundId));
    }
  }

}
