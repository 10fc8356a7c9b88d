/*
 * Shows the taggable activities as rows. setActivities swaps in the whole list and redraws.
 * getView fills each row, inflated or recycled, with the activity's text, its large icon and a
 * click listener that passes that activity to the callback.
 */
package com.facebook.composer.minutiae;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.R;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity;
import com.facebook.composer.minutiae.view.MinutiaeTaggableVerbViewController$ViewCallback;
import com.facebook.composer.minutiae.view.MinutiaeVerbRowView;
import com.google.common.collect.ImmutableList;

/**
 * The verbs (taggable activities) of the minutiae picker, each a row with its icon and its
 * present participle ("Watching", "Eating"); a tap on a row is handed to the callback.
 */
public class MinutiaeTaggableVerbAdapter extends BaseAdapter {
  /**
   * Used to inflate rows; the constructor's context is not kept.
   */
  private final LayoutInflater inflater;
  private final MinutiaeTaggableVerbViewController$ViewCallback callback;
  /**
   * Empty until setActivities is called, so no rows show before then.
   */
  private ImmutableList<? extends MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity> activities =
      ImmutableList.of();

  public MinutiaeTaggableVerbAdapter(Context context, LayoutInflater inflater,
      MinutiaeTaggableVerbViewController$ViewCallback callback) {
    this.inflater = inflater;
    this.callback = callback;
  }

  public final void setActivities(
      ImmutableList<? extends MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity> activities) {
    this.activities = activities;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return activities.size();
  }

  @Override
  public MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity getItem(int position) {
    return activities.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled view is reused only when it is a MinutiaeVerbRowView. Otherwise the layout is
    // inflated, and its root must be a MinutiaeVerbRowView or the cast throws.
    MinutiaeVerbRowView rowView = convertView instanceof MinutiaeVerbRowView
        ? (MinutiaeVerbRowView) convertView
        : (MinutiaeVerbRowView) inflater.inflate(R.layout.composer_minutiae_verb_row_view, parent, false);
    // Final so that the click listener below captures this row's activity.
    final MinutiaeDefaultsGraphQLInterfaces$MinutiaeTaggableActivity activity = getItem(position);
    rowView.setVerbText(activity.getPresentParticiple());
    // Both the image and its uri must be non-null. Otherwise the icon is set to null, so a reused
    // row doesn't keep the previous activity's icon.
    if (activity.getIconImageLarge() != null && activity.getIconImageLarge().getUri() != null) {
      rowView.setIconUri(Uri.parse(activity.getIconImageLarge().getUri()));
    } else {
      rowView.setIconUri(null);
    }
    // A new listener is set on every bind and replaces the one a recycled row had, so a tap
    // reports the activity the row now shows.
    rowView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        callback.onActivityClicked(activity);
      }
    });
    return rowView;
  }
}
