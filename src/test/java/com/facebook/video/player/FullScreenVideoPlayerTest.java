/*
 * Loads a video with a 60000 ms length and a 12000 ms seek time into FullScreenVideoPlayer. It
 * then fires the prepared callback of the VideoView inside FullScreenVideoView by hand and expects
 * the position to equal the seek time. Robolectric's ShadowMediaPlayer is given the source's
 * duration so the MediaPlayer handed to the callback can take the same URI.
 */
package com.facebook.video.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.VideoView;

import com.facebook.R;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The full-screen player opens a video at the time the inline player had reached. */
@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoPlayerTest {
  @Test
  public void fullScreenVideoStartsAtTheSeekTime() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FullScreenVideoPlayer player = new FullScreenVideoPlayer(activity);
    // As the inline video's full-screen listener fills it: the video's length, then the seek time.
    FullScreenParams params = new FullScreenParams(Uri.parse("http://localhost/v.mp4"), 60000,
        VideoAnalytics$EventTriggerType.BY_USER, null).withSeekTime(12000);
    player.loadVideo(params);

    VideoView videoView = (VideoView) ((FullScreenVideoView) player.findViewById(R.id.full_screen_video_view)).getChildAt(0);
    // MediaInfo takes the duration, 60000 ms, and a preparation delay of 0.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://localhost/v.mp4"),
        new ShadowMediaPlayer.MediaInfo(60000, 0));
    MediaPlayer mediaPlayer = new MediaPlayer();
    mediaPlayer.setDataSource("http://localhost/v.mp4");
    // Calls the listener the player set on the VideoView directly; right after it runs, the
    // position must already be 12000 ms, that is 12 of the 60 seconds.
    shadowOf(videoView).getOnPreparedListener().onPrepared(mediaPlayer);
    assertEquals(12000, videoView.getCurrentPosition());
  }
}
