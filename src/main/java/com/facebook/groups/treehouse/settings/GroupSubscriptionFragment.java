/*
 * Shows the subscription choices for one group setting row as a list under a navigation header.
 * The row data arrives as a parcelable fragment argument and is bound into the injected adapter
 * once the view exists. Back presses pop this fragment off the back stack. Slide transitions are
 * used only when the fragment was opened as a modal.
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
import com.facebook.base.fragment.CanHandleBackPressed;
import com.facebook.groups.treehouse.animations.GroupsFragmentWithTransition;
import com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataInterfaces$GroupSettingsRowData;
import com.facebook.groups.widget.navheader.NavHeaderListener;
import com.facebook.groups.widget.navheader.NavHeaderView;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectableComponentWithContext;
import com.facebook.widget.listview.BetterListView;

import javax.inject.Inject;

/**
 * Fragment that holds the options for subscription settings for Group Notifications.
 */
public class GroupSubscriptionFragment extends GroupsFragmentWithTransition
    implements AnalyticsFragment, CanHandleBackPressed {
  /**
   * Set by injectThis during onCreate, before any view callback uses it.
   */
  @Inject
  GroupSubscriptionAdapter adapter;

  /**
   * Header events go to a listener created once for each fragment instance.
   */
  private final NavHeaderListener navHeaderListener = new GroupSubscriptionFragment$1(this);

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, so the adapter is non-null by the time onViewCreated
    // binds it.
    injectMe(this);
    super.onCreate(savedInstanceState);
  }

  @Override
  public final boolean onBackPressed() {
    // Pops this fragment itself, and returning true marks the back press as handled.
    getFragmentManager().popBackStack();
    return true;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.group_subscription_fragment, container, false);
  }

  @Override
  public final void onViewCreated(View fragmentView, Bundle savedInstanceState) {
    super.onViewCreated(fragmentView, savedInstanceState);
    // If the argument is missing, this is null and the title call below throws.
    GroupSettingsRowDataInterfaces$GroupSettingsRowData groupSettingsRowData =
        (GroupSettingsRowDataInterfaces$GroupSettingsRowData) getArguments().getParcelable("group_subscription_fragment_data");
    BetterListView list = (BetterListView) fragmentView.findViewById(R.id.group_subscription_list);

    final NavHeaderView navHeaderView = (NavHeaderView) findViewById(R.id.nav_header);
    navHeaderView.setTitle(groupSettingsRowData.getDescription());
    navHeaderView.setListener(navHeaderListener);

    // The data is bound before setAdapter, so the list's first layout already shows this group's
    // options.
    adapter.bind(groupSettingsRowData);
    list.setAdapter(adapter);
  }

  @Override
  public final boolean shouldAnimate() {
    // Bundle.getBoolean returns false for an absent key, so a launch without "is_modal" gets no
    // animation.
    return getArguments().getBoolean("is_modal");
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
    return AnalyticsTag.MODULE_GROUP_NOTIFICATION_SETTINGS;
  }

  /**
   * The generic bound only requires a component that can supply the Context used to find the
   * injector.
   */
  private static <T extends InjectableComponentWithContext> void injectMe(T context) {
    injectThis(context, context.getContext());
  }

  private static void injectThis(Object component, Context context) {
    FbInjector injector = FbInjector.get(context);
    GroupSubscriptionFragment fragment = (GroupSubscriptionFragment) component;
    fragment.adapter = GroupSubscriptionAdapter.getInstance(injector);
  }
}
