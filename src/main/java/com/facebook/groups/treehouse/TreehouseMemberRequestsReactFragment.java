/*
 * Lists a group's pending member requests so each one can be accepted, ignored or blocked.
 * onCreateView gets the controller, builds the adapter with this fragment as its row listener, and
 * calls fetchRequests. That query loads FetchTreehouseMemberRequests for the id under
 * "group_feed_id" with NETWORK_ONLY, so every load goes to the server. The fetched list is kept in
 * requests. Each row action calls the controller and then rebinds that same list, while Undo on an
 * accepted row fetches again. The adapter and controller are set only in onCreateView, so row
 * callbacks depend on it having run.
 */
package com.facebook.groups.treehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.graphql.executor.GraphQLRequest;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.mall.TreehouseMemberRequestsAdapter;
import com.facebook.groups.treehouse.mall.TreehouseMemberRequestsController;
import com.facebook.groups.treehouse.mall.TreehouseMemberRequestsRowActionListener;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMemberRequests$FetchTreehouseMemberRequestsString;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel;
import com.facebook.inject.FbInjector;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.facebook.widget.listview.BetterListView;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Stand-in for the React Native member requests screen: the React Native engine is not rebuilt here.
 * It hosts the first commit's member requests list (TreehouseMemberRequestsAdapter) with the route's
 * group's requests as the server has them when the screen opens and on Undo; accepting, ignoring
 * and blocking go through TreehouseMemberRequestsController.
 */
public class TreehouseMemberRequestsReactFragment extends FbFragment implements TreehouseMemberRequestsRowActionListener {
  /**
   * Built in onCreateView with this fragment as its row listener.
   */
  private TreehouseMemberRequestsAdapter adapter;
  private TreehouseMemberRequestsController controller;
  /**
   * Holds the list from the last successful fetch and is null before the first one. Each fetch
   * replaces it completely; this class never edits its contents.
   */
  private ImmutableList<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel> requests;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The controller has to be set before the adapter or any fetch uses it.
    controller = TreehouseMemberRequestsController.getInstance(FbInjector.get(getContext()));
    adapter = new TreehouseMemberRequestsAdapter(this, getResources());
    BetterListView listView = new BetterListView(inflater.getContext());
    listView.setAdapter(adapter);
    // The fetch starts after the adapter is attached, so the callback always has a bound list to
    // fill.
    fetchRequests();
    return listView;
  }

  private void fetchRequests() {
    final FbInjector injector = FbInjector.get(getContext());
    DefaultAndroidThreadUtil.getInstance(injector).addCallback(
        GraphQLQueryExecutor.getInstance(injector).execute(GraphQLRequest.create(
            new FetchTreehouseMemberRequests$FetchTreehouseMemberRequestsString().setGroupId(groupId()))
            .setCachePolicy(GraphQLCachePolicy.NETWORK_ONLY)),
        new FutureCallback<GraphQLResult<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel>>() {
          @Override
          public void onSuccess(GraphQLResult<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel> result) {
            // The stored list is replaced before it is bound, so later row actions rebind the
            // newest server list.
            requests = result.getData().getGroupPendingMembers().getNodes();
            adapter.setMemberRequests(requests, controller, true);
          }

          @Override
          public void onFailure(Throwable throwable) {
            // On failure, any list already shown stays as it was.
            Toaster.getInstance(injector).show(new ToastBuilder(R.string.generic_error_message));
          }
        });
  }

  private String groupId() {
    // Read again on every call, not cached. The arguments bundle must contain this key.
    return getArguments().getString("group_feed_id");
  }

  @Override
  public void onAcceptClicked(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel request) {
    controller.acceptMemberRequest(request, groupId());
    // This rebinds the list from the last fetch without changing it. The controller is passed too,
    // so any change a row shows after the action has to come through the controller.
    adapter.setMemberRequests(requests, controller, true);
  }

  @Override
  public void onIgnoreClicked(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel request) {
    controller.ignoreMemberRequest(request, groupId());
    // Same rebind as after accepting.
    adapter.setMemberRequests(requests, controller, true);
  }

  @Override
  public void onBlockClicked(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$NodesModel request) {
    controller.blockMember(request, groupId());
    // Same rebind as after accepting.
    adapter.setMemberRequests(requests, controller, true);
  }

  /** The accepted row's undo shows the requests as the server holds them again. */
  @Override
  public View.OnClickListener createUndoAcceptClickListener() {
    return new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // This listener only reloads the list from the server; it sends nothing itself.
        fetchRequests();
      }
    };
  }
}
