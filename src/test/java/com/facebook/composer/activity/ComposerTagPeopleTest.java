package com.facebook.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.composer.publish.ComposerPublishServiceHelper;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.inject.FbInjector;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * Tag people lists the people the viewer can tag, from the server; the two picked, then a feeling
 * and a place, all reach the post on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposerTagPeopleTest {
  @Test
  public void taggedFriendsFeelingAndPlaceReachTheServer() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    ComposerActivity composer = GroupComposer.open(1L);
    // The group fixes the audience, which the composer shows.
    ViewGroup privacy = (ViewGroup) composer.findViewById(R.id.composer_privacy_container);
    assertEquals(View.VISIBLE, privacy.getVisibility());
    assertEquals(composer.getString(R.string.composer_fixed_privacy_group),
        ((TextView) privacy.getChildAt(1)).getText().toString());
    // Tagged before any text is typed, the meta text starts the line; typed text comes before it.
    EditText status = (EditText) composer.findViewById(R.id.composer_status_text);
    // The status is cleared, so the tag is added before any typed text.
    status.setText("");
    assertEquals("Ben Ortiz", tag(composer, 0));
    assertEquals("with Ben Ortiz", status.getText().toString());
    // Text inserted at 0 goes in front of the meta text already there.
    status.getText().insert(0, "Trail walk");
    ShadowLooper.idleMainLooper();
    assertEquals("Trail walk with Ben Ortiz", status.getText().toString());
    // The people offered for tagging come from the server's FetchBootstrapEntities answer.
    assertTrue(server.getReceived().contains("FetchBootstrapEntities"));
    // A second person: the meta text is replaced ("with Ben Ortiz and 1 other").
    assertEquals("Cleo Ward", tag(composer, 1));
    GroupComposer.pickFeeling(composer);
    GroupComposer.checkIn(composer);
    // The meta text shows once, after the user's text and a space.
    assertEquals("Trail walk feeling happy with Ben Ortiz and 1 other at Trailhead",
        ((TextView) composer.findViewById(R.id.composer_status_text)).getText().toString());
    GroupComposer.publish(composer);

    ComposerPublishServiceHelper.getInstance(FbInjector.get(app))
        .publishFromResult(shadowOf(composer).getResultIntent());
    long deadline = System.currentTimeMillis() + 20000;
    while (!server.getReceived().contains("POST 1/feed") && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    JsonNode stories = server.state().path("stories");
    JsonNode story = stories.get(stories.size() - 1);
    assertEquals("Trail walk", story.path("message").asText());
    // The tags are ids 8 and 9, in the order they were tapped.
    assertEquals("[\"8\",\"9\"]", story.path("tags").toString());
    assertEquals("383634835006146", story.path("minutiae").path("verb").asText());
    assertEquals("5", story.path("minutiae").path("object").asText());
    assertEquals("777", story.path("place").asText());
  }

  /** Opens tag people, waits for the served friends, taps the row at the position; its name. */
  private static String tag(ComposerActivity composer, int position) throws Exception {
    composer.findViewById(R.id.tag_people).performClick();
    // Each call opens the dialog again; the latest dialog is the one just opened.
    ListView people = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    long deadline = System.currentTimeMillis() + 20000;
    // The loop waits for two rows, enough for positions 0 and 1.
    while (people.getAdapter().getCount() < 2 && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    View person = people.getAdapter().getView(position, null, people);
    people.performItemClick(person, position, 0);
    ShadowLooper.idleMainLooper();
    // The row view is the TextView itself, so its text is the person's name.
    return ((TextView) person).getText().toString();
  }

  /**
   * The search is depth first and returns the first ListView, or null.
   */
  private static ListView findList(View view) {
    if (view instanceof ListView) {
      return (ListView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        ListView found = findList(((ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
