/*
 * Opens a group composer and drives it for tests. open signs the viewer in, builds the app's
 * group-target intent, starts ComposerActivity through Robolectric's full lifecycle, draws the
 * window once and types "Trail walk". checkIn and pickFeeling each click a button, check which
 * activity was started for a result, and hand back a prepared result intent. publish taps Post and
 * reads the PublishPostParams from the activity's result intent. The other helpers act on the
 * activity that open returns, and each step idles the main looper so queued work runs before the
 * caller goes on.
 */
package com.facebook.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.composer.minutiae.MinutiaeTagPickerActivity;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$Builder;
import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.publish.common.PublishPostParams;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.ipc.composer.intent.ComposerTargetData$Builder;
import com.facebook.ipc.composer.intent.DefaultComposerIntentBuilder;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.composer.model.TargetType;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.places.checkin.activity.SelectAtTagActivity;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: the signed-in viewer's composer for a group, opened with the intent the app builds
 * for it, with a status typed; its check-in and feeling buttons with a pick coming back; and its
 * Post button.
 */
final class GroupComposer {
  private GroupComposer() {
  }

  static ComposerActivity open() throws Exception {
    // Group 42 is used when the caller doesn't care which group the composer targets.
    return open(42L);
  }

  static ComposerActivity open(long groupId) throws Exception {
    SignedInSession.signIn((GroupsApplication) RuntimeEnvironment.getApplication());
    // The intent is built with a GROUP target named "Hikers", then its component is set to
    // ComposerActivity so Robolectric starts that activity with it.
    Intent intent = new DefaultComposerIntentBuilder().buildIntent(null, ComposerSourceType.GROUP,
        new ComposerTargetData$Builder(groupId, TargetType.GROUP).setTargetName("Hikers").build())
        .setClass(RuntimeEnvironment.getApplication(), ComposerActivity.class);
    // setup() runs create, start, resume and makes the activity visible, so views can be found and
    // clicked.
    ComposerActivity composer = Robolectric.buildActivity(ComposerActivity.class, intent).setup().get();
    // The screen draws once: the composer sets up its footer after its first draw.
    composer.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
    // The main looper advances 100 ms, so work posted during the draw runs before the text is set.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    ((EditText) composer.findViewById(R.id.composer_status_text)).setText("Trail walk");
    // The looper advances again so work posted by the text change settles before the caller goes
    // on.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    return composer;
  }

  /** Check-in: the button opens the place picker, whose place ("Trailhead", 777) comes back. */
  static void checkIn(ComposerActivity composer) {
    // Robolectric records the activity start for a result instead of launching the picker.
    composer.findViewById(R.id.tag_place).performClick();
    // This takes the recorded start together with its request code, which receiveResult needs to
    // route the answer.
    ShadowActivity.IntentForResult checkIn = shadowOf(composer).getNextStartedActivityForResult();
    assertEquals(SelectAtTagActivity.class.getName(), checkIn.intent.getComponent().getClassName());
    // The place is delivered as an OK result: id 777, name "Trailhead", and every other field zero
    // or null.
    shadowOf(composer).receiveResult(checkIn.intent, Activity.RESULT_OK,
        new Intent().putExtra(ComposerFragment.EXTRA_PLACE, new FacebookPlace(777L, "Trailhead", null, 0, 0, 0, null)));
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
  }

  /** Feeling: the button opens the minutiae picker, whose pick (feeling happy) comes back. */
  static void pickFeeling(ComposerActivity composer) {
    composer.findViewById(R.id.minutiae_button).performClick();
    ShadowActivity.IntentForResult picker = shadowOf(composer).getNextStartedActivityForResult();
    assertEquals(MinutiaeTagPickerActivity.class.getName(), picker.intent.getComponent().getClassName());
    // The verb carries a legacy id and the participle "feeling"; with the object's id "5" and name
    // "happy", these are the values a published post carries as its minutiae verb and object.
    MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$Builder verb =
        new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableActivityModel$Builder();
    verb.legacyApiId = "383634835006146";
    verb.presentParticiple = "feeling";
    MinutiaeObject feeling = new MinutiaeObject(verb.build(),
        new MinutiaeDefaultsGraphQLModels$MinutiaeTaggableObjectFieldsModel$Builder().setId("5").setName("happy").build(),
        null, null);
    shadowOf(composer).receiveResult(picker.intent, Activity.RESULT_OK,
        new Intent().putExtra(ComposerFragment.EXTRA_MINUTIAE_OBJECT, feeling));
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
  }

  /** Taps the title bar's Post button (back, title, Post); the composer closes with the post. */
  static PublishPostParams publish(ComposerActivity composer) {
    ((ViewGroup) composer.findViewById(R.id.composer_titlebar)).getChildAt(2).performClick();
    // The looper advances so the click's work runs, which finishes the activity and sets its
    // result.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    assertTrue(composer.isFinishing());
    // The post travels under PublishPostParams.KEY; a missing extra fails assertNotNull.
    PublishPostParams post = shadowOf(composer).getResultIntent().getParcelableExtra(PublishPostParams.KEY);
    assertNotNull(post);
    return post;
  }
}
