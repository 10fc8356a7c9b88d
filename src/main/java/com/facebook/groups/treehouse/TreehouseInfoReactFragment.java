/*
 * Displays a group's info page as a list. onCreateView builds a BetterListView, attaches a
 * TreehouseInfoAdapter from its provider, and starts fetchGroupInfo for the id under
 * "group_feed_id". The adapter receives the result when it arrives. The list is returned empty and
 * fills in asynchronously. A failed fetch leaves it unfilled and shows the generic error toast.
 */
package com.facebook.groups.treehouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.shortcuts.InstallShortcutHelper;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoAdapter;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoAdapterProvider;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoDataFetcher;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.groups.treehouse.popover.GroupsPopoverDismisser;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.inject.FbInjector;
import com.facebook.ui.toaster.ToastBuilder;
import com.facebook.ui.toaster.Toaster;
import com.facebook.widget.listview.BetterListView;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Stand-in for the React Native group info screen: the React Native engine is not rebuilt here.
 * It hosts the first commit's info list (TreehouseInfoAdapter), filled by TreehouseInfoDataFetcher
 * for the route's group as the server has it when the screen opens (the answer fills the cache that
 * edit settings reads); a failed fetch shows the generic error toast.
 */
public class TreehouseInfoReactFragment extends FbFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final FbInjector injector = FbInjector.get(getContext());
    BetterListView listView = new BetterListView(inflater.getContext());
    // The popover dismisser looks up the popover in the activity's support fragment manager at
    // dismiss time, not when the adapter is created.
    final TreehouseInfoAdapter adapter = injector.getInstance(TreehouseInfoAdapterProvider.class).create(listView,
        getFragmentManager(), new GroupsPopoverDismisser() {
          @Override
          public void dismissPopover() {
            GroupsPopoverFragment.findPopover(getActivity().getSupportFragmentManager()).dismiss();
          }
        });
    // The adapter is attached before the fetch starts, so the success callback always has a bound
    // list to update.
    listView.setAdapter(adapter);
    // The two literal strings are passed through unchanged. The shortcut parameter from
    // InstallShortcutHelper is converted to its decimal string form. The group id is read from the
    // arguments, so the bundle must contain "group_feed_id".
    TreehouseInfoDataFetcher.getInstance(injector).fetchGroupInfo(getArguments().getString("group_feed_id"), "3", "6",
        Integer.toString(InstallShortcutHelper.fromInjector(injector).getShortcutParam()), GraphQLCachePolicy.STANDARD,
        new FutureCallback<GraphQLResult<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel>>() {
          @Override
          public void onSuccess(GraphQLResult<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel> result) {
            // Only the fetched model is passed; the other two arguments are always null and false.
            adapter.setGroupData(result.getData(), null, false);
          }

          @Override
          public void onFailure(Throwable throwable) {
            // A failure only shows the toast; no retry is scheduled.
            Toaster.getInstance(injector).show(new ToastBuilder(R.string.generic_error_message));
          }
        });
    return listView;
  }
}
