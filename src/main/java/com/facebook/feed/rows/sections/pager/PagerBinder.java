/*
 * attachContext must run before bind. It makes the adapter from the delegate and the binder
 * context, and bind installs that adapter; otherwise the pager gets a null adapter and shows no
 * pages. bind also lays the pager out from the page style and listens for selection, and unbind
 * removes both.
 */
package com.facebook.feed.rows.sections.pager;

import android.support.v4.view.ViewPager;

import com.facebook.feed.rows.core.binding.BaseBinder;
import com.facebook.feed.rows.core.binding.BinderContext;
import com.facebook.widget.ListViewFriendlyViewPager;

/**
 * Binds a horizontally paging row: the pager shows the delegate's pages, laid out by the page
 * style, opens at the page selected last and reports each newly selected page to the delegate.
 */
public class PagerBinder extends BaseBinder<ListViewFriendlyViewPager> {
  private final PagerBinder$Delegate delegate;
  private final PageStyle pageStyle;
  private final PagerBinderAdapterProvider adapterProvider;
  private PagerBinderAdapter adapter;

  PagerBinder(PagerBinder$Delegate delegate, PageStyle pageStyle,
      PagerBinderAdapterProvider adapterProvider) {
    this.delegate = delegate;
    this.pageStyle = pageStyle;
    this.adapterProvider = adapterProvider;
  }

  public static PagerBinder$Builder builder() {
    return new PagerBinder$Builder();
  }

  @Override
  public final void attachContext(BinderContext binderContext) {
    adapter = adapterProvider.get(delegate, binderContext);
  }

  @Override
  public final void bind(ListViewFriendlyViewPager pager) {
    pager.setPadding(pageStyle.getSidePaddingPx(), pager.getPaddingTop(),
        pageStyle.getSidePaddingPx(), pager.getPaddingBottom());
    // With clipping off, neighbouring pages draw into the side padding instead of being cut at it.
    pager.setClipToPadding(false);
    pager.setPageMargin(pageStyle.getPageMarginPx());
    pager.setItemHeight(0, true);
    pager.setAdapter(adapter);
    // Jumps to the stored page without animating. The new listener is set only afterwards, so it
    // does not see this restore as a selection.
    pager.setCurrentItem(delegate.getSelectedItemIndex(), false);
    pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        delegate.onPageSelected(position);
      }
    });
  }

  @Override
  public final void unbind(ListViewFriendlyViewPager pager) {
    // Cleared so a pager reused for another row no longer reports selections to this row's
    // delegate.
    pager.setOnPageChangeListener(null);
    pager.setAdapter(null);
  }
}
