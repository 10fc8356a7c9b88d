/*
 * Follows the launch path with a signed-in session. The start activity starts the welcome NUX,
 * whose get-started button starts the groups chrome. Once the chrome is set up, its shared
 * preferences must show one launch and the star-rating controller must still allow its prompt. The
 * test then pages through the chrome's three tabs and checks each tab's fragment class and view.
 */
package com.facebook.groups.treehouse.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.facebook.R;
import com.facebook.appirater.AppiraterPrefKeys;
import com.facebook.appirater.InternalStarRatingController;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.landingpage.GroupsLandingPageFragment;
import com.facebook.groups.treehouse.notifications.GroupsNotificationsFragment;
import com.facebook.groups.treehouse.nux.GroupsLoginNuxActivity;
import com.facebook.groups.treehouse.settings.GroupsSettingsFragment;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.inject.FbInjector;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launcher opens a signed-in viewer's groups chrome (through the welcome NUX), whose tabs show
 * the groups, the notifications and the settings. Its start counts a launch for the rating prompt
 * and declines no rating.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsChromeScreenTest {
  @Test
  public void launcherOpensTheChromeWithItsTabs() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    // The start activity is set up only to read the first intent it starts, which must lead to the
    // welcome screen.
    Intent nux = shadowOf(Robolectric.buildActivity(GroupsStartActivity.class).setup().get()).getNextStartedActivity();
    GroupsLoginNuxActivity welcome = Robolectric.buildActivity(GroupsLoginNuxActivity.class, nux).setup().get();
    welcome.findViewById(R.id.get_started_button).performClick();
    Intent next = shadowOf(welcome).getNextStartedActivity();
    assertEquals(GroupsChromeActivity.class.getName(), next.getComponent().getClassName());
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, next).setup().get();
    FbInjector injector = FbInjector.get(chrome);
    // A count of exactly 1 shows that this single chrome setup recorded one launch and no more.
    assertEquals(1, FbSharedPreferencesImpl.getInstance(injector).getInt(AppiraterPrefKeys.LAUNCH_COUNT, 0));
    // The prompt is still allowed, which shows the launch left no declined rating behind.
    assertTrue(InternalStarRatingController.getInstance(injector).shouldShowStarRating());
    ViewPager pager = (ViewPager) chrome.findViewById(R.id.groups_chrome_view_pager);
    // Only the first tab is paged until the user starts swiping, which loads the others.
    pager.beginFakeDrag();
    // Dragging by a single pixel is enough to count as the user starting to swipe.
    pager.fakeDragBy(-1);
    pager.endFakeDrag();
    // The expected fragment for each position, in the pager's order.
    Class<?>[] tabs = {GroupsLandingPageFragment.class, GroupsNotificationsFragment.class, GroupsSettingsFragment.class};
    for (int i = 0; i < tabs.length; i++) {
      pager.setCurrentItem(i);
      ShadowLooper.idleMainLooper();
      // The pager adapter files each page's fragment under "android:switcher:" followed by the
      // pager id and the position. It is looked up in the chrome's tab fragment manager, not the
      // support one.
      Fragment shown = chrome.getTabFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + i);
      assertEquals(tabs[i], shown.getClass());
      // A non-null view shows the page was both created and inflated, not only added.
      assertNotNull(shown.getView());
    }
  }
}
