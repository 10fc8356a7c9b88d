/*
 * The jewels whose unseen counts JewelCounters stores; only NOTIFICATIONS exists.
 */
package com.facebook.notifications.util;

/**
 * A jewel: a tab badge counting unseen items.
 */
public enum JewelCounters$Jewel {
  NOTIFICATIONS
}
