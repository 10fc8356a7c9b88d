/*
 * Starts a one-time HLS master playlist load and hands the result to HlsManifestCallback, which
 * builds the renderers. The load control and bandwidth meter are created once here and left
 * package-visible because the callback reads them directly when it builds its sample source.
 */
package com.facebook.video.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.LoadControl;
import com.google.android.exoplayer.hls.HlsMasterPlaylistParser;
import com.google.android.exoplayer.upstream.BufferPool;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.util.ManifestFetcher;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
class ExoPlayerHLSStreamRendererBuilder extends ExoPlayerStreamRendererBuilder {
    final LoadControl loadControl;
    final DefaultBandwidthMeter bandwidthMeter;

    public ExoPlayerHLSStreamRendererBuilder(Uri uri, ExoPlayerImplementation implementation, Context context, Handler handler) {
        super(uri, implementation, context, handler);
        this.loadControl = new DefaultLoadControl(new BufferPool());
        this.bandwidthMeter = new DefaultBandwidthMeter();
    }

    @Override
    public final void buildRenderers(ExoPlayerStreamRendererBuilder$BuilderCallback callback) {
        // This returns immediately; the renderers or the load error reach the callback later, with
        // the context's main looper passed for delivery.
        new ManifestFetcher(new HlsMasterPlaylistParser(), this.uri.toString(), this.uri.toString()).singleLoad(this.context.getMainLooper(), new ExoPlayerHLSStreamRendererBuilder$HlsManifestCallback(this, callback));
    }
}
