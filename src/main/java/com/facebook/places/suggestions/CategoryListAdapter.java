/*
 * Keeps its own list of PageTopic rows, filled by addTopic and shrunk by removeTopic, and inflates
 * the given row layout for each; that layout must contain android.R.id.text1. A tap passes the
 * row's position, not the topic, to SuggestPlaceInfoActivity.removeTopic.
 */
package com.facebook.places.suggestions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.facebook.ipc.model.PageTopic;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * The categories listed on the suggest-edits screen, one row each; tapping a row removes that
 * category through the screen.
 */
public class CategoryListAdapter extends BaseAdapter {
  private final LayoutInflater inflater;
  private final SuggestPlaceInfoActivity activity;
  private final int rowLayout;
  private final List<PageTopic> topics = Lists.newArrayList();

  public CategoryListAdapter(Context context, SuggestPlaceInfoActivity activity, int rowLayout) {
    this.inflater = LayoutInflater.from(context);
    this.activity = activity;
    this.rowLayout = rowLayout;
  }

  /**
   * Neither addTopic nor removeTopic notifies the list, so the caller has to call
   * notifyDataSetChanged afterwards for the change to show.
   */
  public final void addTopic(PageTopic topic) {
    topics.add(topic);
  }

  public final void removeTopic(PageTopic topic) {
    // Removes the first topic that PageTopic's equals matches; a topic not in the list leaves it
    // unchanged.
    topics.remove(topic);
  }

  @Override
  public int getCount() {
    return topics.size();
  }

  @Override
  public Object getItem(int position) {
    return topics.get(position);
  }

  @Override
  public long getItemId(int position) {
    return topics.get(position).id;
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    View row = convertView != null ? convertView : inflater.inflate(rowLayout, parent, false);
    ((TextView) row.findViewById(android.R.id.text1)).setText(topics.get(position).displayName);
    // The listener is set again on every bind, so a recycled row reports its current position.
    row.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        activity.removeTopic(position);
      }
    });
    return row;
  }
}
