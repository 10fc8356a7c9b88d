/*
 * An immutable record whose three final fields are set once, by ViewTransactionList's queue
 * methods; position is the page index passed with the add or remove.
 */
package com.facebook.ui.recyclablepager;

/**
 * One page change the pager asked for (a page to add or to remove), kept until the pager
 * finishes its update.
 */
final class RecyclablePagerAdapter$QueuedViewAction {
  final RecyclablePagerAdapter$QueuedViewAction$Type type;
  final Object item;
  final int position;

  RecyclablePagerAdapter$QueuedViewAction(RecyclablePagerAdapter$QueuedViewAction$Type type, Object item, int position) {
    this.type = type;
    this.item = item;
    this.position = position;
  }
}
