/*
 * Each create method makes one kind of row. The matching bind method receives a view made by that
 * create method and fills it in for the current item.
 */
package com.facebook.widget.tokenizedtypeahead.ui.listview;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.util.TriState;
import com.facebook.widget.listview.SectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;

/**
 * Makes and binds the rows of a TypeaheadAdapter: section headers, token rows (plain and with a
 * subtitle) and the "view more" row.
 */
public interface TypeaheadAdapter$ViewFactory {
  View createHeaderView(ViewGroup parent);

  void bindHeaderView(View view, SectionedListSection section);

  View createItemView(ViewGroup parent);

  void bindItemView(View view, BaseToken token, boolean isSelected);

  View createSubtitledItemView(ViewGroup parent);

  void bindSubtitledItemView(View view, BaseToken token, boolean isSelected);

  View createViewMoreView(ViewGroup parent);

  void bindViewMoreView(View view, View.OnClickListener listener);

  /** UNSET leaves the answer to the adapter. */
  TriState getAllItemsEnabled();
}
