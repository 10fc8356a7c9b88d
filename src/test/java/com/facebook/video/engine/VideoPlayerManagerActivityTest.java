/*
 * Tests InlineVideoPlayer in an FbFragmentActivity. The first test counts onEventStateChanged
 * calls: a play while the activity is resumed must give none, and a play after stop and pause must
 * give one. The second registers media for the shadow media player that fails one second in, with
 * players enforcing call states. It then checks that a play stops after the error and that a
 * second play is playing again.
 */
package com.facebook.video.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.net.Uri;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.player.InlineVideoPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Videos may play while their activity is resumed; once it is paused, a play is refused. A video
 * whose playback failed plays again on the next tap.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerManagerActivityTest {
  @Test
  public void playIsRefusedOnlyWhileTheActivityIsPaused() {
    ActivityController<FbFragmentActivity> controller = Robolectric.buildActivity(FbFragmentActivity.class).setup();
    InlineVideoPlayer player = new InlineVideoPlayer(controller.get());
    // Every onEventStateChanged call is counted, whatever its trigger or isPlaying value.
    final List<VideoAnalytics$EventTriggerType> refused = new ArrayList<VideoAnalytics$EventTriggerType>();
    player.setVideoListener(new AbstractVideoPlayerListener() {
      @Override
      public void onEventStateChanged(VideoAnalytics$EventTriggerType triggerCause, boolean isPlaying) {
        refused.add(triggerCause);
      }
    });
    player.play(VideoAnalytics$EventTriggerType.BY_USER);
    assertEquals(0, refused.size());

    player.stop(VideoAnalytics$EventTriggerType.BY_USER);
    controller.pause();
    player.play(VideoAnalytics$EventTriggerType.BY_USER);
    assertEquals(1, refused.size());
  }

  @Test
  public void aVideoThatFailedPlaysOnTheNextTap() {
    // The connection drops a second into the video.
    ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(60000, 0);
    // The error fires 1000 ms into playback, with what = MEDIA_ERROR_UNKNOWN and extra =
    // MEDIA_ERROR_IO.
    info.scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
    // The media is matched by this exact URI string, which must equal the one given to the player
    // below.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/v.mp4"), info);
    // Media players refuse calls in the wrong state, as a device's do.
    ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
      @Override
      public void onCreate(MediaPlayer mediaPlayer, ShadowMediaPlayer shadow) {
        shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
      }
    });
    InlineVideoPlayer player = new InlineVideoPlayer(Robolectric.buildActivity(FbFragmentActivity.class).setup().get());
    player.setVideoData(VideoPlayerParams.newBuilder()
        .setVideoDataSource(new VideoDataSourceBuilder().setUri(Uri.parse("http://localhost/v.mp4")).build())
        .build());
    player.play(VideoAnalytics$EventTriggerType.BY_USER);
    // Two seconds is past the 1000 ms at which the error was scheduled.
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    assertFalse(player.isPlaying());

    player.play(VideoAnalytics$EventTriggerType.BY_USER);
    // Half a second, less than the 1000 ms offset of the scheduled error.
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    assertTrue(player.isPlaying());
    player.stop(VideoAnalytics$EventTriggerType.BY_USER);
  }
}
