/*
 * Shared base for push initializers. init only calls updateEnabledState, which does nothing unless
 * the subclass has set isEnabled. Otherwise it queues one background task on the executor that
 * asks each push manager to check its registration.
 */
package com.facebook.push;

import android.content.Context;

import com.facebook.common.alarm.FbAlarmManager;
import com.facebook.common.init.INeedInit;
import com.facebook.common.util.TriState;
import com.facebook.inject.Lazy;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import java.util.Set;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

/**
 * Push setup at start: each subclass decides in updateEnabledState whether it is the one to run
 * (the low-priority one, or the after-UI one when the gatekeeper delays push setup), and the one
 * that runs has every push manager check its registration in the background.
 */
public abstract class PushInitializer implements INeedInit {
  /** Set by the low-priority initializer when push setup waits until the UI has loaded. */
  protected static final PrefKey initAfterUiPrefKey = SharedPrefKeys.ROOT.extend("push/init_after_ui");

  protected final FbSharedPreferences sharedPreferences;
  protected final Provider<TriState> gateKeeperProvider;
  private final ExecutorService executorService;
  private final Lazy<Set<PushManager>> pushManagers;
  /**
   * False by default, so an initializer that never sets it never starts registration checks.
   */
  protected boolean isEnabled;

  protected PushInitializer(
      Context context,
      FbAlarmManager fbAlarmManager,
      ExecutorService executorService,
      Lazy<Set<PushManager>> pushManagers,
      FbSharedPreferences sharedPreferences,
      Provider<TriState> gateKeeperProvider) {
    this.executorService = executorService;
    this.pushManagers = pushManagers;
    this.sharedPreferences = sharedPreferences;
    this.gateKeeperProvider = gateKeeperProvider;
  }

  @Override
  public final void init() {
    updateEnabledState();
  }

  /** Subclasses set isEnabled before calling this. */
  public void updateEnabledState() {
    if (!isEnabled) {
      return;
    }
    // Queued on the executor, so init returns without waiting for the checks.
    executorService.execute(new Runnable() {
      @Override
      public void run() {
        // The manager set is taken from the Lazy only inside the task, on the executor's thread.
        for (PushManager pushManager : pushManagers.get()) {
          // Managers are called in the set's iteration order. An exception from one manager ends
          // the loop and skips the rest.
          pushManager.checkRegistration();
        }
      }
    });
  }
}
