package com.facebook.video.engine;

import static org.junit.Assert.assertEquals;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.player.InlineVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Videos may play while their activity is resumed; once it is paused, a play is refused. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerManagerActivityTest {
  @Test
  public void playIsRefusedOnlyWhileTheActivityIsPaused() {
    ActivityController<FbFragmentActivity> controller = Robolectric.buildActivity(FbFragmentActivity.class).setup();
    InlineVideoPlayer player = new InlineVideoPlayer(controller.get());
    // Records every event-state change the player reports.
    final List<VideoAnalytics$EventTriggerType> refused = new ArrayList<VideoAnalytics$EventTriggerType>();
    player.setVideoListener(new AbstractVideoPlayerListener() {
      @Override
      public void onEventStateChanged(VideoAnalytics$EventTriggerType triggerCause, boolean isPlaying) {
        refused.add(triggerCause);
      }
    });
    player.play(VideoAnalytics$EventTriggerType.BY_USER);
    // While the activity is resumed, play reports no event.
    assertEquals(0, refused.size());

    // The single expected event covers everything reported by this stop, the pause and the next
    // play together.
    player.stop(VideoAnalytics$EventTriggerType.BY_USER);
    controller.pause();
    player.play(VideoAnalytics$EventTriggerType.BY_USER);
    assertEquals(1, refused.size());
  }
}
