/*
 * Lists the user's groups with per-group settings, paging through the groups store in name order.
 * When the view is created, a name-ordered subscription is registered with the store and the first
 * 24 groups are requested. A scroll listener is attached to the list. loadMore starts a LOAD_MORE
 * task whose body fetches groups missing from groupIds. The subscription stays registered from
 * onViewCreated until onDestroy.
 */
package com.facebook.groups.treehouse.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.analytics.tagging.AnalyticsFragment;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.facebook.content.DefaultSecureContextHelper;
import com.facebook.content.SecureContextHelper;
import com.facebook.groups.treehouse.animations.GroupsFragmentWithTransition;
import com.facebook.groups.treehouse.groupsstore.GroupSubscriptionMutations;
import com.facebook.groups.treehouse.groupsstore.GroupsCacheSchemaPart$GroupsTable$Columns;
import com.facebook.groups.treehouse.groupsstore.GroupsStore;
import com.facebook.groups.treehouse.groupsstore.NameOrderedGroupSubscription;
import com.facebook.groups.widget.navheader.NavHeaderListener;
import com.facebook.groups.widget.navheader.NavHeaderView;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.ui.futures.TasksManager;
import com.facebook.widget.listview.BetterListView;
import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

/**
 * Fragment that holds the options for subscription settings
 */
public class GroupsFullListSettingsFragment extends GroupsFragmentWithTransition implements
    AnalyticsFragment {
  /**
   * All injected fields are assigned by injectFields, which runs right after super.onCreate.
   */
  @Inject
  GroupSubscriptionMutations subscriptionMutations;

  @Inject
  SecureContextHelper secureContextHelper;

  @Inject
  GroupsStore groupsStore;

  @Inject
  TasksManager tasksManager;

  @Inject
  GroupItemSettingAdapter settingAdapter;

  private NavHeaderView navHeader;

  /**
   * The current store subscription, kept so it can be removed when the view is recreated and in
   * onDestroy.
   */
  private NameOrderedGroupSubscription groupSubscription;

  /**
   * Ids excluded from load-more requests. It starts empty, so a load made before it changes
   * excludes nothing.
   */
  ImmutableList<String> groupIds = ImmutableList.of();

  private final NavHeaderListener navHeaderListener = new GroupsFullListSettingsFragment$1(this);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection follows super.onCreate here, so the injected fields are still null during the
    // superclass's onCreate.
    injectDependencies(this);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.group_item_settings, container, false);
  }

  @Override
  public final void onViewCreated(View fragmentView, Bundle savedInstanceState) {
    super.onViewCreated(fragmentView, savedInstanceState);
    final BetterListView list = (BetterListView) fragmentView.findViewById(R.id.group_item_settings_list);

    navHeader = (NavHeaderView) findViewById(R.id.nav_header);
    navHeader.setListener(navHeaderListener);

    // Without this, a recreated view would leave the earlier subscription registered alongside the
    // new one.
    if (groupSubscription != null) {
      groupsStore.unsubscribe(groupSubscription);
    }
    groupSubscription = new NameOrderedGroupSubscription(new GroupsFullListSettingsFragment$2(this));
    groupsStore.subscribe(groupSubscription);
    // Initial page: 24 groups ordered by the name column.
    groupsStore.loadGroupsByColumn(GroupsCacheSchemaPart$GroupsTable$Columns.NAME, 24);

    list.setOnScrollListener(new GroupsFullListSettingsFragment$3(this));
    list.setAdapter(settingAdapter);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Pairs with the subscribe in onViewCreated, so the subscription outlives view teardown until
    // the fragment is destroyed.
    groupsStore.unsubscribe(groupSubscription);
  }

  final void loadMore() {
    // $4 supplies the store's future as the task body, and $5 is passed to the task manager
    // alongside it.
    tasksManager.startTask(GroupsFullListSettingsFragment$Tasks.LOAD_MORE,
        new GroupsFullListSettingsFragment$4(this),
        new GroupsFullListSettingsFragment$5(this));
  }

  @Override
  public final boolean shouldAnimate() {
    // Always animates, unlike GroupSubscriptionFragment, which checks the modal flag.
    return true;
  }

  @Override
  public final int getEnterAnimation() {
    return R.anim.treehouse_in_from_right;
  }

  @Override
  public final int getExitAnimation() {
    return R.anim.treehouse_out_to_left;
  }

  @Override
  public final int getPopEnterAnimation() {
    return R.anim.treehouse_in_from_left;
  }

  @Override
  public final int getPopExitAnimation() {
    return R.anim.treehouse_out_to_right;
  }

  @Override
  public final AnalyticsTag getAnalyticsTag() {
    return AnalyticsTag.MODULE_ALL_GROUPS_SETTINGS;
  }

  private static <T extends InjectableComponentWithContext> void injectDependencies(T context) {
    injectFields(context, context.getContext());
  }

  private static void injectFields(Object component, Context context) {
    GroupsFullListSettingsFragment fragment = (GroupsFullListSettingsFragment) component;
    FbInjector injector = FbInjector.get(context);
    fragment.subscriptionMutations = GroupSubscriptionMutations.getInstance(injector);
    fragment.secureContextHelper = DefaultSecureContextHelper.getInstance(injector);
    fragment.groupsStore = GroupsStore.getInstance(injector);
    fragment.tasksManager = TasksManager.getInstance(injector);
    fragment.settingAdapter = GroupItemSettingAdapter.getInstance(injector);
  }
}
