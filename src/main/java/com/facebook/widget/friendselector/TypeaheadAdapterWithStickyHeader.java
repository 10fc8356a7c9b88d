/*
 * Extends the typeahead list adapter so a list can pin section headers at the top. For any
 * position it builds that position's section header. It reports one header height for every
 * section, measured from the first header built. The header background color is read once from
 * resources at construction. Instances come from the injector, either through createInstance or
 * through the injected constructor.
 */
package com.facebook.widget.friendselector;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;

import com.facebook.R;
import com.facebook.common.android.InputMethodManagerMethodAutoProvider;
import com.facebook.common.executors.FbHandlerThreadFactory;
import com.facebook.inject.InjectorLike;
import com.facebook.widget.listview.StickyHeader$StickyHeaderAdapter;
import com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadAdapter;
import com.facebook.widget.tokenizedtypeahead.ui.listview.TypeaheadAdapter$RowType;

import javax.inject.Inject;

public class TypeaheadAdapterWithStickyHeader extends TypeaheadAdapter implements StickyHeader$StickyHeaderAdapter {
  private final int headerBackgroundColor;
  private int headerHeight = 0;

  /**
   * Resolves all three constructor dependencies from the given injector.
   */
  private static TypeaheadAdapterWithStickyHeader createFromInjector(InjectorLike ij) {
    return new TypeaheadAdapterWithStickyHeader(
        InputMethodManagerMethodAutoProvider.getInstance(ij),
        FbHandlerThreadFactory.getInstance(ij),
        ij.getInstance(Context.class));
  }

  @Inject
  public TypeaheadAdapterWithStickyHeader(
      InputMethodManager inputMethodManager,
      FbHandlerThreadFactory handlerThreadFactory,
      Context context) {
    super(inputMethodManager, handlerThreadFactory);
    this.headerBackgroundColor = context.getResources().getColor(R.color.typeahead_header_background);
  }

  public static TypeaheadAdapterWithStickyHeader createInstance(InjectorLike ij) {
    return createFromInjector(ij);
  }

  @Override
  public final View getStickyHeaderView(int position, View convertView, ViewGroup parent) {
    // getSectionAndRow returns the section at index 0 and the row within it at index 1.
    int sectionIndex = getSectionAndRow(position)[0];
    View header = getSectionHeaderView(sectionIndex, convertView, parent);
    // Zero means not yet measured, so getHeaderHeight returns 0 until the first sticky header has
    // been requested.
    if (this.headerHeight == 0) {
      this.headerHeight = measureHeight(header);
    }
    return header;
  }

  @Override
  public final int getStickyHeaderViewType(int position) {
    // Every position reports the header row type, so a recycled view passed back in is always a
    // header view.
    return TypeaheadAdapter$RowType.HEADER.ordinal();
  }

  @Override
  public final int getHeaderHeight(int sectionIndex) {
    return headerHeight;
  }

  public final int getHeaderBackgroundColor() {
    return headerBackgroundColor;
  }

  public final boolean isHeaderRow(int position) {
    // A row of -1 marks the section's header itself rather than an item in it.
    return getSectionAndRow(position)[1] == -1;
  }

  private static int measureHeight(View view) {
    ViewGroup.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    // Replaces any layout parameters the header already had with match-parent width and
    // wrap-content height.
    view.setLayoutParams(params);
    // Unspecified width and height let the view take its full content size, so the result is the
    // wrapped content height.
    int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    view.measure(widthSpec, heightSpec);
    return view.getMeasuredHeight();
  }
}
