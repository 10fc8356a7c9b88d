/*
 * Each call makes a new adapter with the given delegate and binder context. The provider itself is
 * passed as the injector for the view pool manager.
 */
package com.facebook.feed.rows.sections.pager;

import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.inject.AbstractAssistedProvider;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;

/** Makes the adapter of a pager row, with the view pool of this provider's injector. */
public class PagerBinderAdapterProvider extends AbstractAssistedProvider<PagerBinderAdapter> {
  public final PagerBinderAdapter get(PagerBinder$Delegate delegate, BinderContext binderContext) {
    return new PagerBinderAdapter(
        RecyclableViewPoolManager.getInstance(this), delegate, binderContext);
  }
}
