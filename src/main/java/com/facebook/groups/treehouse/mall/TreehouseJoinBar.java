/*
 * Shows a join button in the mall header and carries out the join with an optimistic update. bind
 * reads the viewer's join state to set the button's text, enabled state and listener; join builds
 * a copy of the info with the new state and hands it to the header store before the request is
 * sent. The request's result then either asks the store for a fresh fetch or hands the original
 * info back. The header store is the shared state: this bar never keeps the info itself, so the
 * store's next bind decides what it shows.
 */
package com.facebook.groups.treehouse.mall;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.R;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.graphql.calls.GroupRequestToJoinInputData$Source;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.groups.GroupsClient;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$Builder;
import com.facebook.inject.FbInjector;
import com.facebook.ui.toaster.Toaster;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;

/**
 * The bar a viewer who is not a member sees in the mall's header: a join button for a group the
 * viewer can join or ask to join, and a disabled "requested" button while a request waits.
 * Joining shows the new state at once; the header is fetched again when the server accepts, and
 * the old state comes back when it fails.
 */
public class TreehouseJoinBar extends LinearLayout {
  private final Button joinButton;
  private final GroupsClient groupsClient;
  private final AndroidThreadUtil threadUtil;

  public TreehouseJoinBar(Context context) {
    super(context);
    // The groups client and thread util both come from the context's injector, so the bar can be
    // built with a context alone.
    FbInjector injector = FbInjector.get(context);
    groupsClient = GroupsClient.getInstance(injector);
    threadUtil = DefaultAndroidThreadUtil.getInstance(injector);
    setGravity(Gravity.CENTER);
    // The same half-grid padding is applied on all four sides.
    int padding = getResources().getDimensionPixelSize(R.dimen.half_grid_size);
    setPadding(padding, padding, padding, padding);
    joinButton = new Button(context);
    // The button fills the bar's width; the bar's centre gravity only affects its vertical
    // placement.
    addView(joinButton, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  /**
   * The bar shows for a viewer who is not a member: one who can join, can ask to join, or has
   * asked already.
   */
  public static boolean shouldShow(@Nullable GraphQLGroupJoinState joinState) {
    // Any other state, including null and MEMBER, hides the bar, since the == comparisons all
    // fail.
    return joinState == GraphQLGroupJoinState.CAN_JOIN
        || joinState == GraphQLGroupJoinState.CAN_REQUEST
        || joinState == GraphQLGroupJoinState.REQUESTED;
  }

  public final void bind(final FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo, final TreehouseHeaderStore headerStore) {
    final GraphQLGroupJoinState joinState = groupInfo.getJoinState();
    // CAN_REQUEST counts as joinable here: it still shows the join button, and join turns it into
    // a request.
    boolean canJoin = joinState == GraphQLGroupJoinState.CAN_JOIN || joinState == GraphQLGroupJoinState.CAN_REQUEST;
    joinButton.setText(canJoin ? R.string.join_button_text : R.string.requested_button_text);
    joinButton.setEnabled(canJoin);
    // The listener is cleared rather than left in place, because a bar bound earlier to a joinable
    // group would otherwise still join on a tap of the disabled button.
    if (!canJoin) {
      joinButton.setOnClickListener(null);
      return;
    }
    joinButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        join(groupInfo, headerStore);
      }
    });
  }

  /**
   * An open group takes the viewer in at once; a group whose admins approve members records a
   * request.
   */
  void join(final FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel groupInfo, final TreehouseHeaderStore headerStore) {
    // Only CAN_JOIN and CAN_REQUEST reach this point through bind: CAN_JOIN becomes MEMBER, and
    // CAN_REQUEST becomes REQUESTED.
    GraphQLGroupJoinState newState = groupInfo.getJoinState() == GraphQLGroupJoinState.CAN_JOIN
        ? GraphQLGroupJoinState.MEMBER
        : GraphQLGroupJoinState.REQUESTED;
    // A copy is built so that groupInfo stays unchanged and can be handed back if the request
    // fails.
    final FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel joined =
        FetchTreehouseGroupInfoModels$FetchTreehouseGroupInfoModel$Builder.from(groupInfo).setViewerJoinState(newState).build();
    // The store gets the new state before the request starts, so the header changes at once
    // instead of waiting for the server.
    headerStore.onHeaderUpdated(groupInfo, joined);
    threadUtil.addCallback(
        groupsClient.joinGroup(groupInfo.getId(), GroupRequestToJoinInputData$Source.TREEHOUSE_GROUP_MALL),
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object result) {
            // After success the local guess is replaced by a refetch, which brings in whatever
            // else the join changed.
            headerStore.onRefreshRequested();
          }

          @Override
          public void onFailure(Throwable t) {
            // The arguments are swapped from the first update: the optimistic copy is the old
            // info, and the original becomes the new info again.
            headerStore.onHeaderUpdated(joined, groupInfo);
            Toaster.showResToast(getContext(), R.string.generic_error_message);
          }
        });
  }
}
