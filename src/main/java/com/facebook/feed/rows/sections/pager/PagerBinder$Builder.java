/*
 * Each setter stores its part and returns the builder for chaining; a later call replaces the
 * earlier value. build checks all three with Guava's checkNotNull and throws NullPointerException
 * if any is missing.
 */
package com.facebook.feed.rows.sections.pager;

import com.google.common.base.Preconditions;

/** Collects what a pager binder needs; all three parts are required. */
public class PagerBinder$Builder {
  private PagerBinder$Delegate delegate;
  private PageStyle pageStyle;
  private PagerBinderAdapterProvider adapterProvider;

  public final PagerBinder$Builder setDelegate(PagerBinder$Delegate delegate) {
    this.delegate = delegate;
    return this;
  }

  public final PagerBinder$Builder setPageStyle(PageStyle pageStyle) {
    this.pageStyle = pageStyle;
    return this;
  }

  public final PagerBinder$Builder setAdapterProvider(PagerBinderAdapterProvider adapterProvider) {
    this.adapterProvider = adapterProvider;
    return this;
  }

  /**
   * Each build makes a new binder from the current values, so one builder can make several
   * binders.
   */
  public final PagerBinder build() {
    return new PagerBinder(Preconditions.checkNotNull(delegate),
        Preconditions.checkNotNull(pageStyle), Preconditions.checkNotNull(adapterProvider));
  }
}
