/*
 * Covers both ways a home-screen shortcut is made, reading each result from the install broadcasts
 * that Robolectric records. The first test has the install helper make a shortcut for a group and
 * resolves the shortcut's launch intent to the chrome activity. The second maps a create-shortcut
 * link to CreateShortcutActivity, runs it, and checks that the name and the decoded url reach the
 * broadcast. installBroadcast picks the last install broadcast out of any the app sends.
 */
package com.facebook.groups.treehouse.shortcut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.facebook.common.shortcuts.CreateShortcutActivity;
import com.facebook.common.uri.DefaultUriIntentMapper;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels$GroupCommonDataModel$Builder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A group's home-screen shortcut opens the chrome; the shortcut link's parts reach CreateShortcutActivity. */
@RunWith(RobolectricTestRunner.class)
public class GroupShortcutTest {
  @Test
  public void groupShortcutLinkOpensTheChrome() {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    GroupsCommonDataModels$GroupCommonDataModel$Builder group = new GroupsCommonDataModels$GroupCommonDataModel$Builder();
    // The id is set through the builder's public field, and the name through its setter.
    group.groupId = "2";
    // Making the shortcut sends the install broadcast that installBroadcast reads back.
    TreehouseInstallShortcutHelper.getInstance(app.getFbInjector()).createShortcut(group.setGroupName("Bakers").build());
    // EXTRA_SHORTCUT_INTENT is the intent the launcher starts when the shortcut is tapped.
    Intent open = installBroadcast(app).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
    // Resolves through Robolectric's package manager with no flags, so the manifest decides the
    // target.
    ResolveInfo target = app.getPackageManager().resolveActivity(open, 0);
    assertEquals(GroupsChromeActivity.class.getName(), target.activityInfo.name);
  }

  @Test
  public void createShortcutLinkInstallsTheNamedShortcut() {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    Intent intent = DefaultUriIntentMapper.getInstance(app.getFbInjector()).getIntentForUri(
        app, "fb://create_url_shortcut?name=Bakers&url=fb%3A%2F%2Fgroup%2F2&icon_uri=none");
    assertEquals(CreateShortcutActivity.class.getName(), intent.getComponent().getClassName());
    // setup() runs the activity's create, start and resume, during which it sends the install
    // broadcast.
    Robolectric.buildActivity(CreateShortcutActivity.class, intent).setup();
    Intent install = installBroadcast(app);
    assertEquals("Bakers", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
    assertEquals("fb://group/2", ((Intent) install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT)).getDataString());
  }

  /**
   * The launcher's install-shortcut broadcast, the last one sent: the app's start, begun for this
   * test or the one before it, sends its own broadcasts (the carrier check's) at any moment.
   */
  private static Intent installBroadcast(GroupsApplication app) {
    // Stays null when no install broadcast was sent, and the callers then fail with a
    // NullPointerException.
    Intent install = null;
    for (Intent sent : shadowOf(app).getBroadcastIntents()) {
      // Each match replaces the previous one, so the last install broadcast wins.
      install = TreehouseInstallShortcutHelper.ACTION_INSTALL_SHORTCUT.equals(sent.getAction()) ? sent : install;
    }
    return install;
  }
}
