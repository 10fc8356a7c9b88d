/*
 * Adapts the adapter's CustomFilter to android.widget.Filter. Filtering happens on Filter's worker
 * thread and publishing on the UI thread. Both steps call the same filterSections and publish
 * methods of the adapter's TypeaheadFilter, so the two filter paths give the same result.
 */
package com.facebook.widget.tokenizedtypeahead.ui.listview;

import android.widget.Filter;

import com.facebook.widget.listview.SectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;

import java.util.List;

/**
 * The adapter's filter in the platform's form, for views that filter a Filterable adapter; it
 * filters as the adapter's own filter does.
 */
class TypeaheadAdapter$2 extends Filter {
  private final TypeaheadAdapter adapter;

  TypeaheadAdapter$2(TypeaheadAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  protected FilterResults performFiltering(CharSequence constraint) {
    // Requires getCustomFilter to return a TypeaheadFilter, since the cast would fail otherwise.
    List<SectionedListSection<? extends BaseToken>> sections =
        ((TypeaheadAdapter$TypeaheadFilter) adapter.getCustomFilter()).filterSections(constraint);
    FilterResults results = new FilterResults();
    results.values = sections;
    // The count is the number of sections kept, not the number of tokens.
    results.count = sections.size();
    return results;
  }

  @Override
  protected void publishResults(CharSequence constraint, FilterResults results) {
    ((TypeaheadAdapter$TypeaheadFilter) adapter.getCustomFilter())
        .publish((List<SectionedListSection<? extends BaseToken>>) results.values);
  }
}
