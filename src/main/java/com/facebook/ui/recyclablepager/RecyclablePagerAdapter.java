package com.facebook.ui.recyclablepager;

import com.facebook.R;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.util.StringUtil;
import com.facebook.ui.recyclableviewpool.RecyclableViewPoolManager;
import com.facebook.widget.CustomViewPager;
import com.facebook.widget.FbCustomViewDetachHelper;
import com.google.common.collect.Maps;

import java.util.Map;

import javax.annotation.Nullable;

/**
 * Page keys are the items themselves. instantiateItem and destroyItem(ViewGroup, int, Object) only queue
 * work. Views are created, bound, tagged with their item and recycled when the queue is applied in
 * finishUpdate(ViewGroup).
 */
public abstract class RecyclablePagerAdapter<Item> extends PagerAdapter {
  private boolean dataSetChangedPending;
  private Map<Object, Class> viewClasses;
  private RecyclablePagerAdapter$ViewTransactionList transactions;
  private RecyclableViewPoolManager viewPoolManager;

  protected abstract void bindView(View view, Item item, int position);

  protected abstract Item getItem(int position);

  protected abstract ViewType getViewType(int position);

  protected RecyclablePagerAdapter(RecyclableViewPoolManager viewPoolManager) {
    this.viewClasses = Maps.newHashMap();
    this.transactions = new RecyclablePagerAdapter$ViewTransactionList(this, (byte) 0);
    this.viewPoolManager = viewPoolManager;
  }

  public void onViewDetached(View view, Item item) {
  }

  public boolean isViewFromObject(View view, Object object) {
    // Identity comparison, so an equal but distinct item never matches another item's view.
    return view.getTag(R.id.feed_recyclable_pager_tag) == object;
  }

  /**
   * No view exists yet; it is created when the queued add is applied.
   */
  public final Object instantiateItem(ViewGroup viewGroup, int position) {
    Item item = getItem(position);
    this.transactions.queueAdd(item, position);
    return item;
  }

  @Override
  public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
    this.transactions.queueRemove(object, position);
  }

  // Applies the queued add and remove actions to the pager.
  @Override
  public final void finishUpdate(ViewGroup pager) {
    CustomViewPager viewPager = (CustomViewPager) pager;
    // Actions run in the order they were queued, so a remove and a re-add of the same item in one
    // batch stay correctly ordered.
    for (RecyclablePagerAdapter$QueuedViewAction action : (Iterable<RecyclablePagerAdapter$QueuedViewAction>) this.transactions.getActions()) {
      View view;
      switch (action.type) {
        case ADD:
          view = obtainView(pager, action.position);
          // Tagged before binding so findViewFor and isViewFromObject can locate this view later.
          view.setTag(R.id.feed_recyclable_pager_tag, action.item);
          // put returns the previous class; non-null means the item already has a live view, and
          // that throws.
          checkNotAddedTwice(action, this.viewClasses.put(action.item, getViewType(action.position).getViewClass()));
          bindView(view, (Item) action.item, action.position);
          FbCustomViewDetachHelper.prepare(view);
          viewPager.addView(view);
          break;
        case REMOVE:
          view = findViewFor(viewPager, (Item) action.item);
          if (view != null) {
            onViewDetached(view, (Item) action.item);
            // recycleView looks up the view class in viewClasses, so it must run before the entry
            // is removed below.
            recycleView(viewPager, view, (Item) action.item);
          }
          // Removed even when no view was found, so getItemPosition then reports the item as gone.
          this.viewClasses.remove(action.item);
          break;
        default:
          break;
      }
    }
    this.transactions.clear();
    this.dataSetChangedPending = false;
  }

  private static void checkNotAddedTwice(RecyclablePagerAdapter$QueuedViewAction processed, Class registered) {
    if (registered != null) {
      throw new IllegalStateException(StringUtil.format("Object is being added to pager twice: %s", new Object[]{processed.item}));
    }
  }

  @Override
  public final void notifyDataSetChanged() {
    // Set before super so that getItemPosition returns POSITION_NONE for every item during
    // the refresh. It stays set until the queue is applied.
    this.dataSetChangedPending = true;
    super.notifyDataSetChanged();
  }

  @Nullable
  private View findViewFor(CustomViewPager pager, Item item) {
    // Linear scan over children; returns null when no child is tagged with item.
    int children = pager.getChildCount();
    for (int child = 0; child < children; child++) {
      View childView = pager.getChildAt(child);
      if (isViewFromObject(childView, item)) {
        return childView;
      }
    }
    return null;
  }

  /** The view the pager shows for the item at the position, or null while it has none. */
  @Nullable
  public final View getViewAtPosition(CustomViewPager pager, int position) {
    return position >= 0 && position < getCount() ? findViewFor(pager, getItem(position)) : null;
  }

  // Reuses a pooled view of the item's type, or creates a new one.
  public final View obtainView(ViewGroup viewGroup, int position) {
    ViewType viewType = getViewType(position);
    View view = this.viewPoolManager.obtainView(viewType.getViewClass());
    return view != null ? view : viewType.createView(viewGroup.getContext());
  }

  private void recycleView(CustomViewPager pager, View view, Item item) {
    this.viewPoolManager.recycleView(this.viewClasses.get(item), view, pager);
  }

  public final int getItemPosition(Object object) {
    // An item without a registered view, or any
    // item while a change is pending, is reported as gone.
    return (this.dataSetChangedPending || !this.viewClasses.containsKey(object)) ? POSITION_NONE : POSITION_UNCHANGED;
  }

  /** The width of the page at the position as a fraction of the pager's: a full page unless overridden. */
  public float getPageWidth(int position) {
    return 1.0f;
  }
}
