/*
 * Listens for power events from the battery state manager. On unplugging it records the charge,
 * and on plugging in it reports the drop from that recorded charge. init must be called once to
 * seed the state and subscribe. unpluggedLevel is shared between the callbacks and guarded by the
 * object's lock.
 */
package com.facebook.device.resourcemonitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.facebook.analytics.DefaultAnalyticsLogger;
import com.facebook.analytics.logger.AnalyticsLogger;
import com.facebook.analytics.logger.HoneyClientEvent;
import com.facebook.common.hardware.BatteryStateManager;
import com.facebook.common.hardware.BatteryStateManager$BatteryChangeListener;
import com.facebook.common.hardware.BatteryStateManager$PluggedState;
import com.facebook.common.hardware.SystemBatteryStateManager;
import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;

import javax.inject.Singleton;

/**
 * Reports how much battery (in percent) the device used between being unplugged and being plugged
 * in again, as a "battery_usage" event.
 */
@Singleton
public class BatteryUsageReporter implements INeedInit, BatteryStateManager$BatteryChangeListener {
  private static volatile BatteryUsageReporter instance;

  private final Context context;
  private final BatteryStateManager batteryStateManager;
  private final AnalyticsLogger analyticsLogger;
  /**
   * -1 means no unplugged reading is held, either because the device has not been unplugged since
   * start or because a reading failed.
   */
  private int unpluggedLevel = -1;

  BatteryUsageReporter(Context context, BatteryStateManager batteryStateManager, AnalyticsLogger analyticsLogger) {
    this.context = context;
    this.batteryStateManager = batteryStateManager;
    this.analyticsLogger = analyticsLogger;
  }

  public static BatteryUsageReporter getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (BatteryUsageReporter.class) {
        if (instance == null) {
          instance = new BatteryUsageReporter(
              injector.getApplicationInjector().getInstance(Context.class).getApplicationContext(),
              SystemBatteryStateManager.getInstance(injector),
              DefaultAnalyticsLogger.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Override
  public final void init() {
    // Seeds the reading when the app starts already on battery. Without this, the first charge
    // after launch would find no level and report nothing.
    if (batteryStateManager.getPluggedState() == BatteryStateManager$PluggedState.NOT_PLUGGED) {
      onPowerDisconnected();
    }
    batteryStateManager.addListener(this);
  }

  /** The battery's charge in percent, or -1 when the system does not tell it. */
  private int getBatteryLevel() {
    // Registering a null receiver returns the last sticky battery broadcast without subscribing,
    // or null if there is none.
    Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    if (battery == null) {
      return -1;
    }
    int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    // Scaled to percent with integer division, e.g. level 45 of scale 50 gives 90. A missing level
    // or a non-positive scale yields -1.
    return level < 0 || scale <= 0 ? -1 : level * 100 / scale;
  }

  @Override
  public final synchronized void onPowerDisconnected() {
    unpluggedLevel = getBatteryLevel();
  }

  @Override
  public final void onPowerConnected() {
    int used;
    synchronized (this) {
      int level = getBatteryLevel();
      // If either reading is missing, the state is cleared and nothing is reported.
      if (unpluggedLevel < 0 || level < 0) {
        unpluggedLevel = -1;
        return;
      }
      // For example, unplugged at 80 and plugged in at 65 reports percent_used 15. The value is
      // taken under the lock and sent after the lock is released, so the logger call runs without
      // holding it.
      used = unpluggedLevel - level;
      unpluggedLevel = -1;
    }
    analyticsLogger.reportEvent(new HoneyClientEvent("battery_usage").addParameter("percent_used", used));
  }

  @Override
  public final void onBatteryStateChanged() {
  }

  @Override
  public final void onBatteryLevelChanged() {
  }
}
