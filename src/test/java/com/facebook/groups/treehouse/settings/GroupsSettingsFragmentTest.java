/*
 * Drives the groups settings tab end to end under Robolectric. First, with no active network and
 * the server stopped, it writes two groups to the disk cache, opens the chrome activity on its
 * third page and waits for the fragment's shouldFetch flag to turn true. It then restores the
 * network and broadcasts the change, and expects both group names in the list and the header query
 * at the server. Last, it clicks the push switch, cancels the dialog, and expects the switch
 * checked again with no mute mutation sent. Each wait polls the main looper in 50 ms steps for up
 * to 20 seconds, and each step relies on the state the one before it left.
 */
package com.facebook.groups.treehouse.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.groupsstore.GroupsDiskCache;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$Builder;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * The settings tab has a notifications row for each of the viewer's groups; its push switch turned
 * off and the mute dialog cancelled, pushes stay on. Its header, failed offline, is fetched again
 * when the network is back, not before.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupsSettingsFragmentTest {
  @Test
  public void settingsListTheViewersGroups() throws Exception {
    final GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    // Offline: no server to reach.
    SandboxSetting.pointAtStandIns(app).stop();
    SignedInSession.signIn(app);
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    // The live network info is kept so that the very same object can be put back when the test
    // goes online again.
    NetworkInfo network = connectivity.getActiveNetworkInfo();
    // A null active network makes any code that asks ConnectivityManager see the device as
    // offline.
    shadowOf(connectivity).setActiveNetworkInfo(null);
    // The cache write runs on its own thread, and get() blocks until it is done, so both groups
    // are stored before the activity is built; get() also rethrows any exception from the write.
    Executors.newSingleThreadExecutor().submit(new Callable<Object>() {
      @Override
      public Object call() throws Exception {
        return GroupsDiskCache.getInstance(app.getFbInjector()).updateGroupsWithVersion(
            ImmutableList.of(group("1", "Hikers"), group("2", "Bakers")), ImmutableList.<String>of(), 2);
      }
    }).get();
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get();
    ViewPager pager = (ViewPager) chrome.findViewById(R.id.groups_chrome_view_pager);
    // A one-pixel fake drag moves the pager through its drag path before it jumps straight to page
    // 2.
    pager.beginFakeDrag();
    pager.fakeDragBy(-1);
    pager.endFakeDrag();
    pager.setCurrentItem(2);
    // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so position 2
    // finds the fragment that setCurrentItem(2) created.
    GroupsSettingsFragment settings = (GroupsSettingsFragment)
        chrome.getTabFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":2");
    // This is checked before any looper time has passed, so the flag can only turn true through
    // work that runs later.
    assertFalse(settings.shouldFetch);
    // Each pass runs 50 ms of main-looper time and then sleeps 50 ms of real time, so results from
    // background threads can be posted; the loop gives up after 20 seconds.
    long deadline = System.currentTimeMillis() + 20000;
    while (!settings.shouldFetch && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    // The failed fetch waits for the network; back online, the header is fetched.
    assertTrue(settings.shouldFetch);
    // Calling pointAtStandIns again gives the server that the refetch will reach, and its received
    // list is read below.
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    shadowOf(connectivity).setActiveNetworkInfo(network);
    // Restoring the info does not notify anyone by itself, so the connectivity broadcast is sent
    // by hand to wake receivers that wait for the network.
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    List<String> texts = new ArrayList<String>();
    deadline = System.currentTimeMillis() + 20000;
    while (!(texts.contains("Hikers") && texts.contains("Bakers")) && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
      // The list is cleared on each pass so that it holds only what the current view tree shows.
      texts.clear();
      collectTexts(chrome.findViewById(R.id.groups_settings_list), texts);
    }
    // Passing texts.toString() as the message prints every text found if a name is missing.
    assertTrue(texts.toString(), texts.contains("Hikers") && texts.contains("Bakers"));
    deadline = System.currentTimeMillis() + 20000;
    while (!server.getReceived().contains("FetchGroupsSettingsHeaderInformation") && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    assertTrue(server.getReceived().contains("FetchGroupsSettingsHeaderInformation"));

    // Turning pushes off asks how long to mute them; cancelled, nothing is muted and pushes show on.
    ((CompoundButton) chrome.findViewById(R.id.push_notification_preference_switch)).performClick();
    ShadowLooper.idleMainLooper();
    ShadowDialog.getLatestDialog().cancel();
    deadline = System.currentTimeMillis() + 20000;
    while (!((CompoundButton) chrome.findViewById(R.id.push_notification_preference_switch)).isChecked()
        && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    assertTrue(((CompoundButton) chrome.findViewById(R.id.push_notification_preference_switch)).isChecked());
    assertFalse(server.getReceived().contains("MutePushNotificationsMutation"));
  }

  /**
   * Depth-first walk that appends the text of every TextView, subclasses included, in child order;
   * views of any other kind add nothing.
   */
  private static void collectTexts(View view, List<String> texts) {
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTexts(((ViewGroup) view).getChildAt(i), texts);
      }
    }
  }

  /**
   * groupId is set directly as a field on the builder, and the name goes through its setter before
   * build.
   */
  private static GroupsCommonDataModels$GroupCommonDataModel group(String id, String name) {
    GroupsCommonDataModels$GroupCommonDataModel$Builder builder = new GroupsCommonDataModels$GroupCommonDataModel$Builder();
    builder.groupId = id;
    return builder.setGroupName(name).build();
  }
}
