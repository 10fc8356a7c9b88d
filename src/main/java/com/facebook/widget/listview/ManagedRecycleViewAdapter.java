/*
 * Wraps a ListAdapter and passes every count, item, id and view type query straight through,
 * changing only how row views are made and let go. The constructor wires three listeners: data
 * changes of the wrapped adapter are forwarded, scrap heap moves go to the recycle callback, and
 * detaching the list from its window returns its rows to the pool. getView is the only place a
 * row's view type is recorded, and releaseViews reads those records to file each view under the
 * pool key of its type. Views whose type was never recorded are not pooled.
 */
package com.facebook.widget.listview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

/**
 * Shows another adapter's rows in a list and manages the recycling of their views: each row view
 * the list moves to its scrap heap goes through the recycle callback (so its binder lets go of
 * it), and when the list leaves the window its rows are handed to the app's row view pool, from
 * which rows are taken before the wrapped adapter has to inflate new ones.
 */
public class ManagedRecycleViewAdapter extends BaseAdapter {
  private static final String TAG = "ManagedRecycleViewAdapter";

  private final ListView listView;
  private final ListAdapter adapter;
  private final FbListItemViewPoolManager viewPoolManager;
  private final FbErrorReporter errorReporter;
  private final Function<View, ?> recycleCallback;
  /**
   * Maps each row view built by getView to its view type so releaseViews knows its pool key; weak
   * keys let views the list has dropped be collected without an entry here holding them.
   */
  private final WeakHashMap<View, Integer> viewTypes = new WeakHashMap<View, Integer>();

  public ManagedRecycleViewAdapter(ListView listView, ListAdapter adapter,
      FbListItemViewPoolManager viewPoolManager, FbErrorReporter errorReporter,
      Function<View, ?> recycleCallback) {
    this.listView = listView;
    this.adapter = adapter;
    this.viewPoolManager = viewPoolManager;
    this.errorReporter = errorReporter;
    this.recycleCallback = recycleCallback;
    // The list observes this wrapper, not the wrapped adapter, so without this forwarding it would
    // never redraw when the wrapped adapter's data changes.
    adapter.registerDataSetObserver(new DataSetObserver() {
      @Override
      public void onChanged() {
        notifyDataSetChanged();
      }

      @Override
      public void onInvalidated() {
        notifyDataSetInvalidated();
      }
    });
    // A ListView holds one recycler listener, so this replaces any listener set on the list before
    // the wrapper was made.
    listView.setRecyclerListener(new AbsListView.RecyclerListener() {
      @Override
      public void onMovedToScrapHeap(View view) {
        recycle(view);
      }
    });
    listView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View view) {
      }

      @Override
      public void onViewDetachedFromWindow(View view) {
        releaseViews();
      }
    });
  }

  private void recycle(View view) {
    // A failing callback is reported and swallowed, so one bad row view does not break the list's
    // layout pass.
    try {
      recycleCallback.apply(view);
    } catch (RuntimeException e) {
      errorReporter.softReport(TAG, "Recycling a row view failed", e);
    }
  }

  /** Takes every row view (shown and scrapped) from the list and gives it to the pool. */
  private void releaseViews() {
    List<View> views = new ArrayList<View>();
    // reclaimViews fills the list with both the on-screen children and the list's recycled views.
    listView.reclaimViews(views);
    for (View view : views) {
      // remove also drops the record, so a view is never released twice; views with no record,
      // such as rows of the ignored type, are skipped.
      Integer viewType = viewTypes.remove(view);
      if (viewType != null) {
        viewPoolManager.release(poolKey(viewType), view);
      }
    }
  }

  private Object poolKey(int viewType) {
    // The key is the wrapped adapter's class name, a colon and the type, e.g. type 2 gives the
    // class name followed by ":2", so two adapter classes never share pooled views even for equal
    // type numbers.
    return adapter.getClass().getName() + ":" + viewType;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int viewType = adapter.getItemViewType(position);
    // The pool is asked only when the list has no recycled view to offer; rows of the ignored type
    // are never pooled and are always made by the wrapped adapter.
    if (convertView == null && viewType != ListAdapter.IGNORE_ITEM_VIEW_TYPE) {
      convertView = viewPoolManager.obtain(poolKey(viewType), listView.getContext());
    }
    View view = adapter.getView(position, convertView, parent);
    // A null view or an ignored type is left unrecorded, so it cannot be filed under a key later.
    if (view != null && viewType != ListAdapter.IGNORE_ITEM_VIEW_TYPE) {
      viewTypes.put(view, viewType);
    }
    return view;
  }

  /**
   * This and the following methods forward unchanged, so the positions, ids and view types the
   * list sees match the wrapped adapter, which the list's own recycling relies on.
   */
  @Override
  public int getCount() {
    return adapter.getCount();
  }

  @Override
  public Object getItem(int position) {
    return adapter.getItem(position);
  }

  @Override
  public long getItemId(int position) {
    return adapter.getItemId(position);
  }

  @Override
  public boolean hasStableIds() {
    return adapter.hasStableIds();
  }

  @Override
  public int getItemViewType(int position) {
    return adapter.getItemViewType(position);
  }

  @Override
  public int getViewTypeCount() {
    return adapter.getViewTypeCount();
  }

  @Override
  public boolean areAllItemsEnabled() {
    return adapter.areAllItemsEnabled();
  }

  @Override
  public boolean isEnabled(int position) {
    return adapter.isEnabled(position);
  }

  @Override
  public boolean isEmpty() {
    return adapter.isEmpty();
  }
}
