/*
 * Callback told which jewel's stored count changed, but not the value.
 */
package com.facebook.notifications.util;

/**
 * Told which jewel's count changed.
 */
public interface JewelCounterListener {
  void onJewelCountChanged(JewelCounters$Jewel jewel);
}
