/*
 * Every Adapter query is forwarded to the model; getView asks the renderer to create a view only
 * when none is recycled, binds on every call, and attaches a click listener tied to that row's
 * item.
 */
package com.facebook.widget.compositeadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter joined from parts: the model gives the rows, the renderer their views, and the
 * controller is told when a row is clicked.
 */
public class CompositeAdapter extends BaseAdapter {
  protected final Context context;
  protected final CompositeAdapter$Model model;
  protected final CompositeAdapter$Renderer renderer;
  protected final CompositeAdapter$Controller controller;

  public CompositeAdapter(
      Context context,
      CompositeAdapter$Model model,
      CompositeAdapter$Renderer renderer,
      CompositeAdapter$Controller controller) {
    this.context = context;
    this.model = model;
    this.renderer = renderer;
    this.controller = controller;
  }

  @Override
  public int getCount() {
    return model.getCount();
  }

  @Override
  public Object getItem(int position) {
    return model.getItem(position);
  }

  @Override
  public long getItemId(int position) {
    // Ids are just positions, so they do not follow an item when rows are added or moved.
    return position;
  }

  @Override
  public int getItemViewType(int position) {
    return model.getItemViewType(position);
  }

  @Override
  public int getViewTypeCount() {
    return model.getViewTypeCount();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    int viewType = getItemViewType(position);
    // A recycled view reaches here only for the same view type, so the renderer can bind it
    // without rebuilding.
    View view = convertView != null ? convertView : renderer.createView(viewType, parent);
    final Object item = getItem(position);
    renderer.bindView(item, view, viewType, parent);
    // Set again on every bind so a recycled view reports its current row's item, not the one it
    // showed before.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        controller.onItemSelected(item);
      }
    });
    return view;
  }
}
