/*
 * Tells whether a queued pager action adds a page or removes one.
 */
package com.facebook.ui.recyclablepager;

enum RecyclablePagerAdapter$QueuedViewAction$Type {
  ADD,
  REMOVE
}
