/*
 * Answers count, items and view types straight from the delegate on every call, so it holds no
 * copy of the pages. Each page's binder is attached to the row's binder context right before
 * binding. The same item's binder unbinds the view when the page leaves.
 */
package com.facebook.feed.rows.sections.pager;

import android.view.View;

import com.facebook.feed.rows.core.binding.Binder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.ui.recyclablepager.RecyclablePagerAdapter;
import com.facebook.ui.recyclablepager.ViewType;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;

/**
 * The adapter of a pager row: each page's view comes from the view pool and is bound by the
 * page's binder, attached to the row's binder context; a page leaving the pager is unbound.
 */
public class PagerBinderAdapter extends RecyclablePagerAdapter<PageItem> {
  private final PagerBinder$Delegate delegate;
  private final BinderContext binderContext;

  public PagerBinderAdapter(RecyclableViewPoolManager viewPoolManager,
      PagerBinder$Delegate delegate, BinderContext binderContext) {
    super(viewPoolManager);
    this.delegate = delegate;
    this.binderContext = binderContext;
  }

  @Override
  public final int getCount() {
    return delegate.getCount();
  }

  @Override
  protected final PageItem getItem(int position) {
    return delegate.getItem(position);
  }

  @Override
  protected final ViewType getViewType(int position) {
    // Looks the item up again rather than caching it, so the view type follows whatever the
    // delegate returns for that position.
    return delegate.getItem(position).getViewType();
  }

  @Override
  @SuppressWarnings("unchecked")
  protected final void bindView(View view, PageItem item, int position) {
    // The cast is unchecked. It holds because PageItem.create only pairs a binder with views of
    // its view type, provided the pool returns a view of that type.
    Binder<View> binder = item.getBinder();
    binder.attachContext(binderContext);
    binder.bind(view);
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void onViewDetached(View view, PageItem item) {
    ((Binder<View>) item.getBinder()).unbind(view);
  }
}
