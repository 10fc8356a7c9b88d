/*
 * Keeps the suggestion rows for a list view and holds back the first set until the activities have
 * loaded. setInitialSuggestions either stores its list in initialSuggestions or passes it to
 * setSuggestions, depending on activitiesLoaded. onActivitiesLoaded sets that flag and flushes
 * whatever was stored. setSuggestions, appendSuggestions and clearSuggestions all edit the one
 * suggestions list and then call notifyDataSetChanged so the list view redraws. getView binds
 * every row through one view controller that the adapter owns.
 */
package com.facebook.composer.minutiae;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.facebook.composer.minutiae.analytics.ActivityPickerAnalyticsLogger;
import com.facebook.composer.minutiae.graphql.MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.composer.minutiae.view.MinutiaeSuggestionRowView;
import com.facebook.composer.minutiae.view.MinutiaeTaggableObjectViewController;
import com.facebook.composer.minutiae.view.MinutiaeTaggableObjectViewController$SuggestionCallback;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

/**
 * The suggestion rows shown above the verbs of the activity picker. Suggestions handed in before
 * the activities have loaded wait until onActivitiesLoaded, so they never show above an empty
 * verb list; later sets replace, extend or clear the shown list at once.
 */
public class MinutiaeSuggestionAdapter extends BaseAdapter {
  private final Context context;
  /**
   * One controller binds every row, and getView calls it each time a row is shown or reused.
   */
  private final MinutiaeTaggableObjectViewController viewController =
      new MinutiaeTaggableObjectViewController();
  /**
   * May be null; it is passed to bind as it is.
   */
  @Nullable private final MinutiaeTaggableObjectViewController$SuggestionCallback callback;
  private final List<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> suggestions =
      new ArrayList<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions>();
  /**
   * The set that waits while activitiesLoaded is false, and null when nothing waits.
   * setSuggestions and clearSuggestions null it, so a later onActivitiesLoaded can't bring back
   * older suggestions over newer ones.
   */
  @Nullable private ImmutableList<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> initialSuggestions;
  /**
   * Only onActivitiesLoaded sets this, and nothing resets it.
   */
  private boolean activitiesLoaded;

  public MinutiaeSuggestionAdapter(Context context, MinutiaeConfiguration configuration,
      ActivityPickerAnalyticsLogger analyticsLogger,
      @Nullable MinutiaeTaggableObjectViewController$SuggestionCallback callback) {
    this.context = context;
    this.callback = callback;
    // Suggestion events are reported under the composer session that opened the picker.
    analyticsLogger.setComposerSessionId(configuration.composerSessionId);
  }

  /** Keeps the suggestions until the activities have loaded; shows them at once if they have. */
  public final void setInitialSuggestions(
      ImmutableList<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> newSuggestions) {
    // Before loading, a second call replaces the stored set rather than adding to it. For example,
    // A then B before onActivitiesLoaded shows only B.
    if (activitiesLoaded) {
      setSuggestions(newSuggestions);
    } else {
      initialSuggestions = newSuggestions;
    }
  }

  /** Shows the suggestions kept by setInitialSuggestions, now that the verbs are there. */
  public final void onActivitiesLoaded() {
    activitiesLoaded = true;
    if (initialSuggestions != null) {
      ImmutableList<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> pending =
          initialSuggestions;
      // The stored set is handed over once; the next onActivitiesLoaded finds nothing to show.
      initialSuggestions = null;
      setSuggestions(pending);
    }
  }

  public final void setSuggestions(
      List<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> newSuggestions) {
    // Drops a waiting initial set, so onActivitiesLoaded can't later replace this list with it.
    initialSuggestions = null;
    suggestions.clear();
    // Copies the elements, so later changes to the caller's list don't reach the adapter.
    suggestions.addAll(newSuggestions);
    notifyDataSetChanged();
  }

  public final void appendSuggestions(
      List<MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions> newSuggestions) {
    // Adds after the current rows, does not filter duplicates, and leaves a waiting initial set in
    // place.
    suggestions.addAll(newSuggestions);
    notifyDataSetChanged();
  }

  public final void clearSuggestions() {
    initialSuggestions = null;
    suggestions.clear();
    notifyDataSetChanged();
  }

  /** The row of the suggestion in the list, or -1 when it isn't shown. */
  public final int getPosition(MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions suggestion) {
    // Matches with equals; when there are duplicates, the first match's row is returned.
    return suggestions.indexOf(suggestion);
  }

  @Override
  public int getCount() {
    return suggestions.size();
  }

  @Override
  public MinutiaeSuggestionDefaultsGraphQLInterfaces$MinutiaeTaggableSuggestions getItem(int position) {
    return suggestions.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, so an id follows the row, not the suggestion, when
    // setSuggestions replaces the list.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled view is reused only when it is a MinutiaeSuggestionRowView; null or any other
    // view gets a new row.
    MinutiaeSuggestionRowView rowView = convertView instanceof MinutiaeSuggestionRowView
        ? (MinutiaeSuggestionRowView) convertView
        : new MinutiaeSuggestionRowView(context);
    // Binding every time is needed because a reused row still shows the suggestion it last held.
    viewController.bind(rowView, getItem(position), callback);
    return rowView;
  }
}
