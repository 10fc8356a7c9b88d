/*
 * Checks inline video playback when the android_video_codec_vp9 experiment in the memory cache
 * sets enable_exoplayer to true. Each test builds an FbFragmentActivity, loads that experiment,
 * attaches a listener that records every onError, points an InlineVideoPlayer at a URI and calls
 * play. The first test inspects the view tree that the ExoPlayer path builds and counts the
 * errors. The second serves a DASH manifest that has only a video set from a local HttpServer, and
 * expects that stream to reach the same single error.
 */
package com.facebook.video.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheImpl;
import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.FbInjector;
import com.facebook.video.analytics.VideoAnalytics$EventTriggerType;
import com.facebook.video.player.InlineVideoPlayer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** With the experiment's ExoPlayer flag on, an inline video plays through the ExoPlayer path. */
@RunWith(RobolectricTestRunner.class)
public class ExoPlayerChoiceTest {
  @Test
  public void exoPlayerFlagPlaysThroughExoPlayer() {
    // The experiment is written to the cache before the player is created.
    FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    // As the experiments sync leaves it.
    QuickExperimentMemoryCacheImpl.getInstance(FbInjector.get(activity)).updateExperiments(ImmutableList.of(
        new QuickExperimentInfo("android_video_codec_vp9", true, "exo",
            ImmutableMap.of("enable_exoplayer", "true"))));
    InlineVideoPlayer player = new InlineVideoPlayer(activity);
    // The list is final so the anonymous listener can add to it, and its size counts how many
    // times onError fired.
    final List<Constants$VideoError> errors = new ArrayList<Constants$VideoError>();
    player.setVideoListener(new AbstractVideoPlayerListener() {
      @Override
      public void onError(String description, Constants$VideoError error) {
        errors.add(error);
      }
    });
    player.setVideoData(VideoPlayerParams.newBuilder()
        .setVideoDataSource(new VideoDataSourceBuilder().setUri(Uri.parse("http://localhost/v.mp4")).build())
        .build());
    player.play(VideoAnalytics$EventTriggerType.BY_USER);
    // Play only queues its work, so 100 ms of main-looper time lets that work run before the
    // checks.
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

    // The player shows ExoPlayer's texture view holder (the MediaPlayer path shows a bare texture
    // view). The stand-in engine decodes nothing: the failed start is told to the video's listener
    // once, and the player stops and offers its play button again.
    assertTrue(player.getChildAt(0) instanceof ViewGroup);
    assertTrue(((ViewGroup) player.getChildAt(0)).getChildAt(0) instanceof TextureView);
    assertEquals(1, errors.size());
    assertFalse(player.isPlaying());
    assertEquals(View.VISIBLE, player.getChildAt(2).getVisibility());
  }

  /** A DASH stream with video and no audio set reaches the engine like any other stream. */
  @Test
  public void videoOnlyDashStreamReachesTheEngine() throws IOException {
    // One Period holding one video/mp4 AdaptationSet with a single Representation, whose BaseURL
    // v.mp4 is resolved against the manifest's URL; there is no audio set.
    final byte[] mpd = ("<MPD><Period><AdaptationSet mimeType=\"video/mp4\"><Representation id=\"v\">"
        + "<BaseURL>v.mp4</BaseURL></Representation></AdaptationSet></Period></MPD>").getBytes("UTF-8");
    // Port 0 lets the system choose a free port, which getAddress() reads back when the URI is
    // built; a backlog of 0 uses the system default.
    HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    // A context at "/" matches every path, so the request for v.mp4 also gets the manifest bytes
    // instead of video.
    server.createContext("/", new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        // The exact byte count is sent as the content length before the body is written, and close
        // ends the exchange.
        exchange.sendResponseHeaders(200, mpd.length);
        exchange.getResponseBody().write(mpd);
        exchange.close();
      }
    });
    server.start();
    // The finally block stops the server with no delay, even when an assertion fails.
    try {
      FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
      QuickExperimentMemoryCacheImpl.getInstance(FbInjector.get(activity)).updateExperiments(ImmutableList.of(
          new QuickExperimentInfo("android_video_codec_vp9", true, "exo",
              ImmutableMap.of("enable_exoplayer", "true"))));
      InlineVideoPlayer player = new InlineVideoPlayer(activity);
      final List<Constants$VideoError> errors = new ArrayList<Constants$VideoError>();
      player.setVideoListener(new AbstractVideoPlayerListener() {
        @Override
        public void onError(String description, Constants$VideoError error) {
          errors.add(error);
        }
      });
      player.setVideoData(VideoPlayerParams.newBuilder().setVideoDataSource(new VideoDataSourceBuilder()
          .setUri(Uri.parse("http://localhost:" + server.getAddress().getPort() + "/v.mpd")).build()).build());
      player.play(VideoAnalytics$EventTriggerType.BY_USER);
      // The manifest loads on a thread of its own; its renderers come back on the main looper.
      long deadline = System.currentTimeMillis() + 10000;
      // This wait does not sleep: it steps the looper 10 ms at a time for up to 10 seconds, until
      // the first error arrives.
      while (errors.isEmpty() && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
      }
      // A second error posted in the same looper step would make this count fail.
      assertEquals(1, errors.size());
      assertFalse(player.isPlaying());
    } finally {
      server.stop(0);
    }
  }
}
