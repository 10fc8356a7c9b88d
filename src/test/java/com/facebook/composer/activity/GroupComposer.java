package com.facebook.composer.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.composer.publish.common.PublishPostParams;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.ipc.composer.intent.ComposerTargetData$Builder;
import com.facebook.ipc.composer.intent.DefaultComposerIntentBuilder;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.composer.model.TargetType;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: the signed-in viewer's composer for a group, opened with the intent the app builds
 * for it, with a status typed; and its Post button.
 */
final class GroupComposer {
  private GroupComposer() {
  }

  static ComposerActivity open() throws Exception {
    return open(42L);
  }

  static ComposerActivity open(long groupId) throws Exception {
    SignedInSession.signIn((GroupsApplication) RuntimeEnvironment.getApplication());
    Intent intent = new DefaultComposerIntentBuilder().buildIntent(null, ComposerSourceType.GROUP,
        new ComposerTargetData$Builder(groupId, TargetType.GROUP).setTargetName("Hikers").build())
        .setClass(RuntimeEnvironment.getApplication(), ComposerActivity.class);
    ComposerActivity composer = Robolectric.buildActivity(ComposerActivity.class, intent).setup().get();
    // The screen draws once: the composer sets up its footer after its first draw.
    composer.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    ((EditText) composer.findViewById(R.id.composer_status_text)).setText("Trail walk");
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    return composer;
  }

  /** Taps the title bar's Post button (back, title, Post); the composer closes with the post. */
  static PublishPostParams publish(ComposerActivity composer) {
    ((ViewGroup) composer.findViewById(R.id.composer_titlebar)).getChildAt(2).performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    assertTrue(composer.isFinishing());
    PublishPostParams post = shadowOf(composer).getResultIntent().getParcelableExtra(PublishPostParams.KEY);
    assertNotNull(post);
    return post;
  }
}
