/*
 * Connects member request rows to their owner: each button reports its row's request node, and the
 * owner supplies the undo listener.
 */
package com.facebook.groups.treehouse.mall;

import android.view.View;

import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel;

/**
 * Told which member request row's button was tapped; the screen that shows the requests acts on
 * them (see TreehouseMemberRequestsController).
 */
public interface TreehouseMemberRequestsRowActionListener {
  /**
   * Because the row passes its own node, one listener can serve every row in the list.
   */
  void onAcceptClicked(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel request);

  void onIgnoreClicked(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel request);

  void onBlockClicked(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel request);

  /** The listener of the undo button that every accepted row shows. */
  View.OnClickListener createUndoAcceptClickListener();
}
