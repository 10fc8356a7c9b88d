package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.VideoView;

import com.facebook.R;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.groups.feed.protocol.FetchGroupInformationGraphQLInterfaces$GroupViewerStatus;
import com.facebook.groups.feed.protocol.FetchGroupInformationGraphQLModels$FetchGroupInformationModel;
import com.facebook.groups.treehouse.TreehouseInfoReactFragment;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.mall.info.TreehouseInfoIntentBuilder;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;
import com.facebook.inject.FbInjector;
import com.facebook.video.player.FullScreenVideoPlayer;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import standin.server.StandInServer;

/**
 * A group opened from the chrome shows its served stories, newest first, a page at a time, a post's
 * photos as its album (a tap opens the gallery) and its feeling and tagged people in its title, a
 * story's video and sticker (a tap on the video plays it full screen; the sticker shows again when
 * its row is scrolled away and back);
 * its header invites the admin to add a cover photo, and shows its description to a viewer who may
 * join, and its "more" button opens the group's info, which shows the description too (a group the
 * server no longer has shows the generic error toast there). A story's menu reports it to the
 * admins and pins it, and the group's reported posts keep it and are fetched again; the viewer's own
 * post is deleted from its menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GroupStoriesTest {
  @Test
  public void aGroupShowsItsStoriesNewestFirst() throws Exception {
    // Opened, left and opened again: the album shows its pages and opens the gallery on this screen.
    GroupMall.open(0).chrome.onBackPressed();
    GroupMall hikers = GroupMall.open(0);
    assertEquals(Arrays.asList("Cleo Ward is feeling happy with Ben Ortiz", "Ben Ortiz"),
        hikers.texts(R.id.groups_rows_header_title));
    assertEquals("1 comment", hikers.texts(R.id.bling_bar_comments).get(1));
    assertTrue(hikers.server.getReceived().contains("FetchGroupFeed_group_feed"));

    View photos = hikers.rows(R.id.feed_story_image_attachments).get(0);
    assertEquals(2, ((ViewGroup) photos).getChildCount());
    long now = SystemClock.uptimeMillis();
    photos.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
    photos.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
    ShadowLooper.idleMainLooper();
    assertNotNull(hikers.chrome.getSupportFragmentManager().findFragmentByTag("media_gallery"));

    ArrayList<View> upsell = new ArrayList<View>();
    hikers.mall.getView().findViewsWithText(upsell, hikers.chrome.getString(R.string.groups_add_cover_photo),
        View.FIND_VIEWS_WITH_TEXT);
    assertFalse(upsell.isEmpty());

    hikers.mall.getView().findViewById(R.id.more_button_with_count).performClick();
    Intent info = shadowOf(hikers.chrome).getNextStartedActivity();
    String requests = hikers.chrome.getString(R.string.groups_membership_requests_infoview_link_text);
    assertEquals(1, infoRows(info, requests).size());
    // Another admin takes the member request: the info opened again shows the server's state.
    synchronized (hikers.server.state()) {
      ((ArrayNode) hikers.server.state().path("groups").get(0).path("member_requests")).removeAll();
    }
    assertTrue(infoRows(info, requests).isEmpty());

    Robolectric.buildActivity(GroupsChromeActivity.class,
        TreehouseInfoIntentBuilder.getInstance(FbInjector.get(hikers.chrome)).getInfoIntent("99")).setup();
    final String error = hikers.chrome.getString(R.string.generic_error_message);
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return ShadowToast.showedToast(error);
      }
    });
    assertTrue(ShadowToast.showedToast(error));
  }

  @Test
  public void scrollingToTheEndShowsTheNextPage() throws Exception {
    StandInServer server = GroupMall.startServer();
    ArrayNode stories = server.state().withArray("stories");
    // Twelve older stories: the feed's first page holds ten of its fourteen, the oldest is Dana's.
    for (int i = 1; i <= 12; i++) {
      stories.addObject().put("id", String.valueOf(100 + i)).put("group", "1").put("author", i == 1 ? "10" : "8")
          .put("message", "Walk " + i).put("created_time", 1600000000 + i).putArray("likers");
    }
    final GroupMall hikers = GroupMall.open(server, 0);
    final ListView list = (ListView) hikers.mall.getView().findViewById(R.id.groups_feed_list);
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        list.setSelection(list.getAdapter().getCount() - 1);
        List<String> titles = hikers.texts(R.id.groups_rows_header_title);
        return !titles.isEmpty() && titles.get(titles.size() - 1).equals("Dana Reed");
      }
    });
    List<String> titles = hikers.texts(R.id.groups_rows_header_title);
    assertEquals("Dana Reed", titles.get(titles.size() - 1));
    assertEquals(14, hikers.mall.feedPager.getFeedUnitCollection().size());
    assertEquals(2, Collections.frequency(server.getReceived(), "FetchGroupFeed_group_feed"));
  }

  @Test
  public void aVideoAndAStickerShowInTheirStoryAndTheVideoPlaysOnTap() throws Exception {
    final StandInServer server = GroupMall.startServer();
    ObjectNode story = server.state().withArray("stories").addObject().put("id", "15").put("group", "1")
        .put("author", "8").put("message", "The creek in spate").put("created_time", 1700000500).put("sticker", "42");
    story.putObject("video").put("id", "71").put("playable_url", "http://127.0.0.1/videos/71.mp4")
        .put("duration", 12).put("width", 640).put("height", 360);
    story.putArray("likers");
    final GroupMall hikers = GroupMall.open(server, 0);
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        List<View> stickers = hikers.rows(R.id.comment_sticker_image);
        return !stickers.isEmpty() && stickers.get(0).getHeight() > 0 && server.getReceived().contains("GET 71/picture");
      }
    });
    // The top story's row: the video's still with its play button, and under it the sticker's image.
    ViewGroup attachments = (ViewGroup) hikers.rows(R.id.comment_sticker_image).get(0).getParent().getParent();
    assertEquals(2, attachments.getChildCount());
    assertTrue(attachments.getChildAt(0).findViewById(R.id.story_attachment_video).getHeight() > 0);
    assertNotNull(attachments.getChildAt(0).findViewById(R.id.button_camera_video_play));
    assertTrue(attachments.getChildAt(1).findViewById(R.id.comment_sticker_image).getHeight() > 0);

    // Each tap opens the full-screen player, which plays once the video is prepared; Back leaves it.
    for (int tap = 0; tap < 2; tap++) {
      attachments.getChildAt(0).performClick();
      FullScreenVideoPlayer player = null;
      for (View window : ((ShadowWindowManagerImpl) Shadow.extract(hikers.chrome.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
        player = window instanceof FullScreenVideoPlayer ? (FullScreenVideoPlayer) window : player;
      }
      assertTrue(player.isShowing());
      final VideoView video = find(player, VideoView.class);
      String uri = shadowOf(video).getVideoURIString();
      assertEquals("http://127.0.0.1/videos/71.mp4", uri);
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(uri), new ShadowMediaPlayer.MediaInfo(12000, 0));
      MediaPlayer mediaPlayer = new MediaPlayer();
      mediaPlayer.setDataSource(uri);
      shadowOf(video).getOnPreparedListener().onPrepared(mediaPlayer);
      // It starts once it has grown from the still.
      GroupMall.waitFor(new GroupMall.Condition() {
        public boolean holds() {
          return video.isPlaying();
        }
      });
      assertTrue(video.isPlaying());
      hikers.chrome.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
      ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
      assertFalse(player.isShowing());
    }
  }

  @Test
  public void aStickerScrolledAwayAndBackShowsAgain() throws Exception {
    StandInServer server = GroupMall.startServer();
    ArrayNode stories = server.state().withArray("stories");
    stories.addObject().put("id", "15").put("group", "1").put("author", "8").put("message", "The creek in spate")
        .put("created_time", 1700000500).put("sticker", "42").putArray("likers");
    for (int i = 1; i <= 8; i++) {
      stories.addObject().put("id", String.valueOf(100 + i)).put("group", "1").put("author", "8")
          .put("message", "Walk " + i).put("created_time", 1600000000 + i).putArray("likers");
    }
    final GroupMall hikers = GroupMall.open(server, 0);
    final ListView list = (ListView) hikers.mall.getView().findViewById(R.id.groups_feed_list);
    GroupMall.Condition stickerShown = new GroupMall.Condition() {
      public boolean holds() {
        List<View> stickers = hikers.rows(R.id.comment_sticker_image);
        return !stickers.isEmpty() && stickers.get(0).getHeight() > 0;
      }
    };
    GroupMall.waitFor(stickerShown);
    // Its row leaves the screen, and the list binds the sticker again when it comes back.
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        list.setSelection(list.getAdapter().getCount() - 1);
        return hikers.rows(R.id.comment_sticker_image).isEmpty();
      }
    });
    list.setSelection(0);
    GroupMall.waitFor(stickerShown);
    assertTrue(stickerShown.holds());
  }

  @Test
  public void storyMenuReportsToTheAdminsAndPins() throws Exception {
    final GroupMall hikers = GroupMall.open(0);
    // Cleo's post, on top: the viewer, an admin of Hikers, reports it and pins it.
    chooseFromStoryMenu(hikers, R.string.groups_feed_report_to_admin_menu_item);
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return hikers.server.state().path("stories").get(1).path("reported").asBoolean();
      }
    });
    assertEquals("7", hikers.server.state().path("stories").get(1).path("reports").get(0).path("reporter").asText());

    chooseFromStoryMenu(hikers, R.string.groups_feed_pin_post);
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return hikers.server.state().path("stories").get(1).path("pinned").asBoolean();
      }
    });
    assertTrue(hikers.server.state().path("stories").get(1).path("pinned").asBoolean());

    // The group's reported posts, as the info screen opens them for its admin: Keep drops the reports.
    FetchGroupInformationGraphQLInterfaces$GroupViewerStatus admin = FbObjectMapper.getInstance(FbInjector.get(hikers.chrome))
        .readValue("{\"id\":\"1\",\"is_viewer_admin\":true}", FetchGroupInformationGraphQLModels$FetchGroupInformationModel.class);
    GroupsChromeActivity reported = Robolectric.buildActivity(GroupsChromeActivity.class,
        TreehouseMallIntentBuilder.getInstance(FbInjector.get(hikers.chrome)).getReportedPostsIntent("1", admin)).setup().get();
    final ListView list = (ListView) GroupsPopoverFragment.findPopover(reported.getSupportFragmentManager())
        .getCurrentContentFragment().getView().findViewById(R.id.groups_feed_list);
    final View[] keep = new View[1];
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getChildCount() && keep[0] == null; i++) {
          keep[0] = list.getChildAt(i).findViewById(R.id.reported_post_ignore_button);
        }
        return keep[0] != null;
      }
    });
    waitForPicture(list);
    keep[0].performClick();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return !hikers.server.state().path("stories").get(1).path("reported").asBoolean();
      }
    });
    assertFalse(hikers.server.state().path("stories").get(1).path("reported").asBoolean());
    // The keep done, the reported posts are fetched again from the server.
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return Collections.frequency(hikers.server.getReceived(), "FetchGroupFeed_group_reported_stories") > 1;
      }
    });
    assertEquals(2, Collections.frequency(hikers.server.getReceived(), "FetchGroupFeed_group_reported_stories"));
  }

  @Test
  public void anOwnPostIsDeletedFromItsMenu() throws Exception {
    final StandInServer server = GroupMall.startServer();
    server.state().withArray("stories").addObject().put("id", "15").put("group", "1").put("author", "7")
        .put("message", "Lost a glove on the ridge").put("created_time", 1700000300).putArray("likers");
    final GroupMall hikers = GroupMall.open(server, 0);
    assertEquals("Ada Park", hikers.texts(R.id.groups_rows_header_title).get(0));
    chooseFromStoryMenu(hikers, R.string.feed_delete_story);
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return !server.state().path("stories").toString().contains("\"id\":\"15\"")
            && ShadowToast.getTextOfLatestToast() != null;
      }
    });
    assertTrue(server.getReceived().contains("DELETE 15"));
    assertFalse(server.state().path("stories").toString().contains("\"id\":\"15\""));
    assertEquals(hikers.chrome.getString(R.string.groups_feed_delete_success_message), ShadowToast.getTextOfLatestToast());
    assertEquals(Arrays.asList("Cleo Ward is feeling happy with Ben Ortiz", "Ben Ortiz"),
        hikers.texts(R.id.groups_rows_header_title));
  }

  @Test
  public void theInfoShowsTheGroupsDescription() throws Exception {
    GroupMall.startServer();
    Intent info = TreehouseInfoIntentBuilder.getInstance(FbInjector.get(RuntimeEnvironment.getApplication())).getInfoIntent("1");
    assertEquals(1, infoRows(info, "Weekend walks in the hills").size());
  }

  @Test
  public void aGroupsHeaderShowsItsDescriptionToWhoMayJoin() throws Exception {
    GroupMall.startServer();
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, TreehouseMallIntentBuilder
        .getInstance(FbInjector.get(RuntimeEnvironment.getApplication())).buildIntent("3", "Chess Club")).setup().get();
    final ListView list = (ListView) GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager())
        .getCurrentContentFragment().getView().findViewById(R.id.groups_feed_list);
    final ArrayList<View> description = new ArrayList<View>();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        list.layout(0, 0, 480, 4000);
        list.findViewsWithText(description, "Games on Thursdays", View.FIND_VIEWS_WITH_TEXT);
        return !description.isEmpty();
      }
    });
    assertFalse(description.isEmpty());
  }

  /** Opens the group's info from its intent, waits for its rows and returns those showing the text. */
  private static List<View> infoRows(Intent info, String text) throws Exception {
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, info).setup().get();
    Fragment shown = GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager()).getCurrentContentFragment();
    assertEquals(TreehouseInfoReactFragment.class, shown.getClass());
    final ListView list = (ListView) ((ViewGroup) shown.getView()).getChildAt(0);
    final String editSettings = chrome.getString(R.string.groups_info_edit_settings_link);
    final ArrayList<View> rows = new ArrayList<View>();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        list.layout(0, 0, 480, 4000);
        list.findViewsWithText(rows, editSettings, View.FIND_VIEWS_WITH_TEXT);
        return !rows.isEmpty();
      }
    });
    assertFalse(rows.isEmpty());
    ArrayList<View> matches = new ArrayList<View>();
    list.findViewsWithText(matches, text, View.FIND_VIEWS_WITH_TEXT);
    return matches;
  }

  /**
   * Opens the top story's menu, as its header's menu button does, and taps the item, after the
   * relayout for its author's picture.
   */
  private static void chooseFromStoryMenu(final GroupMall mall, int title) throws Exception {
    waitForPicture((ListView) mall.mall.getView().findViewById(R.id.groups_feed_list));
    // The popover menu: the last window that lists menu items, once it is shown.
    mall.rows(R.id.groups_rows_header_menu_button).get(0).performClick();
    final ListView[] shown = new ListView[1];
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(mall.chrome.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
          ListView list = find(window, ListView.class);
          shown[0] = list != null && list.getAdapter().getCount() > 0 && list.getAdapter().getItem(0) instanceof MenuItem ? list : shown[0];
        }
        return shown[0] != null;
      }
    });
    ListView menu = shown[0];
    for (int i = 0; i < menu.getAdapter().getCount(); i++) {
      if (mall.chrome.getString(title).contentEquals(((MenuItem) menu.getAdapter().getItem(i)).getTitle())) {
        menu.performItemClick(null, i, i);
      }
    }
    ShadowLooper.idleMainLooper();
  }

  /**
   * Waits until the list's top story shows its author's picture; then the list lays out again, as
   * it does for each picture or photo that loads, and the wait is for that layout.
   */
  private static void waitForPicture(final ListView list) throws Exception {
    GroupMall.Condition shown = new GroupMall.Condition() {
      public boolean holds() {
        View picture = list.findViewById(R.id.groups_rows_header_profile_image);
        return picture != null && ((ImageView) picture).getDrawable().getIntrinsicWidth() > 0 && !list.isLayoutRequested();
      }
    };
    GroupMall.waitFor(shown);
    assertTrue(shown.holds());
    list.requestLayout();
    GroupMall.waitFor(shown);
  }

  private static <T extends View> T find(View view, Class<T> type) {
    if (type.isInstance(view)) {
      return type.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
