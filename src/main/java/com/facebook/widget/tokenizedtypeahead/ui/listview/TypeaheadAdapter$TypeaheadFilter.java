/*
 * Narrows the adapter's sections by asking the adapter's token matcher about every token, then
 * publishes the result to the adapter. filterSections and publish are shared with the platform
 * Filter in TypeaheadAdapter$2. filterSections runs on the background thread and publish sets
 * visibleSections, then notifies the adapter's observers. Sections and their order are kept, and
 * tokens keep their order within a section.
 */
package com.facebook.widget.tokenizedtypeahead.ui.listview;

import android.text.TextUtils;

import com.facebook.common.executors.FbHandlerThreadFactory;
import com.facebook.widget.filter.CustomFilter;
import com.facebook.widget.listview.SectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Narrows the adapter's sections to the tokens that its token matcher finds for the typed text.
 * Empty text, or no matcher, shows all sections again; sections left without a match are dropped.
 */
class TypeaheadAdapter$TypeaheadFilter extends CustomFilter {
  private final TypeaheadAdapter adapter;

  TypeaheadAdapter$TypeaheadFilter(TypeaheadAdapter adapter, FbHandlerThreadFactory handlerThreadFactory) {
    super(handlerThreadFactory);
    this.adapter = adapter;
  }

  @Override
  protected final Object performFiltering(@Nullable CharSequence constraint) {
    return filterSections(constraint);
  }

  @Override
  protected final void publishResults(@Nullable CharSequence constraint, Object results) {
    publish((List<SectionedListSection<? extends BaseToken>>) results);
  }

  /** Runs off the UI thread, as the matcher's updateQuery needs. */
  final List<SectionedListSection<? extends BaseToken>> filterSections(@Nullable CharSequence constraint) {
    List<SectionedListSection<? extends BaseToken>> sections = adapter.sections;
    // Returns the adapter's own list, not a copy, so visibleSections becomes that same list.
    if (TextUtils.isEmpty(constraint) || adapter.tokenMatcher == null) {
      return sections;
    }
    // Must come before any isMatch call, because the matcher answers for the last query it was
    // given.
    adapter.tokenMatcher.updateQuery(constraint.toString());
    ImmutableList.Builder<SectionedListSection<? extends BaseToken>> filtered = ImmutableList.builder();
    for (SectionedListSection<? extends BaseToken> section : sections) {
      ImmutableList.Builder<BaseToken> matches = ImmutableList.builder();
      for (BaseToken token : section.getItems()) {
        if (adapter.tokenMatcher.isMatch(token)) {
          matches.add(token);
        }
      }
      ImmutableList<BaseToken> items = matches.build();
      // For example, sections A with tokens x and y and B with token z, where only x matches, give
      // a single section A holding x; B is dropped.
      if (!items.isEmpty()) {
        filtered.add(new TypeaheadAdapter$FilteredSection(section.getTitle(), items));
      }
    }
    return filtered.build();
  }

  final void publish(List<SectionedListSection<? extends BaseToken>> sections) {
    adapter.visibleSections = sections;
    adapter.notifyDataSetChanged();
  }
}
