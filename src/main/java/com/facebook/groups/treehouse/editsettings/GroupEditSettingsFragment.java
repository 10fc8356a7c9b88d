/*
 * Shows a group's edit-settings list and fills it with group info fetched for the id in the
 * fragment arguments. onCreate fills the three dependencies, and onViewCreated then wires the
 * header's left image to the activity's back press, attaches the adapter to the list and starts
 * the fetch. On success the adapter gets the whole result and then its data model; on failure a
 * model parceled into the arguments is bound instead. onDestroyView unsubscribes the adapter, but
 * the pending fetch callback is not cancelled.
 */
package com.facebook.groups.treehouse.editsettings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.shortcuts.InstallShortcutHelper;
import com.facebook.graphql.executor.GraphQLCachePolicy;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoDataFetcher;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.groups.widget.navheader.NavHeaderListener;
import com.facebook.groups.widget.navheader.NavHeaderView;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.widget.listview.BetterListView;
import com.google.common.util.concurrent.FutureCallback;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class GroupEditSettingsFragment extends FbFragment {
  /**
   * Set by inject() in onCreate, not at construction; the list setup and fetchGroupInfo need all
   * three fields to be non-null.
   */
  @Inject TreehouseInfoDataFetcher infoDataFetcher;
  @Inject InstallShortcutHelper shortcutHelper;
  @Inject GroupEditSettingsAdapter adapter;

  private final NavHeaderListener navHeaderListener = new NavHeaderListener() {
    @Override
    public void onLeftImageClicked() {
      // The chrome hands the back press to the popover that shows this screen.
      getActivity().onBackPressed();
    }
  };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before onViewCreated, because the list setup and the fetch read the fields this
    // assigns.
    inject(this, getContext());
  }

  @Nullable
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.edit_settings_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Set up the navHeaderListener and the adapter
    ((NavHeaderView) findViewById(R.id.nav_header)).setListener(navHeaderListener);
    BetterListView listView = (BetterListView)view.findViewById(R.id.edit_settings_list);
    // The adapter is attached before the fetch starts, so a callback's updates land in an adapter
    // the list already shows.
    listView.setAdapter(adapter);

    // Runs on every view creation, so a recreated view issues a fresh request.
    fetchGroupInfo();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs when the view goes away; nothing here cancels the fetch, so its callback may still
    // reach the adapter afterwards.
    adapter.unsubscribe();
  }

  private void fetchGroupInfo() {
    // Skips the request when isRemoving() is true, so nothing is fetched or bound then.
    if (!isRemoving()) {
      // Sent as its decimal string; for example, a value of 2 becomes "2".
      String shortcutQueryParam = Integer.toString(shortcutHelper.getShortcutParam());
      // getArguments() must be non-null here or this throws; the group id comes from the
      // "group_feed_id" key, and the two literal values pass through unchanged.
      infoDataFetcher.fetchGroupInfo(
          getArguments().getString("group_feed_id"),
          "3",
          "6",
          shortcutQueryParam,
          GraphQLCachePolicy.DEFAULT,
          new FutureCallback() {
            @Override
            public void onSuccess(Object o) {
              // The callback is raw, so this cast is unchecked; a result of any other type fails
              // here with ClassCastException.
              GraphQLResult<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel> modelResult =
                  (GraphQLResult<FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel>) o;
              // The full result goes to the adapter before its data model is bound, and a null
              // data model makes bindGroupInfo skip the bind.
              adapter.updateFromResult(modelResult);

              bindGroupInfo(modelResult.getData());
            }

            @Override
            public void onFailure(Throwable throwable) {
              // Fall back to the data passed in the fragment arguments
              FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel groupInfoPageData = getArguments().getParcelable(
                  "group_edit_settings_fragment_data");
              bindGroupInfo(groupInfoPageData);
            }
          });
    }
  }

  /**
   * A null model is ignored, so any model set on the adapter earlier stays in place.
   */
  private void bindGroupInfo(@Nullable FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel groupInfoModel) {
    if (groupInfoModel != null) {
      adapter.setGroupInfoModel(groupInfoModel);
    }
  }

  /**
   * Fills the fields from the injector found through the context; the cast works only when the
   * object is a GroupEditSettingsFragment.
   */
  private static <T extends InjectableComponentWithContext> void inject(
      T object, Context context) {
    FbInjector injector = FbInjector.get(context);
    GroupEditSettingsFragment fragment = (GroupEditSettingsFragment) object;
    fragment.infoDataFetcher = TreehouseInfoDataFetcher.getInstance(injector);
    fragment.shortcutHelper = InstallShortcutHelper.fromInjector(injector);
    fragment.adapter = GroupEditSettingsAdapter.getInstance(injector);
  }
}
