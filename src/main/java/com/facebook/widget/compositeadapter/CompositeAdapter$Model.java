/*
 * View types returned for rows must lie below getViewTypeCount, as BaseAdapter requires.
 */
package com.facebook.widget.compositeadapter;

/**
 * The rows a CompositeAdapter shows, with their view types.
 */
public interface CompositeAdapter$Model {
  int getCount();

  Object getItem(int position);

  int getItemViewType(int position);

  int getViewTypeCount();
}
