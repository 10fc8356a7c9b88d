/*
 * Receives the loaded HLS master playlist and builds both renderers from one sample source over
 * it. It reuses the owning builder's bandwidth meter, load control, player implementation and
 * handler. Success goes to the callback's onRenderers, and a load failure goes to
 * onRenderersError.
 */
package com.facebook.video.view;

import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.hls.HlsChunkSource;
import com.google.android.exoplayer.hls.HlsMasterPlaylist;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.upstream.HttpDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.IOException;

class ExoPlayerHLSStreamRendererBuilder$HlsManifestCallback implements ManifestFetcher.ManifestCallback {
    final ExoPlayerHLSStreamRendererBuilder builder;
    private ExoPlayerStreamRendererBuilder$BuilderCallback callback;

    // Called with the loaded playlist
    public final void onManifest(Object manifest) {
        // The cast assumes the fetcher parsed an HLS master playlist; any other result type throws
        // ClassCastException.
        buildRenderers((HlsMasterPlaylist) manifest);
    }

    public ExoPlayerHLSStreamRendererBuilder$HlsManifestCallback(ExoPlayerHLSStreamRendererBuilder exoPlayerHLSStreamRendererBuilder, ExoPlayerStreamRendererBuilder$BuilderCallback callback) {
        this.builder = exoPlayerHLSStreamRendererBuilder;
        this.callback = callback;
    }

    private void buildRenderers(HlsMasterPlaylist manifest) {
        // One sample source feeds both renderers, so audio and video read from the same HLS
        // chunks. Unlike the DASH path, an audio renderer is always created.
        HlsSampleSource sampleSource = new HlsSampleSource(new HlsChunkSource(new HttpDataSource("ExoPlayer_HLS", this.builder.bandwidthMeter), manifest), this.builder.loadControl);
        MediaCodecVideoTrackRenderer videoRenderer = new ExoPlayerStreamRendererBuilder$FBMediaCodecVideoTrackRenderer(sampleSource, this.builder.implementation, new ExoPlayerStreamRendererBuilder$MediaCodecVideoTrackRendererEventHandler(this.builder), this.builder.handler);
        MediaCodecAudioTrackRenderer audioRenderer = new ExoPlayerStreamRendererBuilder$FBMediaCodecAudioTrackRenderer(sampleSource, this.builder.handler);
        this.callback.onRenderers(videoRenderer, audioRenderer);
    }

    // Called when loading the playlist failed
    public final void onManifestError(IOException e) {
        this.callback.onRenderersError(e);
    }
}
