/*
 * Builds ExoPlayer video and audio renderers for a DASH stream in two stages. buildRenderers
 * starts a one-time manifest load for the URI and returns. The manifest callback later calls
 * buildVideoRenderer and buildAudioRenderer, which wrap chunk sources around HTTP data sources.
 * The load control and bandwidth meter are created once per builder and shared by every source it
 * makes. As a result, audio and video buffering answer to one load control, and the adaptive video
 * evaluator uses the meter that both data sources report to.
 */
package com.facebook.video.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import com.facebook.debug.log.BLog;
import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.FrameworkSampleSource;
import com.google.android.exoplayer.LoadControl;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.chunk.ChunkSampleSource;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.chunk.FormatEvaluator;
import com.google.android.exoplayer.dash.DashChunkSource;
import com.google.android.exoplayer.dash.mpd.MediaPresentationDescriptionParser;
import com.google.android.exoplayer.dash.mpd.Representation;
import com.google.android.exoplayer.upstream.BufferPool;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.HttpDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;
import com.google.common.base.Preconditions;

/**
 * A {@link ExoPlayerStreamRendererBuilder} for DASH streams.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
class ExoPlayerDashStreamRendererBuilder extends ExoPlayerStreamRendererBuilder {

  private final LoadControl loadControl;
  private final DefaultBandwidthMeter bandwidthMeter;

  public ExoPlayerDashStreamRendererBuilder(
      Uri uri,
      ExoPlayerImplementation implementation,
      Context context,
      Handler handler) {
    super(uri, implementation, context, handler);
    loadControl = new DefaultLoadControl(new BufferPool());
    bandwidthMeter = new DefaultBandwidthMeter();
  }

  @Override
  public final void buildRenderers(ExoPlayerStreamRendererBuilder$BuilderCallback callback) {
    MediaPresentationDescriptionParser parser =
        new MediaPresentationDescriptionParser();
    ManifestFetcher manifestFetcher =
        new ManifestFetcher(parser, null, uri.toString());
    // Loading is asynchronous. The renderers or the load error reach the given callback through
    // DashManifestCallback after this method returns, with the context's main looper passed for
    // delivery.
    manifestFetcher.singleLoad(context.getMainLooper(),
        new ExoPlayerDashStreamRendererBuilder$DashManifestCallback(this, callback));
  }

  MediaCodecAudioTrackRenderer buildAudioRenderer(Representation audioRepresentation) {
    HttpDataSource dataSource = new HttpDataSource("ExoPlayer_DASH", bandwidthMeter);

    SampleSource audioSampleSource;
    // WebM audio skips the DASH chunk path and gets a framework sample source built from the
    // representation's URI. Other formats are loaded as chunks with a fixed evaluator, since there
    // is only one audio representation to choose from.
    if (isWebm(audioRepresentation.format)) {
      BLog.d("VIDEOVIEW", "Creating Webm Audio Sample Source");
      audioSampleSource = new FrameworkSampleSource(context, audioRepresentation.b().getUri(),
          1);
    } else {
      BLog.d("VIDEOVIEW", "Creating Mp4 Audio Sample Source");
      DashChunkSource audioChunkSource = new DashChunkSource(dataSource,
          new FormatEvaluator.FixedEvaluator(),
          new Representation[] {audioRepresentation});
      // The audio chunk source registers with the same load control as the video one, passing 384
      // * 1024 * 10 = 3,932,160 against the video's 13,107,200.
      audioSampleSource = new ChunkSampleSource(audioChunkSource, loadControl, 384 * 1024 * 10);
    }
    return new ExoPlayerStreamRendererBuilder$FBMediaCodecAudioTrackRenderer(audioSampleSource, handler);
  }

  MediaCodecVideoTrackRenderer buildVideoRenderer(Representation[] representations) {
    HttpDataSource dataSource = new HttpDataSource("ExoPlayer_DASH", bandwidthMeter);

    // Only null is rejected; an empty array passes this check and then fails on the index below.
    Preconditions.checkArgument(representations != null);
    DashChunkSource dashSampleSource;
    // The first representation's format decides the evaluator for all of them, so a list that
    // mixes WebM and other formats follows whichever comes first.
    if (isWebm(representations[0].format)) {
      // If Webm video, do not use adaptive evaluation
      dashSampleSource = new DashChunkSource(dataSource, new FormatEvaluator.FixedEvaluator(), representations);
    } else {
      // Otherwise, use adaptive evaluation
      dashSampleSource = new DashChunkSource(dataSource, new FormatEvaluator.AdaptiveEvaluator(bandwidthMeter),
          representations);
    }
    ChunkSampleSource chunkSampleSource =
        new ChunkSampleSource(dashSampleSource, loadControl, 128 * 1024 * 100);
    return new ExoPlayerStreamRendererBuilder$FBMediaCodecVideoTrackRenderer(chunkSampleSource, implementation,
        new ExoPlayerStreamRendererBuilder$MediaCodecVideoTrackRendererEventHandler(this), handler);
  }

  /**
   * Matches on the suffix of the format's mime type, so any value ending in "webm" counts.
   */
  private static boolean isWebm(Format form) {
    // endsWith is case-sensitive, so a mime type ending in "WEBM" would not match and would take
    // the non-WebM paths.
    return form.mimeType.endsWith("webm");
  }
}
