package com.facebook.groups.treehouse.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.facebook.R;
import com.facebook.feed.ui.permalink.StoryPermalinkFragment;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.chrome.GroupsChromeActivity;
import com.facebook.groups.treehouse.popover.GroupsPopoverFragment;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

/**
 * A tap on a story's likes and comments line opens its permalink with the served comments; a
 * comment written in its reply box is posted and shows there, and the story counts it; the story's
 * Like likes it on the server, and the mall's row behind the permalink shows the like.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StoryPermalinkTest {
  @Test
  public void aStoryOpensWithItsComments() throws Exception {
    final GroupMall hikers = GroupMall.open(0);
    ((View) hikers.rows(R.id.bling_bar_container).get(1).getParent()).performClick();
    Intent permalink = shadowOf(hikers.chrome).getNextStartedActivity();
    // Paused as the mall would be under a new activity, and resumed at the end so its row can pick
    // up the like.
    ShadowInstrumentation.getInstrumentation().callActivityOnPause(hikers.chrome);
    // Robolectric records a started activity without launching it, so the permalink's chrome is
    // built here from the recorded intent.
    GroupsChromeActivity chrome = Robolectric.buildActivity(GroupsChromeActivity.class, permalink).setup().get();
    hikers.cover();
    assertEquals(StoryPermalinkFragment.class, GroupsPopoverFragment.findPopover(chrome.getSupportFragmentManager())
        .getCurrentContentFragment().getClass());
    final ListView list = (ListView) chrome.findViewById(R.id.permalink_list);
    // The adapter is null until the story loads; two items are the story and its one served
    // comment.
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return list.getAdapter() != null && list.getAdapter().getCount() == 2;
      }
    });
    assertEquals("The north trail is open again", ((GraphQLStory) list.getAdapter().getItem(0)).getMessage().getText());
    // The reply box under the list leaves it the room to show both rows.
    assertEquals(2, list.getChildCount());
    assertEquals("Let's go on Saturday", ((GraphQLComment) list.getAdapter().getItem(1)).getBody().getText());

    ((EditText) chrome.findViewById(R.id.permalink_add_reply_text_field)).setText("Count me in");
    chrome.findViewById(R.id.permalink_add_reply).findViewById(R.id.commenter_send_button).performClick();
    // The new row, the POST and the story's count of 2 can each arrive on their own, so the wait
    // holds until all three have.
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return list.getAdapter().getCount() == 3 && hikers.server.getReceived().contains("POST 11/comments")
            && ((GraphQLStory) list.getAdapter().getItem(0)).getFeedback().getCommentCount() == 2;
      }
    });
    assertEquals("Count me in", ((GraphQLComment) list.getAdapter().getItem(2)).getBody().getText());
    assertEquals(2, ((GraphQLStory) list.getAdapter().getItem(0)).getFeedback().getCommentCount());

    // The story's footer ends with the permalink's feedback view, after its hidden default bar.
    ViewGroup footer = (ViewGroup) list.getChildAt(0).findViewById(R.id.feed_story_default_feedback_bar).getParent();
    // The last child of the footer holds the permalink's feedback view, the one with the Like that
    // is shown.
    final View like = footer.getChildAt(footer.getChildCount() - 1).findViewById(R.id.feed_feedback_like_container);
    like.performClick();
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return hikers.server.getReceived().contains("POST 11/likes")
            && ((GraphQLStory) list.getAdapter().getItem(0)).isLikedByViewer();
      }
    });
    // Gives a second POST from the mall time to reach the server before the count is taken.
    Thread.sleep(300);
    // Sent once: the group's mall behind the permalink does not send it again.
    assertEquals(1, Collections.frequency(hikers.server.getReceived(), "POST 11/likes"));
    assertTrue(like.isSelected());

    // The mall's chrome comes back to the front, as it would when the permalink closes.
    ShadowInstrumentation.getInstrumentation().callActivityOnResume(hikers.chrome);
    GroupMall.waitFor(new GroupMall.Condition() {
      public boolean holds() {
        return hikers.rows(R.id.feed_feedback_like_container).get(1).isSelected();
      }
    });
    assertTrue(hikers.rows(R.id.feed_feedback_like_container).get(1).isSelected());
  }
}
