/*
 * Builds one shared handler through the injector, wiring in ten collaborators: secure activity
 * launching, shared preferences, channel connectivity tracking, webrtc logging and management,
 * device conditions, a diode handler, a wifi-calling-only gatekeeper, a warning dialog experiment
 * controller and a default executor. getInstance creates the object inside the singleton scope and
 * restores the thread's scope state afterwards, so later calls return the same object without
 * taking the lock. The only behaviour besides construction is dismissing the held alert dialog.
 */
package com.facebook.rtc.fbwebrtc;

import com.facebook.common.executors.DefaultExecutorService;
import com.facebook.common.executors.ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.device.DeviceConditionHelper;
import com.facebook.fbui.dialog.AlertDialog;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.push.mqtt.service.ChannelConnectivityTracker;
import com.facebook.rtc.Boolean_IsVoipWifiCallingOnlyGatekeeperAutoProvider;
import com.facebook.rtc.VoipDiodeHandlerMethodAutoProvider;
import com.facebook.rtc.annotations.IsVoipWifiCallingOnly;
import com.facebook.rtc.fbwebrtc.abtest.RtcWarningDialogExperimentController;
import com.facebook.rtc.interfaces.VoipDiodeHandler;
import com.google.common.util.concurrent.ListeningExecutorService;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class VoipCallHandler {
  /**
   * Null until built by the first getInstance call that has a non-null injector.
   */
  private static volatile VoipCallHandler instance;

  private final SecureContextHelper secureContextHelper;
  private final FbSharedPreferences fbSharedPreferences;
  private final ChannelConnectivityTracker channelConnectivityTracker;
  private final WebrtcLoggingHandler webrtcLoggingHandler;
  private final WebrtcManager webrtcManager;
  private final DeviceConditionHelper deviceConditionHelper;
  private final VoipDiodeHandler voipDiodeHandler;
  /**
   * Held as a Provider, so the wifi-calling-only flag is read each time get() is called rather
   * than fixed when the handler is built.
   */
  private final Provider<Boolean> isVoipWifiCallingOnlyProvider;
  private final RtcWarningDialogExperimentController rtcWarningDialogExperimentController;
  private final ListeningExecutorService listeningExecutorService;
  /**
   * Never assigned in this class, so dismissDialog does nothing until something sets it.
   */
  private AlertDialog alertDialog;

  @Inject
  public VoipCallHandler(SecureContextHelper secureContextHelper, FbSharedPreferences fbSharedPreferences,
                         ChannelConnectivityTracker channelConnectivityTracker,
                         WebrtcLoggingHandler webrtcLoggingHandler, WebrtcManager webrtcManager,
                         DeviceConditionHelper deviceConditionHelper, VoipDiodeHandler voipDiodeHandler,
                         @IsVoipWifiCallingOnly javax.inject.Provider<Boolean> provider,
                         RtcWarningDialogExperimentController rtcWarningDialogExperimentController,
                         @DefaultExecutorService ListeningExecutorService listeningExecutorService) {
    this.secureContextHelper = secureContextHelper;
    this.fbSharedPreferences = fbSharedPreferences;
    this.channelConnectivityTracker = channelConnectivityTracker;
    this.webrtcLoggingHandler = webrtcLoggingHandler;
    this.webrtcManager = webrtcManager;
    this.deviceConditionHelper = deviceConditionHelper;
    this.voipDiodeHandler = voipDiodeHandler;
    this.isVoipWifiCallingOnlyProvider = provider;
    this.rtcWarningDialogExperimentController = rtcWarningDialogExperimentController;
    this.listeningExecutorService = listeningExecutorService;
  }

  /**
   * Double-checked lazy creation; returns null while no instance exists and the injector is null.
   */
  public static VoipCallHandler getInstance(@Nullable InjectorLike injector) {
    // Unlocked first check: once instance is set, every caller returns it without synchronizing,
    // and volatile makes sure they see the fully built object.
    if (instance == null) {
      synchronized (VoipCallHandler.class) {
        // Rechecked under the lock so that two threads that both saw null build only one instance;
        // a null injector leaves instance unset.
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          // The thread's scope state is saved first so the outer finally can put it back even if
          // building the handler throws.
          byte state = scopeSet.saveState();
          try {
            // The singleton scope is entered before creation, and exitScope in the inner finally
            // leaves it on both success and failure.
            InjectorThreadStack stack =
                ((SingletonScope) injector.getInstance(SingletonScope.class)).enterScope();
            try {
              // The scope-aware injector resolves all ten dependencies while the singleton scope
              // is active.
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            // Restored after the scope is exited, undoing the setup steps in reverse order.
            scopeSet.restoreState(state);
          }
        }
      }
    }
    // Still null when no call has yet passed a non-null injector.
    return instance;
  }

  private static VoipCallHandler createInstance(InjectorLike injector) {
    // The diode handler is obtained without the injector, unlike the other dependencies, and the
    // gatekeeper is passed as a provider rather than a resolved value.
    return new VoipCallHandler(DefaultSecureContextHelper.getInstance(injector),
                               FbSharedPreferencesImpl.getInstance(injector),
                               ChannelConnectivityTracker.getInstance(injector),
                               WebrtcLoggingHandler.getInstance(injector),
                               WebrtcManager.getInstance(injector),
                               DeviceConditionHelper.getInstance(injector),
                               VoipDiodeHandlerMethodAutoProvider.getVoipDiodeHandler(),
                               Boolean_IsVoipWifiCallingOnlyGatekeeperAutoProvider.getProvider(injector),
                               RtcWarningDialogExperimentController.getInstance(injector),
                               ListeningExecutorService_DefaultExecutorServiceMethodAutoProvider.getInstance(injector));
  }

  /**
   * Safe to call repeatedly or when no dialog was created.
   */
  public final void dismissDialog() {
    if (this.alertDialog != null) {
      this.alertDialog.dismiss();
    }
  }
}
