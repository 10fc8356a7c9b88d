/*
 * The item view's layout mode; SINGLE is the only one.
 */
package com.facebook.feed.ui.itemlistfeedunits.neko;

/**
 * How a digital good item is laid out; an item shows a single good.
 */
public enum DigitalGoodFeedUnitItemView$Mode {
  SINGLE
}
