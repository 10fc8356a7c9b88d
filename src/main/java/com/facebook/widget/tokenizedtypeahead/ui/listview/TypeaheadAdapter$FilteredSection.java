/*
 * Holds a section's matching tokens in an immutable list under the original section's title, which
 * may be null. TypeaheadFilter only builds one when at least one token matched, so its list is
 * never empty.
 */
package com.facebook.widget.tokenizedtypeahead.ui.listview;

import com.facebook.widget.listview.SectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The tokens of a section that match the typed text, under the section's title; it shows them all.
 */
class TypeaheadAdapter$FilteredSection implements SectionedListSection<BaseToken> {
  private final String title;
  private final ImmutableList<BaseToken> items;

  TypeaheadAdapter$FilteredSection(String title, ImmutableList<BaseToken> items) {
    this.title = title;
    this.items = items;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final List<BaseToken> getItems() {
    return items;
  }
}
