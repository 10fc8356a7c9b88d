/*
 * Runs the lookup for a mentions typeahead and feeds the answers to one
 * MultiSourceTagTypeaheadAdapter. performFiltering collects each source's non-empty answer off the
 * UI thread. publishResults, which Filter runs on the UI thread, calls the adapter's
 * publishProfiles once per answer, so the first answer replaces the list and the rest merge into
 * it. It also turns a picked profile into its display name.
 */
package com.facebook.tagging.adapter.filters;

import android.widget.Filter;

import com.facebook.inject.InjectorLike;
import com.facebook.tagging.adapter.MultiSourceTagTypeaheadAdapter;
import com.facebook.tagging.data.TagTypeaheadDataSource;
import com.facebook.tagging.model.TaggingProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

/**
 * Asks each data source of a mentions typeahead for the profiles matching the typed text (on the
 * filter's worker thread), then hands the adapter each source's answer in the order the sources
 * were added. An empty prefix finds nothing.
 */
public class MentionsTagTypeaheadFilter extends Filter {
  /**
   * Copy-on-write, so sources added on the UI thread don't disturb the worker thread's iteration,
   * which runs over a snapshot.
   */
  private final List<TagTypeaheadDataSource> dataSources =
      new CopyOnWriteArrayList<TagTypeaheadDataSource>();
  @Nullable private MultiSourceTagTypeaheadAdapter adapter;

  /** A new filter for every adapter. */
  public static MentionsTagTypeaheadFilter getInstance(InjectorLike injector) {
    return new MentionsTagTypeaheadFilter();
  }

  public final void setAdapter(MultiSourceTagTypeaheadAdapter adapter) {
    this.adapter = adapter;
  }

  public final void addDataSource(TagTypeaheadDataSource dataSource) {
    if (!dataSources.contains(dataSource)) {
      dataSources.add(dataSource);
    }
  }

  @Override
  protected FilterResults performFiltering(CharSequence prefix) {
    List<List<TaggingProfile>> answers = new ArrayList<List<TaggingProfile>>();
    // Example: A finds 2, B finds none and C finds 3; answers then hold A's and C's lists and
    // count is 5.
    int count = 0;
    if (prefix != null && prefix.length() > 0) {
      for (TagTypeaheadDataSource dataSource : dataSources) {
        List<TaggingProfile> profiles = dataSource.getProfiles(prefix);
        if (profiles != null && !profiles.isEmpty()) {
          answers.add(profiles);
          count += profiles.size();
        }
      }
    }
    FilterResults results = new FilterResults();
    results.values = answers;
    results.count = count;
    return results;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void publishResults(CharSequence prefix, FilterResults results) {
    if (adapter == null) {
      return;
    }
    List<List<TaggingProfile>> answers = (List<List<TaggingProfile>>) results.values;
    // An empty answer still goes to the adapter, so for a new prefix it clears the list.
    if (answers == null || answers.isEmpty()) {
      // Nothing found: the list is emptied.
      adapter.publishProfiles(prefix, new ArrayList<TaggingProfile>());
      return;
    }
    for (List<TaggingProfile> profiles : answers) {
      adapter.publishProfiles(prefix, profiles);
    }
  }

  /** What a picked profile puts in the text field: its name. */
  @Override
  public CharSequence convertResultToString(Object resultValue) {
    return resultValue instanceof TaggingProfile
        ? displayNameOf((TaggingProfile) resultValue)
        : super.convertResultToString(resultValue);
  }

  public static String displayNameOf(TaggingProfile profile) {
    // The full name wins, then the Name's display name; a profile with neither shows as an empty
    // string.
    if (profile.getFullName() != null) {
      return profile.getFullName();
    }
    return profile.getName() != null ? profile.getName().getDisplayName() : "";
  }
}
