/*
 * Stores one unseen count per jewel in shared preferences, under one key per jewel below a
 * jewel_counts/ prefix, and reads 0 when none is set. setCount writes only a changed value. It
 * then tells every JewelCounterListener which jewel changed and, for NOTIFICATIONS alone, gives
 * each count listener the new number. All callers of the single instance share its listener lists.
 */
package com.facebook.notifications.util;

import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The unseen counts of the jewels, kept in prefs so badges show them after a restart. Whoever
 * learns a new count sets it; listeners hear of each change.
 */
@Singleton
public class JewelCounters {
  private static final PrefKey COUNTS_PREFIX = SharedPrefKeys.ROOT.extend("jewel_counts/");
  private static volatile JewelCounters instance;

  private final FbSharedPreferences prefs;
  private final CopyOnWriteArrayList<JewelCounterListener> listeners =
      new CopyOnWriteArrayList<JewelCounterListener>();
  private final CopyOnWriteArrayList<JewelCounters$OnJewelCountChangeListener> countListeners =
      new CopyOnWriteArrayList<JewelCounters$OnJewelCountChangeListener>();

  /**
   * Double-checked locking on the volatile field builds one instance; with a null injector before
   * any instance exists, this returns null.
   */
  public static JewelCounters getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (JewelCounters.class) {
        if (instance == null && injector != null) {
          instance = new JewelCounters(FbSharedPreferencesImpl.getInstance(injector));
        }
      }
    }
    return instance;
  }

  @Inject
  public JewelCounters(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  private static PrefKey keyFor(JewelCounters$Jewel jewel) {
    // NOTIFICATIONS maps to the prefix extended with notifications.
    return COUNTS_PREFIX.extend(jewel.name().toLowerCase());
  }

  public final int getCount(JewelCounters$Jewel jewel) {
    return prefs.getInt(keyFor(jewel), 0);
  }

  public final void setCount(JewelCounters$Jewel jewel, int count) {
    // Equal values return early, so listeners hear only real changes: setting 3 twice notifies
    // once.
    if (count == getCount(jewel)) {
      return;
    }
    // The value is committed before any listener runs, so a listener that calls getCount sees the
    // new count.
    prefs.edit().putInt(keyFor(jewel), count).commit();
    for (JewelCounterListener listener : listeners) {
      listener.onJewelCountChanged(jewel);
    }
    if (jewel == JewelCounters$Jewel.NOTIFICATIONS) {
      for (JewelCounters$OnJewelCountChangeListener listener : countListeners) {
        listener.onJewelCountChanged(count);
      }
    }
  }

  public final void addListener(JewelCounterListener listener) {
    // Copy-on-write lists let listeners add or remove themselves while a notify loop runs, and
    // addIfAbsent stops one listener from being called twice.
    listeners.addIfAbsent(listener);
  }

  public final void registerListener(JewelCounters$OnJewelCountChangeListener listener) {
    countListeners.addIfAbsent(listener);
  }

  public final void unregisterListener(JewelCounters$OnJewelCountChangeListener listener) {
    countListeners.remove(listener);
  }
}
