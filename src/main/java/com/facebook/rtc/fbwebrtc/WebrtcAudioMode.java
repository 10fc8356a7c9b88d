/*
 * Picks the integer audio mode a call should use and reports the current output route.
 * getAudioMode resolves the mode in a fixed order: a missing MODIFY_AUDIO_SETTINGS permission
 * gives -1, then an internal preference override applies, then three gatekeepers, then an
 * experiment that picks a random mode for a sampled fraction of calls. When it samples, it records
 * the chosen index in randomAudioModeIndex, which getRandomAudioModeIndex exposes. Each
 * getAudioMode call resets that index first, so after a call it describes that call; the singleton
 * shares it with every caller.
 */
package com.facebook.rtc.fbwebrtc;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Build;

import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.framework.QuickExperimentControllerImpl;
import com.facebook.common.android.AudioManagerMethodAutoProvider;
import com.facebook.common.random.InsecureRandom;
import com.facebook.common.random.Random_InsecureRandomMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.rtc.Boolean_VoipAudioModeInCallGatekeeperAutoProvider;
import com.facebook.rtc.Boolean_VoipAudioModeInCommunicationGatekeeperAutoProvider;
import com.facebook.rtc.Boolean_VoipAudioModeNormalGatekeeperAutoProvider;
import com.facebook.rtc.annotations.VoipAudioModeInCall;
import com.facebook.rtc.annotations.VoipAudioModeInCommunication;
import com.facebook.rtc.annotations.VoipAudioModeNormal;
import com.facebook.rtc.fbwebrtc.abtest.WebrtcAudioModeExperiment;
import com.facebook.rtc.prefs.InternalVoipPrefKeys;
import com.facebook.webrtc.IWebrtcUiInterface$AudioOutputRoute;

import java.util.Random;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;
import com.facebook.rtc.fbwebrtc.abtest.WebrtcAudioModeExperiment$Config;

/**
 * Handles decisions around which audio mode should be used.
 */
@Singleton
public class WebrtcAudioMode {
  private final static Class<?> TAG = WebrtcAudioMode.class;
  private static volatile WebrtcAudioMode instance;
  private final Context context;
  private final AudioManager audioManager;
  private final WebrtcAudioModeExperiment audioModeExperiment;
  /**
   * Used both to decide whether a call is sampled and to pick the sampled mode.
   */
  private final Random random;
  private final FbSharedPreferences fbSharedPreferences;
  private final QuickExperimentController quickExperimentController;
  private final Provider<Boolean> voipAudioModeNormalGatekeeper;
  private final Provider<Boolean> voipAudioModeInCallGatekeeper;
  private final Provider<Boolean> voipAudioModeInCommunicationGatekeeper;
  // Index of the randomly chosen audio mode, or -1 when none was chosen
  private int randomAudioModeIndex;

  @Inject
  public WebrtcAudioMode(
      Context context,
      AudioManager audioManager,
      FbSharedPreferences fbSharedPreferences,
      QuickExperimentController quickExperimentController,
      WebrtcAudioModeExperiment audioModeExperiment,
      @InsecureRandom Random random,
      @VoipAudioModeNormal Provider<Boolean> voipAudioModeNormalGatekeeper,
      @VoipAudioModeInCall Provider<Boolean> voipAudioModeInCallGatekeeper,
      @VoipAudioModeInCommunication Provider<Boolean> voipAudioModeInCommunicationGatekeeper) {
    this.context = context;
    this.audioManager = audioManager;
    this.quickExperimentController = quickExperimentController;
    this.audioModeExperiment = audioModeExperiment;
    this.random = random;
    this.fbSharedPreferences = fbSharedPreferences;
    this.voipAudioModeNormalGatekeeper = voipAudioModeNormalGatekeeper;
    this.voipAudioModeInCallGatekeeper = voipAudioModeInCallGatekeeper;
    this.voipAudioModeInCommunicationGatekeeper = voipAudioModeInCommunicationGatekeeper;
  }

  /**
   * Same double-checked lazy creation as the other singletons: the result is null until a non-null
   * injector arrives, then stays fixed.
   */
  public static WebrtcAudioMode getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (WebrtcAudioMode.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte state = scopeSet.saveState();
          try {
            InjectorThreadStack stack =
                injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreState(state);
          }
        }
      }
    }
    return instance;
  }

  private static WebrtcAudioMode createInstance(InjectorLike injector) {
    return new WebrtcAudioMode(injector.getInstance(Context.class),
                               AudioManagerMethodAutoProvider.getAudioManager(injector),
                               FbSharedPreferencesImpl.getInstance(injector),
                               QuickExperimentControllerImpl.getInstance(injector),
                               WebrtcAudioModeExperiment.getInstance(injector),
                               Random_InsecureRandomMethodAutoProvider.getRandom(),
                               Boolean_VoipAudioModeNormalGatekeeperAutoProvider.getProvider(injector),
                               Boolean_VoipAudioModeInCallGatekeeperAutoProvider.getProvider(injector),
                               Boolean_VoipAudioModeInCommunicationGatekeeperAutoProvider.getProvider(injector));
  }

  /**
   * Check whether or not the app has the audio settings permission (MODIFY_AUDIO_SETTINGS).
   */
  public final boolean hasModifyAudioSettingsPermission() {
    boolean hasPermission = false;
    // Any result other than PERMISSION_DENIED counts as granted.
    if (this.context.checkCallingOrSelfPermission("android.permission.MODIFY_AUDIO_SETTINGS") != PackageManager.PERMISSION_DENIED) {
      hasPermission = true;
    }
    return hasPermission;
  }

  /**
   * Get the current audio route: speakerphone, wired headset or earpiece.
   */
  public final IWebrtcUiInterface$AudioOutputRoute getAudioOutputRoute() {
    // Speakerphone is checked first, so with the speaker on and a wired headset plugged in, the
    // result is speakerphone. Earpiece is the fallback when neither is on.
    return this.audioManager.isSpeakerphoneOn() ? IWebrtcUiInterface$AudioOutputRoute.AudioOutputRouteSpeakerphone : this.audioManager.isWiredHeadsetOn() ? IWebrtcUiInterface$AudioOutputRoute.AudioOutputRouteHeadset : IWebrtcUiInterface$AudioOutputRoute.AudioOutputRouteEarpiece;
  }


  /**
   * Choose the audio mode from the preferences, the gatekeepers and the audio mode experiment;
   * -1 when the audio settings permission is missing.
   */
  public final int getAudioMode() {
    // Stays 3 when permission is granted, no override applies, and neither the normal nor the
    // in-call gatekeeper is on, unless the sampling or pre-Honeycomb branch below replaces it.
    int audioMode = 3;
    // Reset before any early return, so an override result or a missing permission leaves the
    // index at -1.
    resetRandomAudioModeIndex();
    if (!hasModifyAudioSettingsPermission()) {
      audioMode = -1;
    } else {
      // The preference is stored as a string. Its default "-1" parses to -1, which matches neither
      // branch below and falls through to the gatekeepers. Any value of 0 or more is returned
      // unchanged.
      int audioModePref = Integer.valueOf(fbSharedPreferences.getString(InternalVoipPrefKeys.AUDIO_MODE, "-1")).intValue();
      // -2 selects the separately stored custom integer mode instead.
      if (audioModePref == -2) {
        int customAudioMode = fbSharedPreferences.getInt(InternalVoipPrefKeys.CUSTOM_AUDIO_MODE, -1);
        // The custom mode must lie in 0..2 before Honeycomb and in 0..3 from Honeycomb on. For
        // example, a custom 3 on an older release is ignored and selection continues with the
        // gatekeepers.
        int maxAudioMode = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? 2 : 3;
        if (customAudioMode >= 0 && customAudioMode <= maxAudioMode) {
          return customAudioMode;
        }
      } else if (audioModePref >= 0) {
        return audioModePref;
      }
      // The gatekeepers are checked in order and the first one that is on wins; each provider is
      // queried again on every call.
      if (this.voipAudioModeNormalGatekeeper.get().booleanValue()) {
        audioMode = 0;
      } else if (this.voipAudioModeInCallGatekeeper.get().booleanValue()) {
        audioMode = 2;
      } else if (!this.voipAudioModeInCommunicationGatekeeper.get().booleanValue() || Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
        int sampleRate = this.quickExperimentController.getConfig(this.audioModeExperiment).randomModeSampleRate;
        // The sample rate is out of 10000: a rate of 100 samples about 1 call in 100, and a rate
        // of 0 never samples.
        if (this.random.nextInt(10000) < sampleRate) {
          int[] iArr = new int[]{0, 1, 2, 3};
          // Before Honeycomb only indices 0..2 are drawn, matching the custom-mode limit above.
          // Since the array holds 0..3 in order, the mode always equals the drawn index.
          int modeCount = Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB ? 3 : 4;
          this.randomAudioModeIndex = this.random.nextInt(modeCount);
          audioMode = iArr[this.randomAudioModeIndex];
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
          audioMode = 2;
        }
      }
    }
    return audioMode;
  }

  public final int getRandomAudioModeIndex() {
    return this.randomAudioModeIndex;
  }

  /**
   * Sets the index to the value meaning that no random mode was chosen.
   */
  public final void resetRandomAudioModeIndex() {
    this.randomAudioModeIndex = -1;
  }
}
