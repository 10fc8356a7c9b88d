package com.facebook.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.facebook.R;
import com.facebook.auth.datastore.impl.SignedInSession;
import com.facebook.composer.publish.common.PublishPostParams;
import com.facebook.composer.publish.optimistic.ComposerActivityBroadcaster;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.ipc.composer.intent.ComposerTargetData$Builder;
import com.facebook.ipc.composer.intent.ComposerTargetData;
import com.facebook.ipc.composer.intent.DefaultComposerIntentBuilder;
import com.facebook.ipc.composer.model.ComposerSourceType;
import com.facebook.ipc.composer.model.TargetType;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** A post written in the composer for a group comes back to the caller, ready to publish to that group, with its optimistic story. */
@RunWith(RobolectricTestRunner.class)
public class ComposerActivityTest {
  @Test
  public void postToAGroupReturnsTheTypedPost() throws Exception {
    SignedInSession.signIn((GroupsApplication) RuntimeEnvironment.getApplication());
    ComposerTargetData group = new ComposerTargetData$Builder(42L, TargetType.GROUP).setTargetName("Hikers").build();
    Intent intent = new DefaultComposerIntentBuilder().buildIntent(null, ComposerSourceType.GROUP, group)
        .setClass(RuntimeEnvironment.getApplication(), ComposerActivity.class);
    ComposerActivity composer = Robolectric.buildActivity(ComposerActivity.class, intent).setup().get();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    ((EditText) composer.findViewById(R.id.composer_status_text)).setText("Trail walk tomorrow at 8");
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    findButton(composer.getWindow().getDecorView(), composer.getString(R.string.composer_publish_button_text)).performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

    assertTrue(composer.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(composer).getResultCode());
    PublishPostParams post = shadowOf(composer).getResultIntent().getParcelableExtra(PublishPostParams.KEY);
    assertEquals(42L, post.targetId);
    assertEquals("Trail walk tomorrow at 8", post.rawMessage);
    // The feed shows this story until the server's copy arrives.
    GraphQLStory optimistic = shadowOf(composer).getResultIntent().getParcelableExtra(ComposerActivityBroadcaster.EXTRA_STORY);
    assertEquals("Trail walk tomorrow at 8", optimistic.getMessage().getText());
    assertEquals(FeedOptimisticPublishState.POSTING, optimistic.getPublishState());
  }

  private static Button findButton(View view, String text) {
    if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
      return (Button) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        Button found = findButton(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}
