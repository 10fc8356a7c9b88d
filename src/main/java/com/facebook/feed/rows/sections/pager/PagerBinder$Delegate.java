/*
 * The adapter asks it for the page count and each page; the binder restores and records the
 * selection through it.
 */
package com.facebook.feed.rows.sections.pager;

/** The pages of one pager row, and where the row's selected page is kept across rebinds. */
public interface PagerBinder$Delegate {
  PageItem getItem(int position);

  int getCount();

  void onPageSelected(int position);

  int getSelectedItemIndex();
}
