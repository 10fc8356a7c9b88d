/*
 * Hosts the groups settings list and wires its data sources together. When the view is created, it
 * subscribes to the groups store, whose callback fills the adapter with up to nine groups, and
 * asks the store to load that many groups by local sort key. It also starts a header fetch,
 * attaches the adapter, registers a connectivity broadcast receiver and schedules an idle-time UI
 * task. The package-visible shouldFetch flag is shared with the fetch callback: fetchSettings
 * clears it, and a failed fetch sets it again so fetchIfNeeded can retry. Injection in onCreate
 * must come before the view callbacks, which read the injected fields.
 */
package com.facebook.groups.treehouse.settings;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.base.fragment.FbFragment;
import com.facebook.common.android.LocalBroadcastManagerMethodAutoProvider;
import com.facebook.common.appchoreographer.AppChoreographer;
import com.facebook.common.appchoreographer.AppChoreographer$Priority;
import com.facebook.common.appchoreographer.AppChoreographer$ThreadType;
import com.facebook.common.appchoreographer.DefaultAppChoreographer;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.common.hardware.FbNetworkManager;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.graphql.executor.GraphQLQueryExecutor;
import com.facebook.groups.datautil.GroupsPagedListLoader;
import com.facebook.groups.treehouse.groupsstore.GroupsCacheSchemaPart$GroupsTable$Columns;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.OrderedGroupSubscription;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.widget.listview.BetterListView;

import javax.inject.Inject;

public class GroupsSettingsFragment extends FbFragment implements AnalyticsFragment {
  /**
   * Number of groups requested from the store on view creation; the subscription callback also
   * caps what it shows at nine.
   */
  private static final int INITIAL_GROUP_FETCH_COUNT = 9;
  /**
   * Only local broadcasts with exactly this action reach the connectivity receiver registered in
   * onViewCreated.
   */
  private static final String LOCAL_BROADCAST_ACTION_NETWORK_CONNECTIVITY_CHANGED = "com.facebook.orca.ACTION_NETWORK_CONNECTIVITY_CHANGED";

  @Inject GroupsPagedListLoader pagedListLoader;
  @Inject GraphQLQueryExecutor graphQLQueryExecutor;
  @Inject AndroidThreadUtil threadUtil;
  @Inject GroupsSettingsFetcher settingsFetcher;
  @Inject GroupsStore groupsStore;
  @Inject GroupsSettingsAdapter settingsAdapter;
  @Inject SecureContextHelper secureContextHelper;
  @Inject GroupsNotificationsController notificationsController;
  @Inject FbNetworkManager networkManager;
  @Inject LocalBroadcastManager localBroadcastManager;
  @Inject AppChoreographer appChoreographer;

  private OrderedGroupSubscription groupSubscription;
  private SettingsStateChangeListener settingsStateChangeListener;
  private GroupsSettingsFragment$NetworkConnectivityBroadcastReceiver networkConnectivityReceiver;

  /**
   * Starts true so the first visible fetchIfNeeded call issues a request. fetchSettings clears it,
   * and the failure callback sets it back to true.
   */
  boolean shouldFetch = true;

  @Override
  public final void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    // Fills every @Inject field; onCreateView and onViewCreated dereference those fields, so this
    // must run first.
    inject(this);
  }

  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle icicle) {
    // Subscribe for settings changes
    settingsStateChangeListener = new GroupsSettingsFragment$1(this);
    // The listener is kept in a field so onDestroy can remove this same instance from the
    // controller.
    notificationsController.setStateChangeListener(settingsStateChangeListener);

    return inflater.inflate(R.layout.groups_settings, container, false);
  }

  @Override
  public final void onViewCreated(final View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    BetterListView groupsView = (BetterListView) view.findViewById(R.id.groups_settings_list);

    // When the view is recreated, the previous subscription is removed first, so only the newest
    // one stays registered with the store.
    if (groupSubscription != null) {
      groupsStore.unsubscribe(groupSubscription);
    }
    groupSubscription = new OrderedGroupSubscription(new GroupsSettingsFragment$2(this));
    groupsStore.subscribe(groupSubscription);

    // Requests the first INITIAL_GROUP_FETCH_COUNT groups ordered by the local sort key, after the
    // subscription above is in place.
    groupsStore.loadGroupsByColumn(GroupsCacheSchemaPart$GroupsTable$Columns.LOCAL_SORT_KEY, INITIAL_GROUP_FETCH_COUNT);

    // Does nothing unless the fragment is visible and a fetch is still pending; otherwise
    // setUserVisibleHint or a later retry starts it.
    fetchIfNeeded();
    groupsView.setAdapter(settingsAdapter);

    // The same replace-then-register pattern as the subscription, so a recreated view never leaves
    // two receivers registered.
    if (networkConnectivityReceiver != null) {
      localBroadcastManager.unregisterReceiver(networkConnectivityReceiver);
    }
    networkConnectivityReceiver = new GroupsSettingsFragment$NetworkConnectivityBroadcastReceiver(this);
    localBroadcastManager.registerReceiver(
        networkConnectivityReceiver,
        new IntentFilter(LOCAL_BROADCAST_ACTION_NETWORK_CONNECTIVITY_CHANGED));

    // Runs the preload task on the UI thread once the app has loaded and the UI is idle, so it
    // does not compete with the first layout.
    appChoreographer.schedule(
        "GroupsSettingsFragment Data Preload",
        new GroupsSettingsFragment$3(this),
        AppChoreographer$Priority.APPLICATION_LOADED_UI_IDLE,
        AppChoreographer$ThreadType.UI);
  }

  @Override
  public final void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    fetchIfNeeded();
  }

  /**
   * Fetch settings if we should and can.
   */
  final void fetchIfNeeded() {
    // All three conditions must hold. For example, if shouldFetch is true but the hint is false,
    // nothing happens until the fragment becomes visible.
    if (shouldFetch && getUserVisibleHint() && settingsFetcher != null) {
      fetchSettings();
    }
  }

  final void fetchSettings() {
    // Make sure this is only called once if it runs successfully
    shouldFetch = false;

    settingsFetcher.fetchHeaderInformation(new GroupsSettingsFragment$4(this));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Releases everything registered in onCreateView and onViewCreated, so the store, controller
    // and broadcast manager stop calling back into this fragment.
    groupsStore.unsubscribe(groupSubscription);
    notificationsController.removeStateChangeListener(settingsStateChangeListener);
    localBroadcastManager.unregisterReceiver(networkConnectivityReceiver);
  }

  @Override
  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_GROUPS_SETTINGS;
  }

  /**
   * Finds the injector through the component's own context.
   */
  private static <T extends InjectableComponentWithContext> void inject(T t) {
    injectMembers(t, t.getContext());
  }

  /**
   * The cast limits this to GroupsSettingsFragment instances. Each field is set from the instance
   * the injector returns for its type, with casts where the provider returns a default
   * implementation.
   */
  private static void injectMembers(Object o, Context ctx) {
    FbInjector injector = FbInjector.get(ctx);
    GroupsSettingsFragment fragment = (GroupsSettingsFragment) o;
    fragment.pagedListLoader = GroupsPagedListLoader.getInstance(injector);
    fragment.graphQLQueryExecutor = GraphQLQueryExecutor.getInstance(injector);
    fragment.threadUtil = (AndroidThreadUtil) DefaultAndroidThreadUtil.getInstance(injector);
    fragment.settingsFetcher = GroupsSettingsFetcher.getInstance(injector);
    fragment.groupsStore = GroupsStore.getInstance(injector);
    fragment.settingsAdapter = GroupsSettingsAdapter.getInstance(injector);
    fragment.secureContextHelper = (SecureContextHelper) DefaultSecureContextHelper.getInstance(injector);
    fragment.notificationsController = GroupsNotificationsController.getInstance(injector);
    fragment.networkManager = FbNetworkManager.getInstance(injector);
    fragment.localBroadcastManager = LocalBroadcastManagerMethodAutoProvider.getInstance(injector);
    fragment.appChoreographer = (AppChoreographer) DefaultAppChoreographer.getInstance(injector);
  }
}
