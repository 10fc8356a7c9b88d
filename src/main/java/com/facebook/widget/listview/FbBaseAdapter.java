/*
 * Splits getView into creating a view for the row's view type and binding the row's item into it.
 */
package com.facebook.widget.listview;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter that makes a view only when no recycled one is handed in, then binds the row's
 * item into it.
 */
public abstract class FbBaseAdapter extends BaseAdapter {

  public abstract View createView(int viewType, ViewGroup parent);

  public abstract void bindView(Object item, View view, int position, ViewGroup parent);

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled view keeps whatever the last bind set, so bindView must set everything the row
    // shows.
    View view = convertView != null ? convertView : createView(getItemViewType(position), parent);
    bindView(getItem(position), view, position, parent);
    return view;
  }
}
