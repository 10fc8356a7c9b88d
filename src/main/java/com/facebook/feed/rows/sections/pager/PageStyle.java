/*
 * Immutable value, set once in the constructor. Nothing checks the values, so a negative or zero
 * padding or margin is passed on to the pager as it is.
 */
package com.facebook.feed.rows.sections.pager;

/**
 * How a pager row lays out its pages: the padding on each side of the pager (in which the
 * neighbouring pages show) and the gap between pages, in pixels.
 */
public class PageStyle {
  private final int sidePaddingPx;
  private final int pageMarginPx;

  public PageStyle(int sidePaddingPx, int pageMarginPx) {
    this.sidePaddingPx = sidePaddingPx;
    this.pageMarginPx = pageMarginPx;
  }

  public final int getSidePaddingPx() {
    return sidePaddingPx;
  }

  public final int getPageMarginPx() {
    return pageMarginPx;
  }
}
