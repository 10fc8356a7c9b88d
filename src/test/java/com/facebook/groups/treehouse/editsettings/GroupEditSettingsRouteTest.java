package com.facebook.groups.treehouse.editsettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.mall.TreehouseMallIntentBuilder;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoIntentBuilder;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel;
import com.facebook.groups.treehouse.mall.protocol.FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.http.prefs.SandboxSetting;
import com.fasterxml.jackson.databind.JsonNode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import standin.server.StandInServer;

/**
 * An admin's edit settings name their rows (a recycled row takes its own title); the admin turns off
 * join approval, which the server stores, and the group it hands on stays treehouse-enabled; the
 * close button closes its popover. The cover row's
 * flow closes back to edit settings when the gallery is cancelled; a photo picked and cropped in
 * the flow that the mall's "Add cover photo" opens becomes the group's cover, and the flow closes
 * back to the mall, which shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GroupEditSettingsRouteTest {
  @Test
  public void adminTurnsOffJoinApproval() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    final StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder group =
        new FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel$Builder();
    group.id = "1";
    Intent intent = TreehouseInfoIntentBuilder.getInstance(app.getFbInjector()).getEditSettingsIntent(group.build());
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, intent).setup().get();
    Fragment shown = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment();
    assertEquals(GroupEditSettingsFragment.class, shown.getClass());
    ListView list = (ListView) shown.getView().findViewById(R.id.edit_settings_list);
    String title = app.getString(R.string.admin_approve_requests_setting);
    ArrayList<View> rows = new ArrayList<View>();
    long deadline = System.currentTimeMillis() + 20000;
    while (rows.isEmpty() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      list.layout(0, 0, 480, 4000);
      list.findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
    }
    ArrayList<View> rename = new ArrayList<View>();
    list.findViewsWithText(rename, app.getString(R.string.edit_name_description_setting), View.FIND_VIEWS_WITH_TEXT);
    ArrayList<View> cover = new ArrayList<View>();
    list.findViewsWithText(cover, app.getString(R.string.add_cover_photo_setting), View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, rename.size());
    assertEquals(1, cover.size());
    // A cover row that the list does not show, recycled as the rename row.
    View spare = list.getAdapter().getView(list.getPositionForView(cover.get(0)), null, list);
    View recycled = list.getAdapter().getView(list.getPositionForView(rename.get(0)), spare, list);
    rename.clear();
    recycled.findViewsWithText(rename, app.getString(R.string.add_cover_photo_setting), View.FIND_VIEWS_WITH_TEXT);
    assertEquals(0, rename.size());
    recycled.findViewsWithText(rename, app.getString(R.string.edit_name_description_setting), View.FIND_VIEWS_WITH_TEXT);
    assertEquals(1, rename.size());
    ((View) rows.get(0).getParent()).performClick();
    // The server has the setting, and the list shows the rows that the app rebuilt for it.
    deadline = System.currentTimeMillis() + 20000;
    do {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      list.layout(0, 0, 480, 4000);
      rows.clear();
      list.findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT);
      cover.clear();
      list.findViewsWithText(cover, app.getString(R.string.add_cover_photo_setting), View.FIND_VIEWS_WITH_TEXT);
    } while (!(server.state().path("groups").get(0).has("join_approval_setting") && rows.size() == 1
        && !approvalSwitch(rows).isChecked() && cover.size() == 1) && System.currentTimeMillis() < deadline);
    assertEquals("ANYONE", server.state().path("groups").get(0).path("join_approval_setting").asText());
    assertFalse(approvalSwitch(rows).isChecked());
    // The rename row hands on the group as the server gave it, still treehouse-enabled.
    rename.clear();
    list.findViewsWithText(rename, app.getString(R.string.edit_name_description_setting), View.FIND_VIEWS_WITH_TEXT);
    ((View) rename.get(0).getParent()).performClick();
    FetchTreehouseGroupInfoPageDataModels$FetchTreehouseGroupInfoPageDataModel handed =
        shadowOf(chrome).getNextStartedActivity().getParcelableExtra("group_edit_name_description_data");
    assertTrue(handed.isTreehouseEnabled());

    // The cover row opens the cover photo flow from the gallery.
    ((View) cover.get(0).getParent()).performClick();
    PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
    Intent flowIntent = shadowOf(chrome).getNextStartedActivity();

    // The gallery cancelled: the flow closes, back to edit settings.
    GroupsChromeActivity flow = Robolectric.buildActivity(GroupsChromeActivity.class, flowIntent).setup().get();
    ShadowLooper.idleMainLooper();
    shadowOf(flow).receiveResult(shadowOf(flow).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
    ShadowLooper.idleMainLooper();
    assertTrue(flow.isFinishing());

    // The mall's "Add cover photo" opens the flow too: a photo picked and cropped there becomes
    // the group's cover, and the flow closes back to the mall, which shows the cover.
    ActivityController<GroupsChromeActivity> mallChrome = Robolectric.buildActivity(GroupsChromeActivity.class,
        TreehouseMallIntentBuilder.getInstance(app.getFbInjector()).buildIntent("1", "Hikers")).setup();
    View mall = GroupsPopoverFragment.findPopover(mallChrome.get().getSupportFragmentManager())
        .getCurrentContentFragment().getView();
    ArrayList<View> upsell = new ArrayList<View>();
    deadline = System.currentTimeMillis() + 20000;
    while (upsell.isEmpty() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      mall.findViewsWithText(upsell, app.getString(R.string.groups_add_cover_photo), View.FIND_VIEWS_WITH_TEXT);
    }
    upsell.get(0).performClick();
    menu = ShadowPopupMenu.getLatestPopupMenu();
    shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
    flowIntent = shadowOf(mallChrome.get()).getNextStartedActivity();
    mallChrome.pause().stop();
    File photo = new File(app.getCacheDir(), "ridge.jpg");
    ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", photo);
    flow = Robolectric.buildActivity(GroupsChromeActivity.class, flowIntent).setup().get();
    ShadowLooper.idleMainLooper();
    shadowOf(flow).receiveResult(shadowOf(flow).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
        new Intent().setData(Uri.fromFile(photo)));
    ShadowLooper.idleMainLooper();
    // The crop writes its file through the content resolver, as a device's does.
    Uri cropped = flow.getSupportFragmentManager().findFragmentByTag("CoverPhotoContentFragment")
        .getArguments().getParcelable("crop_output_uri");
    shadowOf(app.getContentResolver()).registerOutputStream(cropped, new FileOutputStream(cropped.getPath()));
    View screen = flow.getWindow().getDecorView();
    screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    screen.layout(0, 0, 480, 800);
    ArrayList<View> ok = new ArrayList<View>();
    screen.findViewsWithText(ok, app.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
    ok.get(0).performClick();
    // The server makes the photo the cover, and the flow closes on the app's answer.
    deadline = System.currentTimeMillis() + 20000;
    while (!(server.state().path("groups").get(0).has("cover_photo") && flow.isFinishing()) && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    JsonNode photos = server.state().path("photos");
    assertEquals(photos.get(photos.size() - 1).path("id"), server.state().path("groups").get(0).path("cover_photo"));
    assertTrue(flow.isFinishing());
    mallChrome.restart().resume();
    deadline = System.currentTimeMillis() + 20000;
    while (!upsell.isEmpty() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      upsell.clear();
      mall.findViewsWithText(upsell, app.getString(R.string.groups_add_cover_photo), View.FIND_VIEWS_WITH_TEXT);
    }
    assertTrue(upsell.isEmpty());

    shown.getView().findViewById(R.id.left_image_button_container).performClick();
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertNull(GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()));
  }

  /** The switch of the row whose title was found. */
  private static CompoundButton approvalSwitch(ArrayList<View> title) {
    return (CompoundButton) ((View) title.get(0).getParent()).findViewById(R.id.preference_switch);
  }
}
