/*
 * Feeds the chrome's ViewPager: tab fragments are built on first request and cached by position.
 * Positions map to GroupsChromeActivityDelegate$Tab by ordinal and to TITLES by index, so all
 * three must keep one order. loadAllTabs widens the pager from one page to all of them.
 */
package com.facebook.groups.treehouse.chrome;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.facebook.R;
import com.facebook.groups.treehouse.landingpage.GroupsLandingPageFragment;
import com.facebook.groups.treehouse.notifications.GroupsNotificationsFragment;
import com.facebook.groups.treehouse.settings.GroupsSettingsFragment;

/**
 * The chrome's tab pages, one fragment per GroupsChromeActivityDelegate$Tab. Only the first tab
 * is paged until loadAllTabs, so the start builds one page; a fragment is made when first asked
 * for and kept.
 */
class GroupsChromeTabsPageAdapter extends FragmentPagerAdapter {
  /**
   * Entry i is the title of the tab whose ordinal is i.
   */
  private static final int[] TITLES = {
      R.string.groups_tab_groups, R.string.groups_tab_notifications, R.string.groups_tab_settings};

  private final Resources resources;
  private final GroupsLandingPageFragment.OnGroupSelectedListener groupSelectedListener;
  private final Fragment[] fragments = new Fragment[GroupsChromeActivityDelegate$Tab.values().length];
  private boolean allTabsLoaded = false;

  GroupsChromeTabsPageAdapter(Resources resources, FragmentManager fragmentManager,
      GroupsLandingPageFragment.OnGroupSelectedListener groupSelectedListener) {
    super(fragmentManager);
    this.resources = resources;
    this.groupSelectedListener = groupSelectedListener;
  }

  /**
   * Later calls return at once. notifyDataSetChanged makes the pager re-read getCount, which grows
   * from 1 to 3.
   */
  final void loadAllTabs() {
    if (!allTabsLoaded) {
      allTabsLoaded = true;
      notifyDataSetChanged();
    }
  }

  final Fragment getFragment(int position) {
    if (fragments[position] == null) {
      fragments[position] = createFragment(GroupsChromeActivityDelegate$Tab.values()[position]);
    }
    return fragments[position];
  }

  private Fragment createFragment(GroupsChromeActivityDelegate$Tab tab) {
    switch (tab) {
      case Groups:
        GroupsLandingPageFragment landingPage = new GroupsLandingPageFragment();
        landingPage.setOnGroupSelectedListener(groupSelectedListener);
        return landingPage;
      case Notifications:
        return new GroupsNotificationsFragment();
      // Settings lands here, as does any tab without its own case.
      default:
        return new GroupsSettingsFragment();
    }
  }

  @Override
  public Fragment getItem(int position) {
    return getFragment(position);
  }

  /**
   * A page the fragment manager kept across recreation is the one shown, so it is the one kept.
   */
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // On recreation the superclass finds the fragment kept under its tag and skips getItem, so
    // that fragment never went through createFragment and needs the listener set here.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    if (fragment instanceof GroupsLandingPageFragment) {
      ((GroupsLandingPageFragment) fragment).setOnGroupSelectedListener(groupSelectedListener);
    }
    // Overwrites any cached fragment, so getFragment returns the instance the pager actually
    // shows.
    fragments[position] = fragment;
    return fragment;
  }

  @Override
  public int getCount() {
    // fragments.length is the tab count, 3.
    return allTabsLoaded ? fragments.length : 1;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return resources.getString(TITLES[position]);
  }
}
