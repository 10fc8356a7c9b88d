/*
 * Lists replies with a "load previous" row at position 0 only while more replies exist and none is
 * loading, and no trailing rows. Every other position maps to a reply shifted by the leading row
 * count, and clicks on that row go through the base adapter's load-more event.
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
import com.facebook.ufiservices.flyout.views.FlyoutViewFactory;

public class FlyoutReplyAdapter extends BaseFlyoutCommentsFlyoutAdapter {
  /**
     * Marker object returned by #getItem() for the "load previous" row
     */
  private static final Object loadPrevMarker = new Object();
  /**
   * One view type per RowType value, which the list needs for recycling.
   */
  private final int rowTypeCount = FlyoutReplyAdapter$RowType.values().length;

  public FlyoutReplyAdapter(Context context, FlyoutEventBus eventBus,
      PagedCommentCollection commentCollection, FlyoutViewFactory flyoutViewFactory,
      FlyoutParams params,
      UFIFlyoutFragment$FlyoutType flyoutType,
      UfiPerfUtil perfUtil) {
    super(context, eventBus, commentCollection, flyoutViewFactory, params, flyoutType, perfUtil);
  }

  @Override
  public int getViewTypeCount() {
    return rowTypeCount;
  }

  @Override
  public int getItemViewType(int position) {
    return getItem(position) == loadPrevMarker ?
        FlyoutReplyAdapter$RowType.LOADPREV.ordinal() :
        FlyoutReplyAdapter$RowType.COMMENT.ordinal();
  }

  @Override
  public Object getItem(int position) {
    // With more replies pending, position 0 is the marker and position 3 maps to reply 2; with
    // none pending, position 3 maps to reply 3.
    return position == 0 && hasMoreComments() ?
        loadPrevMarker : getComment(position - getLeadingRowCount());
  }

  @Override
  public View getView(int itemPosition, View convertView, ViewGroup viewGroup) {
    final Object item = getItem(itemPosition);
    // Identity check against the marker decides between the shared load row and a comment row.
    return item == loadPrevMarker ?  getMoreCommentsView(convertView) :
        getCommentView(convertView, viewGroup, (GraphQLComment) item);
  }

  @Override
  public final int getLeadingRowCount() {
    return hasMoreComments() ? 1 : 0;
  }

  @Override
  public final int getTrailingRowCount() {
    return 0;
  }

  @Override
  protected final int getLoadingMessageId() {
    // String resource for the load-previous replies message.
    return R.string.ufiservices_load_previous_replies;
  }
}
