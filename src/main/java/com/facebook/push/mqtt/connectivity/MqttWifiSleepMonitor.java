/*
 * Decides whether the MQTT push connection should be given up ahead of wifi sleeping while the
 * screen is off. Screen-off and power-source events call scheduleDisconnect. It reads the system
 * wifi sleep policy, the stay-on-while-plugged setting and the plug state. It then records a
 * deadline of now plus the system wifi idle time and schedules disconnectTask a configured margin
 * before that deadline. When the task fires, disconnectIfWifiSleeping re-checks conditions and
 * starts the push service with a kick action, and shouldStayConnected answers false while the
 * clock sits inside that margin window. A connectivity broadcast showing wifi gone cancels the
 * schedule. Everything defers to the base monitor unless the gatekeeper reports true.
 */
package com.facebook.push.mqtt.connectivity;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.provider.Settings;

import com.facebook.analytics.MqttAnalyticsLogger;
import com.facebook.base.broadcast.FbBroadcastManager;
import com.facebook.base.broadcast.LocalBroadcast;
import com.facebook.base.broadcast.LocalFbBroadcastManager;
import com.facebook.common.executors.ForUiThreadWakeup;
import com.facebook.common.executors.ListeningScheduledExecutorService_ForUiThreadWakeupMethodAutoProvider;
import com.facebook.common.hardware.BatteryStateManager;
import com.facebook.common.hardware.BatteryStateManager$BatteryChangeListener;
import com.facebook.common.hardware.BatteryStateManager$PluggedState;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.common.hardware.ScreenPowerState;
import com.facebook.common.hardware.ScreenPowerState$PowerStateListener;
import com.facebook.common.hardware.SystemBatteryStateManager;
import com.facebook.common.time.MonotonicClock;
import com.facebook.common.time.RealtimeSinceBootClockMethodAutoProvider;
import com.facebook.common.util.TriState;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.debug.log.BLog;
import com.facebook.device.SystemSettings;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.push.mqtt.Boolean_IsMqttAppForegroundMethodAutoProvider;
import com.facebook.push.mqtt.TriState_MqttWifiSleepMonitorGatekeeperGatekeeperAutoProvider;
import com.facebook.push.mqtt.annotations.IsMqttAppForeground;
import com.facebook.push.mqtt.config.MqttConfigManager;
import com.facebook.push.mqtt.service.PushServiceTargetingHelper;
import com.google.common.collect.Maps;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

@Singleton
public class MqttWifiSleepMonitor extends AbstractMqttConnectivityMonitor {
  /**
   * Set once by getInstance under the class lock; volatile so the unlocked first null check sees a
   * fully built instance.
   */
  private static volatile MqttWifiSleepMonitor instance;

  final static Class<?> logTag = MqttWifiSleepMonitor.class;

  /**
   * One shared Runnable is handed to the executor on every schedule; it re-checks state when it
   * runs instead of relying on the state at scheduling time.
   */
  private final Runnable disconnectTask = new Runnable() {
    @Override
    public void run() {
      disconnectIfWifiSleeping();
    }
  };

  private final Context context;
  private final FbNetworkManager networkManager;
  private final FbBroadcastManager broadcastManager;
  private final MonotonicClock clock;
  private final SystemSettings systemSettings;
  private final BatteryStateManager batteryStateManager;
  private final ScreenPowerState screenPowerState;
  private final ScheduledExecutorService executor;
  /**
   * Queried afresh through useDefaultWifiSleepPolicyOrDisabled on each use rather than captured
   * once at construction.
   */
  private final Provider<TriState> connectionGatekeeper;
  private final PushServiceTargetingHelper targetingHelper;

  /**
   * Handle to the pending disconnectTask, or null when none; cancelDisconnect only acts, and only
   * clears the deadline, when this is non-null.
   */
  private ScheduledFuture<?> disconnectSchedule;
  /**
   * Clock time in ms at which wifi is expected to sleep, 0 when no schedule is active.
   * scheduleDisconnect keeps any schedule while now is at or before this value, and
   * isWaitingForWifiSleep measures its window back from it.
   */
  private AtomicLong disconnectDeadlineMs = new AtomicLong();

  private static MqttWifiSleepMonitor createInstance(InjectorLike injector) {
    return new MqttWifiSleepMonitor(
        MqttConfigManager.getInstance(injector),
        MqttAnalyticsLogger.getInstance(injector),
        Boolean_IsMqttAppForegroundMethodAutoProvider.getProvider(injector),
        injector.getInstance(Context.class),
        FbNetworkManager.getInstance(injector),
        LocalFbBroadcastManager.getInstance(injector),
        RealtimeSinceBootClockMethodAutoProvider.getInstance(injector),
        SystemSettings.getInstance(injector),
        SystemBatteryStateManager.getInstance(injector),
        ScreenPowerState.getInstance(injector),
        ListeningScheduledExecutorService_ForUiThreadWakeupMethodAutoProvider.getInstance(injector),
        TriState_MqttWifiSleepMonitorGatekeeperGatekeeperAutoProvider.getProvider(injector),
        PushServiceTargetingHelper.getInstance(injector));
  }

  /**
   * Returns the process-wide instance, building it on first call; with a null injector and nothing
   * built yet it returns null. The second null check inside the class lock stops two threads from
   * each building one.
   */
  public static MqttWifiSleepMonitor getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MqttWifiSleepMonitor.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.getInstance();
          // The caller's scopes are saved and restored in finally, and singleton scope is entered
          // around construction, so dependencies come from the application injector whatever scope
          // the calling thread was in.
          byte savedScopes = scopeSet.saveScopes();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getApplicationInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.restoreScopes(savedScopes);
          }
        }
      }
    }
    return instance;
  }

  @Inject
  public MqttWifiSleepMonitor(
      MqttConfigManager mqttConfigManager,
      MqttAnalyticsLogger mqttAnalyticsLogger,
      @IsMqttAppForeground Provider<Boolean> isAppForegroundProvider,
      Context context,
      FbNetworkManager networkManager,
      @LocalBroadcast FbBroadcastManager broadcastManager,
      MonotonicClock clock,
      SystemSettings systemSettings,
      BatteryStateManager batteryStateManager,
      ScreenPowerState screenPowerState,
      @ForUiThreadWakeup ScheduledExecutorService executor,
      @MqttWifiSleepMonitorGatekeeper Provider<TriState> connectionGatekeeper,
      PushServiceTargetingHelper targetingHelper) {
    super(mqttConfigManager, mqttAnalyticsLogger, isAppForegroundProvider);
    this.context = context;
    this.networkManager = networkManager;
    this.broadcastManager = broadcastManager;
    this.clock = clock;
    this.systemSettings = systemSettings;
    this.batteryStateManager = batteryStateManager;
    this.screenPowerState = screenPowerState;
    this.executor = executor;
    this.connectionGatekeeper = connectionGatekeeper;
    this.targetingHelper = targetingHelper;
    // Listeners are registered as part of construction, so the monitor reacts to screen, power and
    // connectivity events as soon as it exists with no separate start call.
    registerListeners();
  }

  @Override
  protected final String getMonitorName() {
    return "MqttWifiSleepMonitor";
  }

  @Override
  protected final boolean shouldStayConnected(Map<String, String> reportDataOut) {

    boolean shouldConnected = true;

    if (!useDefaultWifiSleepPolicyOrDisabled()) {
      // Wifi sleep monitoring is gated off, use the default connectivity policy.
      return super.shouldStayConnected(reportDataOut);
    }

    if (!isWifiConnected()) {
      // Not on wifi, nothing to wait for.
      return shouldConnected;
    }

    // Only the false outcome is logged, with policy, stay-on setting, plug state and screen state
    // from buildLogParams plus the network type, so each entry explains a decision to disconnect.
    shouldConnected = evaluateWifiSleep(reportDataOut);
    if (!shouldConnected) {
      logConnectivityDecision(
          shouldConnected,
          buildLogParams(),
          networkManager.getNetworkType(),
          networkManager.getNetworkSubtype());
    }
    return shouldConnected;
  }

  private boolean isWifiConnected() {
    return networkManager.isWifiConnected();
  }

  /**
   * Returns false only when wifi is not kept on and the clock is inside the pre-sleep window,
   * adding the reason "wifiWaitingToSleep" to reportDataOut; kept-on wifi or a time outside the
   * window both give true.
   */
  private boolean evaluateWifiSleep(Map<String, String> reportDataOut) {
    boolean shouldConnected = true;
    if (isWifiKeptOn()) {
      BLog.debug(logTag, "wifi is configured to stay on.");
    } else if (isWaitingForWifiSleep()) {
      BLog.debug(logTag, "waiting for wifi to go to sleep.");
      putReason(reportDataOut, "wifiWaitingToSleep");
      shouldConnected = false;
    } else {
      BLog.debug(logTag, "should connect to wifi.");
    }
    return shouldConnected;
  }

  /**
   * With the screen on wifi always counts as kept on. Screen off: DEFAULT follows the
   * stay-on-while-plugged setting, WHILE_PLUGGED also holds for any known plugged state, ALWAYS
   * and UNKNOWN stay true. Example: WHILE_PLUGGED on battery with stay-on setting 0 gives false,
   * so a disconnect can be scheduled.
   */
  private boolean isWifiKeptOn() {
    boolean keptOn = true;
    if (!screenPowerState.isScreenOn()) {
      switch (getWifiSleepPolicy()) {
        case DEFAULT:
          BLog.debug(logTag, "Use default wifi sleep policy.");
          keptOn = useDefaultWifiSleepPolicy();
          break;
        case WHILE_PLUGGED:
          BLog.debug(logTag, "WIFI stays on while plugged in.");
          keptOn = isPluggedIn() || useDefaultWifiSleepPolicy();
          break;
        case ALWAYS:
          BLog.debug(logTag, "WIFI is always on.");
          break;
        default:
          // Failed to get wifi sleep policy, assume true.
          BLog.debug(logTag, "Failed to get wifi sleep policy.");
          break;
      }
    }
    return keptOn;
  }

  /**
   * Returns {@code true} if wifi is expected to sleep within the configured
   * disconnect-before-sleep window.
   */
  private boolean isWaitingForWifiSleep() {
    // Example: deadline 901000 and a 60000 ms margin give a window of 841000 to 901000 inclusive.
    // After cancelDisconnect sets the deadline to 0 the window ends at 0, so any positive clock
    // reading falls outside it.
    long now = clock.now();
    long deadlineMs = disconnectDeadlineMs.get();
    long expectedDisconnectMs = deadlineMs -
        getDisconnectBeforeSleepMs();
    return expectedDisconnectMs <= now && now <= deadlineMs;
  }

  // Preferred wifi sleep policy setting value.
  private enum KeepWifiOnPolicy {
    DEFAULT,
    WHILE_PLUGGED,
    ALWAYS,
    UNKNOWN;
  }

  /**
   * Maps the global wifi sleep policy setting onto the local enum; any other value becomes
   * UNKNOWN, which isWifiKeptOn treats as kept on.
   */
  private KeepWifiOnPolicy getWifiSleepPolicy() {
    switch (systemSettings.getInt(Settings.Global.WIFI_SLEEP_POLICY)) {
      case Settings.Global.WIFI_SLEEP_POLICY_DEFAULT:
        return KeepWifiOnPolicy.DEFAULT;
      case Settings.Global.WIFI_SLEEP_POLICY_NEVER_WHILE_PLUGGED:
        return KeepWifiOnPolicy.WHILE_PLUGGED;
      case Settings.Global.WIFI_SLEEP_POLICY_NEVER:
        return KeepWifiOnPolicy.ALWAYS;
      default:
        return KeepWifiOnPolicy.UNKNOWN;
    }
  }

  /**
   * Counts as plugged only for a known plugged-in state; UNKNOWN is treated the same as
   * NOT_PLUGGED.
   */
  private boolean isPluggedIn() {
    BatteryStateManager$PluggedState powerState = batteryStateManager.getPluggedState();
    return !BatteryStateManager$PluggedState.UNKNOWN.equals(powerState) &&
        !BatteryStateManager$PluggedState.NOT_PLUGGED.equals(powerState);
  }

  /**
   * Default wifi sleep policy to be used when screen is off: wifi stays on only
   * if the device is configured to stay on for its current plug state.
   */
  private boolean useDefaultWifiSleepPolicy() {
    return shouldStayOnForPlugState();
  }

  /**
   * The setting is a bitmask of BatteryManager plug types, and the result is true when the bit for
   * the current plug type is set. Example: value 3 (AC and USB bits) gives true on AC or USB,
   * false on wireless or battery; value 0 always gives false. A value of -1 skips the check and
   * leaves true.
   */
  private boolean shouldStayOnForPlugState() {
    boolean shouldStayOn = true;
    int value = getStayOnWhilePluggedSetting();
    if (value != -1) {
      boolean stayOnWhenPluggedInAc = (value & BatteryManager.BATTERY_PLUGGED_AC) != 0;
      boolean stayOnWhenPluggedInUsb = (value & BatteryManager.BATTERY_PLUGGED_USB) != 0;
      boolean stayOnWhenPluggedInWireless = (value & BatteryManager.BATTERY_PLUGGED_WIRELESS) != 0;
      BatteryStateManager$PluggedState pluggedState = batteryStateManager.getPluggedState();
      boolean pluggedIntoAc = BatteryStateManager$PluggedState.PLUGGED_AC.equals(pluggedState);
      boolean pluggedIntoUsb = BatteryStateManager$PluggedState.PLUGGED_USB.equals(pluggedState);
      boolean pluggedIntoWireless = BatteryStateManager$PluggedState.PLUGGED_WIRELESS.equals(pluggedState);
      BLog.debug(
          logTag,
          "Device stay on is %d, battery state is %s.",
          value,
          pluggedState);
      shouldStayOn =
          (stayOnWhenPluggedInAc && pluggedIntoAc) ||
          (stayOnWhenPluggedInUsb && pluggedIntoUsb) ||
          (stayOnWhenPluggedInWireless && pluggedIntoWireless);
    }
    return shouldStayOn;
  }

  private int getStayOnWhilePluggedSetting() {
    return systemSettings.getInt(Settings.Global.STAY_ON_WHILE_PLUGGED_IN);
  }

  private void registerListeners() {
    // Register listener for wifi changes
    final ActionReceiver wifiReceiver = new ActionReceiver() {
      @Override
      public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiverLike) {
        // If wifi was just disconnected, cancel disconnection.
        if (!isWifiConnected()) {
          BLog.debug(logTag, "Wifi disconnected");
          cancelDisconnect();
        }
      }
    };
    // Every connectivity-changed broadcast is checked, but only one that leaves wifi disconnected
    // cancels the schedule; wifi coming up does not schedule anything by itself.
    broadcastManager.obtainReceiverBuilder()
        .addActionReceiver("com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED", wifiReceiver)
        .build()
        .register();

    // Re-evaluate the disconnect schedule when the power source changes.
    batteryStateManager.addListener(new BatteryStateManager$BatteryChangeListener() {

      @Override
      public void onBatteryStateChanged() {
      }
      @Override
      public void onPowerDisconnected() {
        BLog.debug(logTag, "Received a power disconnect event.");
        // Both power transitions re-run scheduleDisconnect because the plug state feeds
        // isWifiKeptOn; if wifi is now kept on, the pending schedule is cancelled there.
        scheduleDisconnect();
      }

      @Override
      public void onPowerConnected() {
        BLog.debug(logTag, "Received a power connect event.");
        scheduleDisconnect();
      }

      @Override
      public void onBatteryLevelChanged() {
      }
    });

    // Re-evaluate the disconnect schedule on screen state changes.
    screenPowerState.addListener(new ScreenPowerState$PowerStateListener() {
      @Override
      public void value(boolean displayOn) {
        // If screen is off, schedule a disconnect.
        BLog.debug(logTag, "Received a screen state event: " + displayOn);
        // Screen-on events are ignored; a pending task still runs, but with the screen on
        // isWifiKeptOn is true, so disconnectIfWifiSleeping sends nothing.
        if (!displayOn) {
          scheduleDisconnect();
        }
      }
    });
  }

  // Disconnect from MQTT before wifi must have gone to sleep mode.
  final void scheduleDisconnect() {
    // Nothing to do while wifi sleep monitoring is gated off.
    if (!useDefaultWifiSleepPolicyOrDisabled()) {
      return;
    }

    // Do not replace an unfinished schedule with a
    // newer one before the deadline is met.
    if (!isWifiConnected() || isWifiKeptOn()) {
      // Wifi down or kept on: any pending schedule is dropped and the deadline cleared to 0.
      cancelDisconnect();
    } else {
      long now = clock.now();
      // now equal to the deadline still counts as in flight; a past deadline, including 0 after a
      // cancel, lets a new schedule be made.
      if (now <= disconnectDeadlineMs.get()) {
        BLog.debug(
            logTag,
            "There is an existing schedule, expected to sleep in %d ms.",
            disconnectDeadlineMs.get() - clock.now());
      } else {
        // Example: idle time 900000 ms, margin 60000 ms and now 1000 give deadline 901000 and a
        // task delay of 840000 ms. If the margin exceeds the idle time the delay is negative,
        // which ScheduledExecutorService runs at once.
        long wifiIdleMs = getWifiIdleMs();
        disconnectDeadlineMs.set(now + wifiIdleMs);
        disconnectSchedule =
            executor.schedule(
                disconnectTask,
                wifiIdleMs - getDisconnectBeforeSleepMs(),
                TimeUnit.MILLISECONDS);
        BLog.debug(logTag, "Scheduled a disconnect.");
      }
    }
  }

  private void cancelDisconnect() {
    if (disconnectSchedule != null) {
      // cancel(false) leaves a task that is already running uninterrupted; resetting the deadline
      // to 0 lets the next scheduleDisconnect start a fresh schedule.
      disconnectSchedule.cancel(false);
      disconnectSchedule = null;
      disconnectDeadlineMs.set(0l);
      BLog.debug(logTag, "Cancelled a disconnect schedule.");
    }
  }

  final void disconnectIfWifiSleeping() {
    // Re-checked at run time because a screen-on event does not cancel the pending task, and wifi
    // may already be gone.
    if (isWifiConnected() && !isWifiKeptOn()) {
      BLog.debug(
          logTag,
          "Disconnecting MQTT because the wifi is expected to " +
          "sleep in %d ms.",
          disconnectDeadlineMs.get() - clock.now());
      // No connection is closed here directly. The push service is started with this action, and
      // since the task fires at the start of the pre-sleep window, a shouldStayConnected check
      // made then returns false.
      Intent reopenChannelIntent = new Intent();
      reopenChannelIntent.setAction("Orca.PERSISTENT_KICK");
      targetingHelper.startService(context, reopenChannelIntent);
    }
  }

  /**
   * Values are stringified for the connectivity log; the plug state is the raw value from the
   * battery manager, not the mapped enum.
   */
  private Map<String, String> buildLogParams() {
    Map<String, String> map = Maps.newHashMap();
    map.put("wifi_policy", String.valueOf(getWifiSleepPolicy()));
    map.put("device_policy", String.valueOf(getStayOnWhilePluggedSetting()));
    map.put("plug_state", String.valueOf(batteryStateManager.getRawPluggedState()));
    map.put("screen_state", String.valueOf(screenPowerState.isScreenOn()));
    return map;
  }

  /**
   * Read from system settings on each schedule, so a changed idle time applies to the next
   * deadline.
   */
  private long getWifiIdleMs() {
    return systemSettings.getLong("wifi_idle_ms");
  }

  /**
   * Margin from the MQTT config, read on each use; it is both the gap between the task firing and
   * the deadline and the width of the isWaitingForWifiSleep window.
   */
  private long getDisconnectBeforeSleepMs() {
    return getConfig().mConnectivityMonitorDisconnectBeforeSleepMs;
  }

  /**
   * asBoolean(false) treats an unset gatekeeper as off, so the monitor is inactive unless the
   * gatekeeper is explicitly true.
   */
  private boolean useDefaultWifiSleepPolicyOrDisabled() {
    return connectionGatekeeper.get().asBoolean(false);
  }
}
