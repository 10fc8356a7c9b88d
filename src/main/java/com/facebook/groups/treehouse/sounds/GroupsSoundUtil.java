/*
 * Lets the inherited play method run only when the groups sound setting and the device's audio
 * state allow it. The constructor gives the base class a provider that builds the sound resource
 * store from GroupsSoundsModule on demand. getInstance creates the single shared instance from the
 * application injector inside singleton scope, and getLazyInstance defers that lookup until get()
 * is called.
 */
package com.facebook.groups.treehouse.sounds;

import android.content.Context;
import android.media.AudioManager;

import com.facebook.common.android.AudioManagerMethodAutoProvider;
import com.facebook.groups.treehouse.preferences.GroupsPrefKeys;
import com.facebook.groups.treehouse.preferences.GroupsPreferenceHelper;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.sounds.FBSoundUtil;
import com.facebook.sounds.SoundPlayer;
import com.facebook.sounds.SoundResourceStore;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Plays the groups app's sounds, each the raw resource of the same name, at full volume; silent
 * while other audio plays, the ringer is muted or the settings turn in-app sounds off. A sound
 * with no raw resource ends at once.
 */
@Singleton
public class GroupsSoundUtil extends FBSoundUtil {
  /**
   * Marked volatile so the unlocked check in getInstance sees only a fully built instance.
   */
  private static volatile GroupsSoundUtil instance;

  private final AudioManager audioManager;
  private final GroupsPreferenceHelper preferenceHelper;

  @Inject
  public GroupsSoundUtil(final Context context, AudioManager audioManager, Provider<SoundPlayer> soundPlayerProvider,
      GroupsPreferenceHelper preferenceHelper) {
    super(soundPlayerProvider, new Provider<SoundResourceStore>() {
      @Override
      public SoundResourceStore get() {
        return GroupsSoundsModule.provideSoundResourceStore(context);
      }
    });
    this.audioManager = audioManager;
    this.preferenceHelper = preferenceHelper;
  }

  public static GroupsSoundUtil getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (GroupsSoundUtil.class) {
        // If no instance exists yet and the injector is null, nothing is built and null is
        // returned.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The saved scope state and the singleton scope are both undone in finally blocks, so a
          // failing constructor still leaves the thread's injection state as it found it.
          byte previousScope = scopeSet.save();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              // Every dependency comes from the application injector, so the singleton holds
              // application-wide objects.
              InjectorLike appInjector = injector.getApplicationInjector();
              instance = new GroupsSoundUtil(appInjector.getInstance(Context.class),
                  AudioManagerMethodAutoProvider.getInstance(appInjector), SoundPlayer.getProvider(appInjector),
                  GroupsPreferenceHelper.getInstance(appInjector));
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

  public static Lazy<GroupsSoundUtil> getLazyInstance(final InjectorLike injector) {
    return new Lazy<GroupsSoundUtil>() {
      @Override
      public GroupsSoundUtil get() {
        return getInstance(injector);
      }
    };
  }

  public final void playSound(String soundId) {
    // All three conditions must hold: the setting is on (an unset setting counts as on), no music
    // is playing, and the ringer volume is above zero. With the ringer at 0, for example, nothing
    // plays.
    if (preferenceHelper.getBoolean(GroupsPrefKeys.IN_APP_SOUNDS, true) && !audioManager.isMusicActive() && audioManager.getStreamVolume(AudioManager.STREAM_RING) > 0) {
      play(soundId, 1.0f);
    }
  }
}
