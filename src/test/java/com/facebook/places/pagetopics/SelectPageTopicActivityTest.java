package com.facebook.places.pagetopics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.common.fblinks.FBLinks;

import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.places.common.SelectPageTopicActivity;
import com.facebook.places.suggestions.PlaceSuggestionsUriIntentBuilder;
import com.facebook.places.suggestions.SuggestPlaceInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * The place suggestion screen, from a place's link, shows the place as the server has it; the
 * category screen (opened from it) lists the server's categories.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectPageTopicActivityTest {
  @Test
  public void listsTheServedCategories() throws Exception {
    StandInServer server = SandboxSetting.pointAtStandIns((GroupsApplication) RuntimeEnvironment.getApplication());
    SelectPageTopicActivity activity = Robolectric.buildActivity(SelectPageTopicActivity.class).setup().get();
    // The list may not exist yet when the activity is set up, so it is searched for again on each
    // pass.
    ListView list = null;
    long deadline = System.currentTimeMillis() + 20000;
    // Covers both a list not yet in the tree and a list without an adapter, either of which would
    // otherwise throw here.
    while ((list == null || list.getAdapter() == null || list.getAdapter().getCount() < 2)
        && System.currentTimeMillis() < deadline) {
      // Runs what is queued on the main looper; the sleep gives background work real time.
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      list = findList(activity.getWindow().getDecorView());
    }
    assertTrue(server.getReceived().contains("GET page_topics"));
    // The browse list starts at the top-level categories: Outdoors and Restaurant.
    assertEquals(2, list.getAdapter().getCount());
  }

  @Test
  public void theSuggestionScreenShowsThePlace() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    // The intent comes from the place link "place/301/suggestinfo", the same route a tapped link
    // takes.
    SuggestPlaceInfoActivity activity = Robolectric.buildActivity(SuggestPlaceInfoActivity.class,
        PlaceSuggestionsUriIntentBuilder.getInstance(app.getFbInjector())
            .buildIntent(app, FBLinks.buildLink("place/301/suggestinfo"))).setup().get();
    TextView name = (TextView) activity.findViewById(R.id.place_name);
    long deadline = System.currentTimeMillis() + 20000;
    // Stops early if the screen finishes, so a failed load fails at the assertions below instead
    // of waiting out the 20 s.
    while (name.getText().length() == 0 && !activity.isFinishing() && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    assertTrue(server.getReceived().contains("PlaceDetails"));
    assertEquals("North Trailhead", name.getText().toString());
    assertEquals("Page Mill Road", ((TextView) activity.findViewById(R.id.place_address)).getText().toString());
    assertEquals("Palo Alto", ((TextView) activity.findViewById(R.id.place_city)).getText().toString());
  }

  @Test
  public void anEditedNameOutlivesTheScreensRecreation() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    SandboxSetting.pointAtStandIns(app);
    SignedInSession.signIn(app);
    ActivityController<SuggestPlaceInfoActivity> controller = Robolectric.buildActivity(SuggestPlaceInfoActivity.class,
        PlaceSuggestionsUriIntentBuilder.getInstance(app.getFbInjector())
            .buildIntent(app, FBLinks.buildLink("place/302/suggestinfo"))).setup();
    // The edit is made only after the form is filled, so the screen's own fill can't overwrite it
    // before recreation.
    waitForLoadedPlace(controller.get()).setText("North Gate");
    // Destroys the activity and builds a new one; controller.get() afterwards returns the new
    // instance.
    controller.recreate();
    // The recreated screen loads the place again; the name keeps the viewer's edit.
    assertEquals("North Gate", waitForLoadedPlace(controller.get()).getText().toString());
  }

  /** The name field once the screen has filled the form from the loaded place (its tag is set). */
  private static TextView waitForLoadedPlace(SuggestPlaceInfoActivity activity) throws Exception {
    TextView name = (TextView) activity.findViewById(R.id.place_name);
    long deadline = System.currentTimeMillis() + 20000;
    // The text can't signal the fill, since the test replaces it; the tag is set only when the
    // screen fills the form.
    while (name.getTag() == null && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    // After recreation the tag must still hold the loaded name while the text holds the edit, so
    // the two are checked apart.
    assertEquals("Lake Loop Parking", name.getTag());
    return name;
  }

  /**
   * Depth-first, parent before children; returns the first ListView found, or null when there is
   * none.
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
