/*
 * Holds the merged typeahead rows and tells the list view when they change.
 * MentionsTagTypeaheadFilter, wired in by the constructor, calls publishProfiles once per source
 * answer. publishProfiles chooses to replace or merge by comparing the prefix with the last one,
 * and updateProfiles applies the answer with its notifications batched. Rows are deduplicated by
 * profile id, and subclasses may pick row layouts and bind rows.
 */
package com.facebook.tagging.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.tagging.abtest.TaggingFeatureConfig;
import com.facebook.tagging.adapter.filters.MentionsTagTypeaheadFilter;
import com.facebook.tagging.data.TagTypeaheadDataSource;
import com.facebook.tagging.model.TaggingProfile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Typeahead list of taggable profiles gathered from several data sources. The filter asks every
 * source for the typed prefix and hands each source's profiles on in turn: the first answer for a
 * new prefix replaces the list, the answers of the other sources for the same prefix are merged in.
 */
public abstract class MultiSourceTagTypeaheadAdapter extends BaseAdapter implements Filterable {
  private final LayoutInflater inflater;
  private final MentionsTagTypeaheadFilter filter;
  private final List<TaggingProfile> items = new ArrayList<TaggingProfile>();

  private boolean updatesEnabled = true;
  /**
   * Set when items change while updates are off, so the held-back notification is sent once
   * updates are back on.
   */
  private boolean changedWhileDisabled;
  /**
   * The prefix of the last published answer; it is null until the first answer, so that answer
   * always replaces.
   */
  private String currentPrefix;
  private boolean replaceResults = true;

  protected MultiSourceTagTypeaheadAdapter(
      Context context,
      MentionsTagTypeaheadFilter filter,
      TaggingFeatureConfig taggingFeatureConfig) {
    this.inflater = LayoutInflater.from(context);
    this.filter = filter;
    // Registers this adapter as the filter's publish target; without it publishResults returns
    // early and the list never fills.
    filter.setAdapter(this);
  }

  /** Profiles of this source are offered too; a source added twice is asked once. */
  public final void addDataSource(TagTypeaheadDataSource dataSource) {
    filter.addDataSource(dataSource);
  }

  @Override
  public Filter getFilter() {
    return filter;
  }

  /** One data source's profiles for the prefix, as the filter publishes them. */
  public final void publishProfiles(CharSequence prefix, List<TaggingProfile> profiles) {
    String prefixString = prefix == null ? "" : prefix.toString();
    // Example: source A answers "jo" after "j" and replaces the list; source B then answers "jo"
    // and is merged in. A null prefix counts as "".
    replaceResults = !prefixString.equals(currentPrefix);
    currentPrefix = prefixString;
    updateProfiles(prefix, profiles);
  }

  /** True when the profiles being published answer a new prefix, false for another source's answer. */
  protected final boolean shouldReplaceResults() {
    return replaceResults;
  }

  public void updateProfiles(CharSequence prefix, List<TaggingProfile> profiles) {
    // With updates off, the clear and all the adds send one notifyDataSetChanged at the end, and
    // none if nothing changed (an empty answer that is merged).
    setUpdatesEnabled(false);
    if (shouldReplaceResults()) {
      clear();
    }
    for (TaggingProfile profile : profiles) {
      addProfile(profile);
    }
    setUpdatesEnabled(true);
  }

  /**
   * Returns false when a profile with the same id is listed already. Id 0 marks entries that stand
   * for no profile (such as section headers); they are always taken.
   */
  protected final boolean addProfile(TaggingProfile profile) {
    // The scan over all rows makes each add linear in the list size; the first profile with an id
    // wins, so within one prefix the earlier sources keep their entries over later ones.
    if (profile.getId() != 0) {
      for (TaggingProfile item : items) {
        if (item.getId() == profile.getId()) {
          return false;
        }
      }
    }
    items.add(profile);
    onItemsChanged();
    return true;
  }

  protected final void clear() {
    items.clear();
    onItemsChanged();
  }

  /** A stable sort: entries that compare equal keep their order. */
  protected final void sort(Comparator<TaggingProfile> comparator) {
    Collections.sort(items, comparator);
    onItemsChanged();
  }

  /** While updates are off, changes are held back and shown at once when they are turned on. */
  protected final void setUpdatesEnabled(boolean enabled) {
    updatesEnabled = enabled;
    if (enabled && changedWhileDisabled) {
      changedWhileDisabled = false;
      notifyDataSetChanged();
    }
  }

  private void onItemsChanged() {
    if (updatesEnabled) {
      notifyDataSetChanged();
    } else {
      changedWhileDisabled = true;
    }
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public TaggingProfile getItem(int position) {
    return items.get(position);
  }

  @Override
  public long getItemId(int position) {
    // Rows with id 0 all report id 0.
    return items.get(position).getId();
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A recycled view is bound again as it is; only a fresh one is inflated from getItemLayoutId.
    View itemView = convertView != null
        ? convertView
        : inflater.inflate(getItemLayoutId(position), parent, false);
    bindItemView(position, itemView);
    return itemView;
  }

  protected int getItemLayoutId(int position) {
    return R.layout.small_friends_row_view;
  }

  protected void bindItemView(int position, View itemView) {
    // Row layouts must have a TextView with id title; the text comes from displayNameOf, so the
    // full name is tried first.
    TextView name = (TextView) itemView.findViewById(R.id.title);
    name.setText(MentionsTagTypeaheadFilter.displayNameOf(getItem(position)));
  }
}
