/*
 * Builds the renderers for a plain progressive stream: one framework sample source is made for the
 * Uri, and a video renderer and an audio renderer are both built over it. They are handed back
 * through the callback before buildRenderers returns, and this class never calls onRenderersError
 * itself.
 */
package com.facebook.video.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import com.facebook.debug.log.BLog;
import com.google.android.exoplayer.FrameworkSampleSource;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.SampleSource;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class ExoPlayerProgressiveDownloadRendererBuilder extends ExoPlayerStreamRendererBuilder {

  private static final String TAG = "VIDEOVIEW";

  public ExoPlayerProgressiveDownloadRendererBuilder(Uri uri, ExoPlayerImplementation exoplayerImpl,
      Context context, Handler handler) {
    super(uri, exoplayerImpl, context, handler);
  }

  @Override
  public final void buildRenderers(final ExoPlayerStreamRendererBuilder$BuilderCallback callback) {
    // Both renderers read from this single sample source, so the video and audio tracks come from
    // the same stream.
    SampleSource sampleSource = createSampleSource(uri);
    // Here the audio renderer is never null, so the player is always prepared with two renderers.
    callback.onRenderers(createVideoRenderer(sampleSource, handler), createAudioRenderer(sampleSource));
  }

  private SampleSource createSampleSource(Uri uri) {
    BLog.debug(TAG, "Creating Sample Source");
    // The player is built with two renderers, one for video and one for audio, so the track count
    // here is 2.
    return new FrameworkSampleSource(context, uri, 2);
  }

  private ExoPlayerStreamRendererBuilder$FBMediaCodecVideoTrackRenderer createVideoRenderer(SampleSource source, Handler eventHandler) {
    // The renderer gets the shared implementation and an event handler that refers back to this
    // builder. Its events are posted on the given Handler.
    return new ExoPlayerStreamRendererBuilder$FBMediaCodecVideoTrackRenderer(source, implementation,
        new ExoPlayerStreamRendererBuilder$MediaCodecVideoTrackRendererEventHandler(this), eventHandler);
  }

  private MediaCodecAudioTrackRenderer createAudioRenderer(SampleSource source) {
    BLog.debug(TAG, "Creating Audio Renderer");
    // Unlike the video renderer, this renderer is given only the Handler and no event handler.
    MediaCodecAudioTrackRenderer audioRenderer =
        new ExoPlayerStreamRendererBuilder$FBMediaCodecAudioTrackRenderer(source, handler);
    return audioRenderer;
  }
}
