/*
 * Any list position is mapped to its section's header row through the section indexer, and that
 * row's view type, item and renderer produce the pinned view; rows the indexer does not mark
 * sticky get no header and a height of 0.
 */
package com.facebook.widget.compositeadapter.stickyheader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.widget.compositeadapter.CompositeAdapter;
import com.facebook.widget.compositeadapter.CompositeAdapter$Controller;
import com.facebook.widget.compositeadapter.CompositeAdapter$Model;
import com.facebook.widget.itemslist.StickyHeaderSectionIndexer;
import com.facebook.widget.listview.StickyHeader$StickyHeaderAdapter;

import javax.annotation.Nullable;

/**
 * A CompositeAdapter whose sections' header rows stay pinned over the list while the section
 * shows; the pinned header is the section's header row drawn by the same renderer.
 */
public class StickyHeaderCompositeAdapter extends CompositeAdapter implements StickyHeader$StickyHeaderAdapter {
  private final StickyHeaderSectionIndexer sectionIndexer;
  private final StickyHeaderCompositeAdapter$StickyHeaderRenderer stickyHeaderRenderer;

  public StickyHeaderCompositeAdapter(
      Context context,
      CompositeAdapter$Model model,
      StickyHeaderSectionIndexer sectionIndexer,
      StickyHeaderCompositeAdapter$StickyHeaderRenderer renderer,
      CompositeAdapter$Controller controller) {
    super(context, model, renderer, controller);
    this.sectionIndexer = sectionIndexer;
    this.stickyHeaderRenderer = renderer;
  }

  private int getHeaderPosition(int position) {
    // Asks the indexer for position's section, then for that section's position: if the section
    // holding row 7 begins at row 5, the header is row 5.
    return sectionIndexer.getPositionForSection(sectionIndexer.getSectionForPosition(position));
  }

  @Nullable
  @Override
  public View getStickyHeaderView(int position, @Nullable View convertView, ViewGroup parent) {
    if (!sectionIndexer.isSticky(position)) {
      return null;
    }
    int headerPosition = getHeaderPosition(position);
    int viewType = getItemViewType(headerPosition);
    View header = convertView != null ? convertView : renderer.createView(viewType, parent);
    renderer.bindView(getItem(headerPosition), header, viewType, parent);
    // Set on every bind, so a recycled header and a freshly created one get the same background,
    // whatever bindView left there.
    header.setBackgroundColor(stickyHeaderRenderer.getBackgroundColor());
    return header;
  }

  @Override
  public int getStickyHeaderViewType(int position) {
    // Same header-row lookup as getStickyHeaderView, so the type reported matches the view that
    // method binds.
    return getItemViewType(getHeaderPosition(position));
  }

  @Override
  public int getHeaderHeight(int position) {
    return sectionIndexer.isSticky(position) ? stickyHeaderRenderer.getStickyHeaderHeight() : 0;
  }
}
