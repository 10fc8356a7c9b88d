package com.facebook.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.composer.minutiae.MinutiaeTagPickerActivity;
import com.facebook.composer.minutiae.iconpicker.MinutiaeNewIconPickerActivity;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.publish.ComposerPublishServiceHelper;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;
import com.facebook.inject.FbInjector;
import com.facebook.performancelogger.PerformanceLoggerMethodAutoProvider;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import standin.server.StandInServer;

/**
 * Feeling/activity: a verb, one of its objects, then its icon, all served; the pick reaches the
 * post.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposerFeelingTest {
  @Test
  public void pickedFeelingReachesTheServer() throws Exception {
    GroupsApplication app = (GroupsApplication) RuntimeEnvironment.getApplication();
    StandInServer server = SandboxSetting.pointAtStandIns(app);
    ComposerActivity composer = GroupComposer.open(1L);
    composer.findViewById(R.id.minutiae_button).performClick();
    // The request code kept here is the one used later to hand the picker's result to the composer
    // by hand.
    ShadowActivity.IntentForResult picking = shadowOf(composer).getNextStartedActivityForResult();
    ActivityController<MinutiaeTagPickerActivity> controller =
        Robolectric.buildActivity(MinutiaeTagPickerActivity.class, picking.intent).setup();
    MinutiaeTagPickerActivity picker = controller.get();

    ListView verbs = waitForRows(picker, "VERB_PICKER", 2);
    // getView(0, null, verbs) builds a fresh view for row 0 and clicks it, so the first verb is
    // tapped without laying the list out.
    verbs.getAdapter().getView(0, null, verbs).performClick();
    // The picker is single-top: the object picker comes to it as a new intent.
    controller.newIntent(shadowOf(picker).getNextStartedActivity());
    ListView objects = waitForRows(picker, "OBJECT_PICKER", 2);
    // The objects shown end the object picker's timing, which is then logged.
    assertFalse(PerformanceLoggerMethodAutoProvider.getInstance(FbInjector.get(app))
        .hasMarkerNamed("MinutiaeObjectPickerTimeToResults"));
    // "happy" offers icons of its own: its icon picker opens, and the icon tapped comes back.
    objects.getAdapter().getView(0, null, objects).performClick();
    // The object tap starts the icon picker; it is taken with getNextStartedActivity, and the same
    // intent is used later to route its result.
    Intent iconPicking = shadowOf(picker).getNextStartedActivity();
    MinutiaeNewIconPickerActivity iconPicker =
        Robolectric.buildActivity(MinutiaeNewIconPickerActivity.class, iconPicking).setup().get();
    ListView icons = (ListView) iconPicker.findViewById(R.id.icon_picker_view);
    // The icon list has no adapter until the served icons arrive, so the loop polls for a non-null
    // adapter.
    long deadline = System.currentTimeMillis() + 20000;
    while (icons.getAdapter() == null && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    ((ViewGroup) icons.getAdapter().getView(0, null, icons)).getChildAt(0).performClick();
    // The icon picker's result goes to the tag picker, which must finish on it, as the next
    // assertion checks.
    shadowOf(picker).receiveResult(iconPicking, Activity.RESULT_OK, shadowOf(iconPicker).getResultIntent());
    assertTrue(picker.isFinishing());
    // The picker's result reaches the composer under the request its fragment made, as the system
    // returns it (Robolectric's receiveResult looks the request up by the intent's filter, which
    // the object picker's intent shares with it); the activity hands it on to the fragment.
    shadowOf(composer).callOnActivityResult(picking.requestCode, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    // Runs the looper so the fragment's handling of the result is done before publishing.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

    GroupComposer.publish(composer);
    // The composer's result intent is handed to the publish helper, which sends the post to the
    // server.
    ComposerPublishServiceHelper.getInstance(FbInjector.get(app))
        .publishFromResult(shadowOf(composer).getResultIntent());
    deadline = System.currentTimeMillis() + 20000;
    // Polls the server's received log for the group feed post; on timeout the lookups below fail
    // instead.
    while (!server.getReceived().contains("POST 1/feed") && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    JsonNode stories = server.state().path("stories");
    // The newest stored story is the last element of the stories array.
    JsonNode minutiae = stories.get(stories.size() - 1).path("minutiae");
    // The stored verb, object and icon must be the ones tapped above.
    assertEquals("383634835006146", minutiae.path("verb").asText());
    assertEquals("5", minutiae.path("object").asText());
    assertEquals("901", minutiae.path("icon").asText());
  }

  /** A search typed, cleared and typed again before the icon picker's icons arrive filters them. */
  @Test
  public void searchTypedBeforeTheIconsArriveFiltersThem() throws Exception {
    SandboxSetting.pointAtStandIns((GroupsApplication) RuntimeEnvironment.getApplication());
    ComposerActivity composer = GroupComposer.open(1L);
    composer.findViewById(R.id.minutiae_button).performClick();
    ActivityController<MinutiaeTagPickerActivity> controller = Robolectric.buildActivity(
        MinutiaeTagPickerActivity.class, shadowOf(composer).getNextStartedActivityForResult().intent).setup();
    MinutiaeTagPickerActivity picker = controller.get();
    ListView verbs = waitForRows(picker, "VERB_PICKER", 2);
    verbs.getAdapter().getView(0, null, verbs).performClick();
    controller.newIntent(shadowOf(picker).getNextStartedActivity());
    ListView objects = waitForRows(picker, "OBJECT_PICKER", 2);
    objects.getAdapter().getView(0, null, objects).performClick();
    // The screen is created and its fetch is on its way when the viewer types.
    ActivityController<MinutiaeNewIconPickerActivity> iconController = Robolectric.buildActivity(
        MinutiaeNewIconPickerActivity.class, shadowOf(picker).getNextStartedActivity()).create();
    MinutiaeNewIconPickerActivity iconPicker = iconController.get();
    EditText search = (EditText) iconPicker.findViewById(R.id.minutiae_taggable_object_search_text_view);
    // Typing "smile", clearing it, then typing "grin" while the fetch is pending: only the last
    // text should filter, so the first icon tapped is one that "grin" leaves.
    search.setText("smile");
    search.setText("");
    search.setText("grin");
    // The icon picker is started only after the typing, so the icons arrive with the search
    // already set.
    iconController.start().resume().visible();
    ListView icons = (ListView) iconPicker.findViewById(R.id.icon_picker_view);
    long deadline = System.currentTimeMillis() + 20000;
    while (icons.getAdapter() == null && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
    }
    ((ViewGroup) icons.getAdapter().getView(0, null, icons)).getChildAt(0).performClick();
    // The result intent carries the picked MinutiaeObject under "minutiae_object"; its custom icon
    // must be the one the filter left first.
    MinutiaeObject picked = shadowOf(iconPicker).getResultIntent().getParcelableExtra("minutiae_object");
    assertEquals("902", picked.customIcon.getId());
  }

  /** A picker recreated on its object level stays there: its title and the verb's objects. */
  @Test
  public void recreatedPickerKeepsTheObjectLevel() throws Exception {
    SandboxSetting.pointAtStandIns((GroupsApplication) RuntimeEnvironment.getApplication());
    ComposerActivity composer = GroupComposer.open(1L);
    composer.findViewById(R.id.minutiae_button).performClick();
    ActivityController<MinutiaeTagPickerActivity> controller = Robolectric.buildActivity(
        MinutiaeTagPickerActivity.class, shadowOf(composer).getNextStartedActivityForResult().intent).setup();
    ListView verbs = waitForRows(controller.get(), "VERB_PICKER", 2);
    verbs.getAdapter().getView(0, null, verbs).performClick();
    controller.newIntent(shadowOf(controller.get()).getNextStartedActivity());
    waitForRows(controller.get(), "OBJECT_PICKER", 2);
    // recreate destroys and rebuilds the activity as on a configuration change; controller.get()
    // now returns the new instance, so earlier references to the picker are stale.
    MinutiaeTagPickerActivity picker = controller.recreate().get();
    // Child 1 of the title bar is taken as its title view.
    TextView title = (TextView) ((ViewGroup) picker.findViewById(R.id.titlebar)).getChildAt(1);
    assertEquals(picker.getString(R.string.minutiae_object_picker_title), title.getText().toString());
    // After recreation the picker must again show the object rows, not the verb list.
    waitForRows(picker, "OBJECT_PICKER", 2);
  }

  /**
   * Looks the fragment up by its tag on every pass, since the fragment and its view may appear
   * only after the looper runs. The loop ends once the list has at least rows entries or 20
   * seconds pass, then asserts exactly rows.
   */
  private static ListView waitForRows(MinutiaeTagPickerActivity picker, String screen, int rows) throws InterruptedException {
    long deadline = System.currentTimeMillis() + 20000;
    ListView list = null;
    // list is null on entry, so the body runs at least once before the deadline check can end the
    // loop.
    while ((list == null || list.getAdapter().getCount() < rows) && System.currentTimeMillis() < deadline) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(50);
      list = (ListView) picker.getSupportFragmentManager().findFragmentByTag(screen).getView()
          .findViewById(android.R.id.list);
    }
    assertEquals(rows, list.getAdapter().getCount());
    return list;
  }
}
