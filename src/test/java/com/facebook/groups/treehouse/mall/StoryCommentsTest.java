/*
 * Checks the comments flyout on the second story's row. Clicking Comment must show the one served
 * comment. Sending with an empty reply box must post nothing during about a second of looper and
 * real time. Sending written text must both reach the server and add a second comment row, and the
 * row's bar must then read "2 comments". The comments helper reads comment bodies from the
 * flyout's list, and the test polls it until the expected rows appear.
 */
package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * A story's Comment button opens the comments flyout with the served comments; an empty comment
 * sends nothing, a written one is posted and shows with the others.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StoryCommentsTest {
  @Test
  public void commentOnAStoryFromTheFlyout() throws Exception {
    final GroupMall hikers = GroupMall.open(0);
    // Index 1 is the second story row.
    hikers.rows(R.id.feed_feedback_comment_container).get(1).performClick();
    // The window's decor view is searched, since the flyout's list is looked up from the top of
    // the view tree.
    final View flyout = hikers.chrome.getWindow().getDecorView();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return comments(flyout).size() == 1;
      }
    });
    assertEquals("Let's go on Saturday", comments(flyout).get(0));

    flyout.findViewById(R.id.commenter_send_button).performClick();
    // Twenty rounds of advancing the main looper 50 ms and sleeping 50 ms give any request about a
    // second to be sent.
    for (int i = 0; i < 20; i++) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
    assertFalse(hikers.server.getReceived().contains("POST 11/comments"));

    ((EditText) flyout.findViewById(R.id.commenter_reply_box)).setText("Count me in");
    flyout.findViewById(R.id.commenter_send_button).performClick();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        // Waits for the server request and the new row together, since either can come first.
        return comments(flyout).size() == 2 && hikers.server.getReceived().contains("POST 11/comments");
      }
    });
    assertTrue(hikers.server.getReceived().contains("POST 11/comments"));
    assertEquals("Count me in", comments(flyout).get(1));
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        // The bar's count is polled separately because it can update after the flyout's list.
        return hikers.texts(R.id.bling_bar_comments).get(1).equals("2 comments");
      }
    });
    assertEquals("2 comments", hikers.texts(R.id.bling_bar_comments).get(1));
  }

  /**
   * Returns an empty list while the flyout's list is absent, and skips children without a comment
   * body, so only comment rows are counted.
   */
  private static List<String> comments(View root) {
    List<String> bodies = new ArrayList<String>();
    ViewGroup list = (ViewGroup) root.findViewById(R.id.feed_flyout_comments_list);
    for (int i = 0; list != null && i < list.getChildCount(); i++) {
      TextView body = (TextView) list.getChildAt(i).findViewById(R.id.comment_body);
      if (body != null) {
        bodies.add(body.getText().toString());
      }
    }
    return bodies;
  }
}
