/*
 * Provides the groups sound resource store by asking GroupsSoundsModule with the current Context.
 * Nothing is cached here, so every get() or getInstance call asks the module again, and
 * getProvider puts even that off until its get() is called.
 */
package com.facebook.groups.treehouse.sounds;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.sounds.SoundResourceStore;

import javax.inject.Provider;

public final class SoundResourceStoreMethodAutoProvider extends AbstractProvider<SoundResourceStore> {
  @Override
  public final SoundResourceStore get() {
    return GroupsSoundsModule.provideSoundResourceStore(getInstance(Context.class));
  }

  public static SoundResourceStore getInstance(InjectorLike injector) {
    return GroupsSoundsModule.provideSoundResourceStore(injector.getInstance(Context.class));
  }

  public static Provider<SoundResourceStore> getProvider(InjectorLike injector) {
    return new Provider<SoundResourceStore>() {
      @Override
      public SoundResourceStore get() {
        return getInstance(injector);
      }
    };
  }
}
