package com.facebook.groups.treehouse.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.facebook.R;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.landingpage.GroupsLandingPageFragment;
import com.facebook.groups.treehouse.notifications.GroupsNotificationsFragment;
import com.facebook.groups.treehouse.settings.GroupsSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launcher opens the groups chrome, whose tabs show the groups, the notifications and the
 * settings.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsChromeScreenTest {
  @Test
  public void launcherOpensTheChromeWithItsTabs() throws Exception {
    GroupsStartActivity start = Robolectric.buildActivity(GroupsStartActivity.class).setup().get();
    // The start waits for the stored preferences before it opens the next screen.
    Intent next = null;
    for (long deadline = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < deadline; Thread.sleep(20)) {
      ShadowLooper.idleMainLooper();
      next = shadowOf(start).getNextStartedActivity();
    }
    assertEquals(GroupsChromeActivity.class.getName(), next.getComponent().getClassName());
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, next).setup().get();
    ViewPager pager = (ViewPager) chrome.findViewById(R.id.groups_chrome_view_pager);
    // Only the first tab is paged until the user starts swiping, which loads the others.
    pager.beginFakeDrag();
    pager.fakeDragBy(-1);
    pager.endFakeDrag();
    Class<?>[] tabs = {GroupsLandingPageFragment.class, GroupsNotificationsFragment.class, GroupsSettingsFragment.class};
    for (int i = 0; i < tabs.length; i++) {
      pager.setCurrentItem(i);
      ShadowLooper.idleMainLooper();
      Fragment shown = chrome.getTabFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
      assertEquals(tabs[i], shown.getClass());
      assertNotNull(shown.getView());
    }
  }
}
