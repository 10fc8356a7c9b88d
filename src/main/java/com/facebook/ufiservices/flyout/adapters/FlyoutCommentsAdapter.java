/*
 * Maps flyout list positions to a header row, an optional load-more row and comment rows. Position
 * 0 is always the header. When more comments exist, chronological order puts the load row at
 * position 1, and other orders put it at the last position. Comment rows index into the collection
 * by subtracting the leading row count. For example, with more comments in chronological order,
 * position 3 shows comment 1; in reverse order it shows comment 2.
 */
package com.facebook.ufiservices.flyout.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.ufiperf.perf.UfiPerfUtil;
import com.facebook.ufiservices.data.PagedCommentCollection;
import com.facebook.ufiservices.event.FlyoutEventBus;
import com.facebook.ufiservices.flyout.UFIFlyoutFragment$FlyoutType;
import com.facebook.ufiservices.flyout.params.FlyoutParams;
import com.facebook.ufiservices.flyout.views.FlyoutHeaderView;
import com.facebook.ufiservices.flyout.views.FlyoutViewFactory;

/**
 * Flyout adapter for the header row, previous comments row and
 * the comment rows.
 */
public class FlyoutCommentsAdapter extends BaseFlyoutCommentsFlyoutAdapter {
  /**
   * Sentinel items compared by identity, so they can never equal a real comment object.
   */
  private static final Object headerMarker = new Object();
  private static final Object loadMarker = new Object();

  private final int viewTypeCount;

  private final FlyoutHeaderView headerView;

  public FlyoutCommentsAdapter(
      Context context,
      FlyoutEventBus tracker,
      PagedCommentCollection commentCollection,
      FlyoutViewFactory viewFactory,
      FlyoutParams flyoutParams,
      UFIFlyoutFragment$FlyoutType flyoutType,
      UfiPerfUtil ufiPerfUtil) {
    super(context, tracker, commentCollection, viewFactory, flyoutParams, flyoutType, ufiPerfUtil);

    // One view type per RowType constant, matching the ordinals returned by getItemViewType.
    viewTypeCount = FlyoutCommentsAdapter$RowType.values().length;
    // A single header view is built once here and returned for position 0, with convertView
    // ignored.
    headerView = getHeaderView();
    headerView.setFlyoutParams(flyoutParams);
  }

  @Override
  public int getViewTypeCount() {
    return viewTypeCount;
  }

  @Override
  public int getItemViewType(int position) {
    Object item = getItem(position);
    if (item == headerMarker) {
      return FlyoutCommentsAdapter$RowType.HEADER.ordinal();
    } else if (item == loadMarker) {
      return FlyoutCommentsAdapter$RowType.LOADPREV.ordinal();
    } else {
      return FlyoutCommentsAdapter$RowType.COMMENT.ordinal();
    }
  }

  @Override
  public Object getItem(int position) {
    if (position == 0) {
      return headerMarker;
    } else if (position == 1 && hasMoreComments() && isChronological()) {
      return loadMarker;
    } else if (position == getCount() -1 && hasMoreComments() && !isChronological()) {
      return loadMarker;
    } else {
      // Any other position must hold a comment, since getView casts the result to GraphQLComment.
      return getComment(position - getLeadingRowCount());
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parentView) {
    Object item = getItem(position);

    if (item == headerMarker) {
      return headerView;
    } else if (item == loadMarker) {
      return getMoreCommentsView(convertView);
    } else {
      return getCommentView(convertView, parentView, (GraphQLComment) item);
    }
  }

  @Override
  public final int getLeadingRowCount() {
    // Counts the header, plus the load row when it sits at the top.
    return (hasMoreComments() && isChronological()) ? 2 : 1;
  }

  @Override
  public final int getTrailingRowCount() {
    // Counts the load row only when it sits at the bottom.
    return (hasMoreComments() && !isChronological()) ? 1 : 0;
  }

  @Override
  protected final int getLoadingMessageId() {
    // The load row's label follows its placement: previous comments above, more comments below.
    return isChronological() ? R.string.ufiservices_load_previous_comments
        : R.string.ufiservices_load_more_comments;
  }
}
