/*
 * Gives the plug state by reading the sticky ACTION_BATTERY_CHANGED intent on each query, and fans
 * broadcasts out to listeners. One receiver for battery low, battery okay, power connected, power
 * disconnected and battery changed is registered when the first listener arrives. dispatch maps
 * each action to the matching listener method.
 */
package com.facebook.common.hardware;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.facebook.inject.InjectorLike;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Reads the battery state from the system's battery broadcasts. It listens to them from the first
 * listener on.
 */
@Singleton
public class SystemBatteryStateManager implements BatteryStateManager {
  private static volatile SystemBatteryStateManager instance;

  private final Context context;
  /**
   * Copy-on-write, so dispatch can iterate while addListener adds from another thread; a listener
   * added twice is told twice.
   */
  private final CopyOnWriteArrayList<BatteryStateManager$BatteryChangeListener> listeners =
      new CopyOnWriteArrayList<BatteryStateManager$BatteryChangeListener>();
  /**
   * Read and set under the monitor, so only one receiver is ever registered, however many
   * listeners are added.
   */
  private boolean registered;
  /**
   * Starts at -1, so the first ACTION_BATTERY_CHANGED with a real level counts as a change; only
   * dispatch updates it.
   */
  private int lastLevel = -1;

  @Inject
  public SystemBatteryStateManager(Context context) {
    this.context = context;
  }

  public static SystemBatteryStateManager getInstance(InjectorLike injector) {
    if (instance == null) {
      synchronized (SystemBatteryStateManager.class) {
        if (instance == null) {
          instance = new SystemBatteryStateManager(
              injector.getApplicationInjector().getInstance(Context.class).getApplicationContext());
        }
      }
    }
    return instance;
  }

  @Override
  public final int getRawPluggedState() {
    // ACTION_BATTERY_CHANGED is sticky: registering no receiver returns its last value at once.
    Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    return battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
  }

  @Override
  public final BatteryStateManager$PluggedState getPluggedState() {
    // 0 means running on battery. Any other value, including -1 when no sticky broadcast exists,
    // maps through the cases below or falls to UNKNOWN.
    switch (getRawPluggedState()) {
      case 0:
        return BatteryStateManager$PluggedState.NOT_PLUGGED;
      case BatteryManager.BATTERY_PLUGGED_AC:
        return BatteryStateManager$PluggedState.PLUGGED_AC;
      case BatteryManager.BATTERY_PLUGGED_USB:
        return BatteryStateManager$PluggedState.PLUGGED_USB;
      case BatteryManager.BATTERY_PLUGGED_WIRELESS:
        return BatteryStateManager$PluggedState.PLUGGED_WIRELESS;
      default:
        return BatteryStateManager$PluggedState.UNKNOWN;
    }
  }

  @Override
  public final void addListener(BatteryStateManager$BatteryChangeListener listener) {
    // The listener is added before registering, so the sticky ACTION_BATTERY_CHANGED that
    // registration delivers right away already reaches it.
    listeners.add(listener);
    synchronized (this) {
      if (!registered) {
        registered = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        filter.addAction(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        context.registerReceiver(new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            dispatch(intent);
          }
        }, filter);
      }
    }
  }

  final void dispatch(Intent intent) {
    String action = intent.getAction();
    for (BatteryStateManager$BatteryChangeListener listener : listeners) {
      // Battery low and battery okay share onBatteryStateChanged; battery-changed broadcasts reach
      // no listener in this loop.
      if (Intent.ACTION_BATTERY_LOW.equals(action) || Intent.ACTION_BATTERY_OKAY.equals(action)) {
        listener.onBatteryStateChanged();
      } else if (Intent.ACTION_POWER_CONNECTED.equals(action)) {
        listener.onPowerConnected();
      } else if (Intent.ACTION_POWER_DISCONNECTED.equals(action)) {
        listener.onPowerDisconnected();
      }
    }
    // Battery-changed broadcasts also arrive for changes other than the level, so listeners are
    // told only when the level differs. Levels 80, 80, 79 notify twice: at 80 and at 79.
    if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
      int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
      if (level != lastLevel) {
        lastLevel = level;
        for (BatteryStateManager$BatteryChangeListener listener : listeners) {
          listener.onBatteryLevelChanged();
        }
      }
    }
  }
}
