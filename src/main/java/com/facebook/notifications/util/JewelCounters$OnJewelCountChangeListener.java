/*
 * Callback given the new NOTIFICATIONS count each time it actually changes.
 */
package com.facebook.notifications.util;

/**
 * Told the new notifications count, to show it on a badge.
 */
public abstract class JewelCounters$OnJewelCountChangeListener {
  public abstract void onJewelCountChanged(int count);
}
