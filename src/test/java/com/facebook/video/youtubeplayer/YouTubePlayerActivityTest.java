/*
 * Puts YouTubePlayerParams into an intent under an extra key named after the params class and
 * builds YouTubePlayerActivity with it. The main looper is then run so the fragment gets attached.
 * The fragment is looked up in the content container, must have created its player, and the
 * activity's layout must be a YouTubePlayerInterceptTouchLayout.
 */
package com.facebook.video.youtubeplayer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.facebook.R;
import com.facebook.video.analytics.VideoAnalytics$PlayerType;
import com.facebook.video.analytics.VideoAnalyticsRequiredInfo$Builder;
import com.facebook.video.analytics.VideoPlayerInfo;
import com.facebook.video.youtubeplayer.layout.YouTubePlayerInterceptTouchLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * A story's YouTube attachment opens the player screen, whose fragment sets up the player in its
 * layout.
 */
@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerActivityTest {
  @Test
  public void playerScreenLoadsTheVideoOnThePlayer() {
    // The intent that StoryAttachmentViewYoutubeVideo builds for a tap on the attachment.
    YouTubePlayerParams params = new YouTubePlayerParams(null,
        new VideoAnalyticsRequiredInfo$Builder("dQw4w9").build(),
        new VideoPlayerInfo(VideoAnalytics$PlayerType.YOUTUBE_FULL_SCREEN_PLAYER), "dQw4w9", "story_7");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouTubePlayerActivity.class)
        .putExtra("com.facebook.video.youtubeplayer.YouTubePlayerParams", params);
    YouTubePlayerActivity activity = Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup().get();
    // Runs pending main-thread work for 100 ms so posted fragment work finishes before the lookups
    // below.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

    YouTubePlayerFragment fragment = (YouTubePlayerFragment) activity.getSupportFragmentManager()
        .findFragmentById(android.R.id.content);
    assertTrue(activity.findViewById(R.id.youtube_player_fragment_layout) instanceof YouTubePlayerInterceptTouchLayout);
    // player is read directly as a field and must already be set once setup and the idle above
    // have finished.
    assertNotNull(fragment.player);
  }
}
