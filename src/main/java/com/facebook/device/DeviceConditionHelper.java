/*
 * Keeps a cached wifi state that system broadcasts move between on, off and unknown, and that
 * queries re-read from the active network whenever it is unknown or a caller asks. Broadcast
 * handlers and refreshes both go through setWifiState, which notifies weakly held listeners only
 * when the value actually changes. A shared-preference flag, read at init and again on each change
 * of its key, makes every wifi query answer false. Until init runs, no broadcasts are received,
 * the state stays unknown and the flag stays false.
 */
package com.facebook.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.facebook.common.android.ConnectivityManagerMethodAutoProvider;
import com.facebook.common.android.WifiManagerMethodAutoProvider;
import com.facebook.common.init.INeedInit;
import com.facebook.common.time.Clock;
import com.facebook.common.time.SystemClockMethodAutoProvider;
import com.facebook.content.ActionReceiver;
import com.facebook.content.BroadcastReceiverLike;
import com.facebook.content.DynamicSecureBroadcastReceiver;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.MapMaker;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Tracks the wifi connectivity state from system broadcasts and notifies registered listeners
 * when it changes.
 */
@Singleton
@ThreadSafe
public class DeviceConditionHelper implements INeedInit {

  /**
   * Volatile so that the unsynchronized first null check in getInstance sees a fully published
   * instance.
   */
  private static volatile DeviceConditionHelper sInstance;

  private final Context context;
  private final ConnectivityManager connectivityManager;
  private final WifiManager wifiManager;
  private final Clock clock;
  /**
   * Weak keys mean registering a listener does not keep it alive; once nothing else references it,
   * it can drop out of the map. The Boolean value is only a placeholder.
   */
  private ConcurrentMap<DeviceConditionHelper.WifiStateChangedListener, Boolean> listeners;
  private DynamicSecureBroadcastReceiver receiver;
  private long timestamp;
  /**
   * Volatile so a state written by a broadcast handler is seen by callers of isWifiOn on other
   * threads.
   */
  private volatile WifiState wifiState = WifiState.WIFI_UNKNOWN;
  private final FbSharedPreferences prefs;
  private FbSharedPreferences$OnSharedPreferenceChangeListener prefListener;
  /**
   * Loaded from {@link DevicePrefKeys#BACKGROUND_USAGE_ENABLED}; when set, {@link #isWifiOn}
   * always returns false.
   */
  private boolean disabledByPref;

  /**
   * WIFI_UNKNOWN is the only value that makes isWifiOnCached re-read the active network; WIFI_ON
   * and WIFI_OFF are answered from the cache.
   */
  private enum WifiState {
    WIFI_UNKNOWN,

    WIFI_ON,

    WIFI_OFF
  }

  private static DeviceConditionHelper createInstance(InjectorLike injector) {
    return new DeviceConditionHelper(
        injector.getInstance(Context.class),
        ConnectivityManagerMethodAutoProvider.getConnectivityManager(injector),
        WifiManagerMethodAutoProvider.getWifiManager(injector),
        SystemClockMethodAutoProvider.getInstance(injector),
        FbSharedPreferencesImpl.getInstance(injector));
  }

  /**
   * Builds the singleton lazily under the class lock, with a second null check. A null injector
   * while no instance exists returns null and creates nothing. The singleton scope and the saved
   * scope set are both restored in finally blocks even if construction throws.
   */
  public static DeviceConditionHelper getInstance(@Nullable InjectorLike injector) {
    if (sInstance == null) {
      synchronized (DeviceConditionHelper.class) {
        if (sInstance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte savedScope = scopeSet.save();
          try {
            SingletonScope singletonScope = injector.getInstance(SingletonScope.class);
            InjectorThreadStack injectorThreadStack = singletonScope.enterScope();

            try {
              sInstance = createInstance(injector.getInjector());
            } finally {
              SingletonScope.exitScope(injectorThreadStack);
            }
          } finally {
            scopeSet.restore(savedScope);
          }
        }
      }
    }

    return sInstance;
  }

  @Inject
  public DeviceConditionHelper(
      Context context,
      ConnectivityManager connectivityManager,
      WifiManager wifiManager,
      Clock clock,
      FbSharedPreferences prefs) {
    this.context = context;
    this.connectivityManager = connectivityManager;
    this.wifiManager = wifiManager;
    this.clock = clock;
    this.timestamp = 0;
    this.prefs = prefs;
    this.listeners = (new MapMaker()).weakKeys().makeMap();
  }

  @Override
  public final void init() {
    // One receiver dispatches these three actions by name to the handlers below, and it is
    // registered once per action with its own filter.
    HashMap<String, ActionReceiver> actionMap = Maps.newHashMapWithExpectedSize(3);

    actionMap.put(
        WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION,
        new ActionReceiver() {
          @Override
          public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
            boolean connected = intent.getBooleanExtra(WifiManager.EXTRA_SUPPLICANT_CONNECTED,
                false);

            // Only a disconnection changes the state; a supplicant connection leaves it as it is,
            // for the network-state broadcast or a later query to settle.
            if (!connected) {
              setWifiState(WifiState.WIFI_OFF);
            }
          }
        });

    actionMap.put(
        WifiManager.NETWORK_STATE_CHANGED_ACTION,
        new ActionReceiver() {
          @Override
          public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
            NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            // A connected network is marked unknown rather than on, so the next isWifiOn call
            // checks through the active network whether wifi is the connection actually in use.
            if (info.isConnected()) {
              setWifiState(WifiState.WIFI_UNKNOWN);
            } else {
              setWifiState(WifiState.WIFI_OFF);
            }
          }
        });

    actionMap.put(
        ConnectivityManager.CONNECTIVITY_ACTION,
        new ActionReceiver() {
          @Override
          public void onReceive(Context context, Intent intent, BroadcastReceiverLike receiver) {
            // Mark the state unknown so the next check re-reads it.
            setWifiState(WifiState.WIFI_UNKNOWN);
          }
        });

    receiver = new DynamicSecureBroadcastReceiver(actionMap);

    context.registerReceiver(
        receiver, new IntentFilter(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION));
    context.registerReceiver(
        receiver, new IntentFilter(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    context.registerReceiver(
        receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    // The listener is registered only for the background-usage key. loadPrefs is then called
    // directly so the flag is correct without waiting for a first change.
    prefListener = new FbSharedPreferences$OnSharedPreferenceChangeListener() {
      @Override
      public void onSharedPreferenceChanged(FbSharedPreferences prefs, PrefKey key) {
        loadPrefs();
      }
    };
    prefs.registerOnSharedPreferenceChangeListener(DevicePrefKeys.BACKGROUND_USAGE_ENABLED, prefListener);
    loadPrefs();
  }

  /**
   * Returns whether the wifi radio is turned on.
   */
  public final boolean isWifiEnabled() {
    return wifiManager != null && wifiManager.isWifiEnabled();
  }

  /**
   * Same as isWifiOn(false): uses the cached state unless it is unknown.
   *
   * @return true if we are on a wifi connection.
   */
  public final boolean isWifiOnCached() {
    return isWifiOn(false);
  }

  /**
   * Wifi state check. The state is re-read from the active network when requested or when the
   * cached state is unknown.
   *
   * @param userInitiated when true, re-reads the state even if a cached one is known.
   * @return returns true if we are connected to wifi and the check is not disabled by pref.
   */
  public final boolean isWifiOn(boolean userInitiated) {
    if (disabledByPref) {
      return false;
    }

    // Example: with the state cached as WIFI_OFF, isWifiOn(false) returns false with no system
    // call, while isWifiOn(true) re-reads and may find WIFI_ON.
    if (userInitiated || wifiState == WifiState.WIFI_UNKNOWN) {
      refreshWifiState();
    }
    return (wifiState == WifiState.WIFI_ON);
  }

  /**
   * Wrapper for {@link ConnectivityManager#getActiveNetworkInfo()} that catches any
   * SecurityException.
   */
  public final NetworkInfo getActiveNetworkInfo() {
    // Stays null when there is no active network or the permission is missing, and
    // refreshWifiState treats that as off.
    NetworkInfo info = null;
    try {
      // Note that if the calling app does not have the permission to
      // access the network state, a SecurityException is thrown
      info = connectivityManager.getActiveNetworkInfo();
    } catch (SecurityException e) {
    }

    return info;
  }

  private void refreshWifiState() {
    NetworkInfo info = getActiveNetworkInfo();

    // Example: wifi active and connected gives WIFI_ON. Wifi active but not yet connected gives
    // WIFI_UNKNOWN, so the next query retries. Mobile data or no network gives WIFI_OFF, which
    // stays cached until a broadcast or a user-initiated check changes it.
    if (info != null && info.getType() == ConnectivityManager.TYPE_WIFI) {
      setWifiState(info.isConnected() ? WifiState.WIFI_ON : WifiState.WIFI_UNKNOWN);
    } else {
      setWifiState(WifiState.WIFI_OFF);
    }
  }

  /**
   * Registers a listener to receive events notifying that the wifi state has changed.
   */
  public final void addWifiStateListener (DeviceConditionHelper.WifiStateChangedListener listener) {
    listeners.put(listener, true);
  }

  @VisibleForTesting
  private void notifyWifiStateListeners() {
    Set<DeviceConditionHelper.WifiStateChangedListener> listenersClone;
    synchronized (this) {
      // The snapshot is taken under the lock, and the callbacks then run outside it over a fixed
      // set, so a listener added during notification is not called in this round.
      listenersClone = ImmutableSet.copyOf(listeners.keySet());
    }
    for (DeviceConditionHelper.WifiStateChangedListener listener : listenersClone) {
      listener.onWifiStateChanged();
    }
  }

  /**
   * A missing key reads as false, so wifi queries are enabled by default.
   */
  final void loadPrefs() {
    disabledByPref = prefs.getBoolean(DevicePrefKeys.BACKGROUND_USAGE_ENABLED, false);
  }

  private void setWifiState(WifiState state) {
    // Writes of the current value are ignored. For example, repeated connectivity broadcasts while
    // the state is already unknown produce no callbacks.
    if (wifiState != state) {
      wifiState = state;
      notifyWifiStateListeners();
    }
  }

  /**
   * The callback carries no state, so listeners read it back themselves, for example through
   * isWifiOnCached, which re-queries if the new state is unknown.
   */
  public static interface WifiStateChangedListener {
    public void onWifiStateChanged();
  }
}
