/*
 * Opens the group composer, types a status that holds a link, and checks that the preview appears.
 * Then it taps the preview's remove button and checks both the hidden view and the post that
 * publish builds. Each step is followed by draining the main looper, because the preview's show
 * and hide run as posted work.
 */
package com.facebook.composer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;

import com.facebook.R;
import com.facebook.groups.treehouse.app.GroupsApplication;
import com.facebook.http.prefs.SandboxSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A link typed in a status shows its preview under the text; the preview's remove button takes
 * the link out of the post.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposerLinkPreviewTest {
  @Test
  public void removedLinkPreviewLeavesThePost() throws Exception {
    SandboxSetting.pointAtStandIns((GroupsApplication) RuntimeEnvironment.getApplication());
    ComposerActivity composer = GroupComposer.open(1L);
    ((EditText) composer.findViewById(R.id.composer_status_text)).setText("Trail map http://example.com/trail");
    // Without this drain the visibility check would run before the work posted by the text change.
    ShadowLooper.idleMainLooper();
    View preview = composer.findViewById(R.id.composer_link_preview);
    assertEquals(View.VISIBLE, preview.getVisibility());

    composer.findViewById(R.id.composer_share_preview_remove).performClick();
    ShadowLooper.idleMainLooper();
    assertEquals(View.GONE, preview.getVisibility());
    // Hiding the view is not enough to pass: the post built from the composer must also carry no
    // link.
    assertNull(GroupComposer.publish(composer).link);
  }
}
