package com.facebook.stickers.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.feed.renderer.StoryRenderContext;
import com.facebook.feed.ui.attachments.StoryAttachmentViewSticker;
import com.facebook.groups.feed.controller.ServedGroupFeed;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.widget.images.UrlImage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * A long press on a served story's sticker opens its pack in the sticker store, with the pack's
 * stickers.
 */
@RunWith(RobolectricTestRunner.class)
public class StickerStoreActivityTest {
  @Test
  public void longPressOnAStickerShowsItsPack() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SignedInSession.signIn(app);
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    GroupsChromeActivity feed = Robolectric.buildActivity(GroupsChromeActivity.class).setup().get();
    StoryAttachmentViewSticker stickerView = new StoryAttachmentViewSticker(feed);
    stickerView.bindAttachment(ServedGroupFeed.attachment(app, "2", "Sticker"), StoryRenderContext.NEWSFEED);
    stickerView.findViewById(R.id.comment_sticker_image).performLongClick();
    Intent storeIntent = null;
    for (long deadline = System.currentTimeMillis() + 10000; storeIntent == null && System.currentTimeMillis() < deadline; ) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
      Intent started = shadowOf(app).getNextStartedActivity();
      if (started != null && StickerStoreActivity.class.getName().equals(started.getComponent().getClassName())) {
        storeIntent = started;
      }
    }

    StickerStoreActivity store = Robolectric.buildActivity(StickerStoreActivity.class, storeIntent).setup().get();
    List<View> views = new ArrayList<View>();
    collect(store.getWindow().getDecorView(), views);
    List<String> texts = new ArrayList<String>();
    int images = 0;
    for (View view : views) {
      if (view instanceof TextView) {
        texts.add(((TextView) view).getText().toString());
      } else if (view instanceof UrlImage) {
        images++;
      }
    }
    assertTrue(texts.contains("Trail Friends"));
    assertEquals(4, images); // the pack's preview and its three stickers
    assertTrue(server.getReceived().contains("StickerPackOfSticker"));
  }

  private static void collect(View view, List<View> into) {
    into.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), into);
      }
    }
  }
}
