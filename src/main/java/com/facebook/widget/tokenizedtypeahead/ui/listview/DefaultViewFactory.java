/*
 * Creates and binds the rows for a TypeaheadAdapter. createItemView always goes through
 * createView, and bindItemView casts to TypeaheadItemRow. So a subclass overriding createView must
 * return a TypeaheadItemRow or a subclass of it. The other row kinds are built directly. Headers
 * hide themselves for sections without a title, and the "view more" row only has the given click
 * listener attached.
 */
package com.facebook.widget.tokenizedtypeahead.ui.listview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.common.util.TriState;
import com.facebook.widget.listview.SectionedListSection;
import com.facebook.widget.tokenizedtypeahead.model.BaseToken;

/**
 * The typeahead's standard rows: the section title on a header strip, a TypeaheadItemRow per
 * token (TypeaheadSubtitledItemRow when it has a subtitle) and the "view more" row. Subclasses
 * change the token rows through createView.
 */
public class DefaultViewFactory implements TypeaheadAdapter$ViewFactory {
  /**
   * Turned into pixels by multiplying by the screen density: at a density of 1.5 this gives 12px
   * on every side.
   */
  private static final int HEADER_PADDING_DP = 8;

  public View createView(ViewGroup parent) {
    return new TypeaheadItemRow(parent.getContext());
  }

  @Override
  public View createHeaderView(ViewGroup parent) {
    TextView header = new TextView(parent.getContext());
    int padding = (int) (HEADER_PADDING_DP * parent.getResources().getDisplayMetrics().density);
    header.setPadding(padding, padding, padding, padding);
    header.setBackgroundResource(R.color.typeahead_header_background);
    return header;
  }

  /** A section without a title shows no header. */
  @Override
  public void bindHeaderView(View view, SectionedListSection section) {
    // A null or empty title gives GONE, so the row takes up no space. A later section with a title
    // makes the same reused view VISIBLE again.
    String title = section.getTitle();
    ((TextView) view).setText(title);
    view.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
  }

  @Override
  public final View createItemView(ViewGroup parent) {
    // Final, so subclasses change token rows through createView and nothing else.
    return createView(parent);
  }

  @Override
  public void bindItemView(View view, BaseToken token, boolean isSelected) {
    ((TypeaheadItemRow) view).bind(token, isSelected);
  }

  @Override
  public View createSubtitledItemView(ViewGroup parent) {
    return new TypeaheadSubtitledItemRow(parent.getContext());
  }

  @Override
  public void bindSubtitledItemView(View view, BaseToken token, boolean isSelected) {
    ((TypeaheadSubtitledItemRow) view).bind(token, isSelected);
  }

  @Override
  public View createViewMoreView(ViewGroup parent) {
    // Passing false to inflate uses the parent's layout params without attaching the row, because
    // the list adds it itself.
    return LayoutInflater.from(parent.getContext())
        .inflate(R.layout.typeahead_view_more_row_text, parent, false);
  }

  @Override
  public void bindViewMoreView(View view, View.OnClickListener listener) {
    view.setOnClickListener(listener);
  }

  @Override
  public TriState getAllItemsEnabled() {
    return TriState.UNSET;
  }
}
