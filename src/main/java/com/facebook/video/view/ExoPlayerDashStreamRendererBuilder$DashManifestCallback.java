/*
 * Receives the result of a DASH manifest load and sorts the single period's adaptation sets into
 * video and audio representations. onManifest casts the loaded object and runs buildRenderers,
 * which asks the owning builder for the renderers and passes them to the stored callback.
 * onManifestError sends the failure to that same callback instead.
 */
package com.facebook.video.view;

import com.facebook.debug.log.BLog;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.dash.mpd.AdaptationSet;
import com.google.android.exoplayer.dash.mpd.MediaPresentationDescription;
import com.google.android.exoplayer.dash.mpd.Representation;
import com.google.android.exoplayer.util.ManifestFetcher;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

/**
 * Turns the loaded DASH manifest into a video and an audio renderer (none without audio) and hands
 * them, or the load error, to the builder callback.
 */
class ExoPlayerDashStreamRendererBuilder$DashManifestCallback implements ManifestFetcher.ManifestCallback {
    /**
     * Owning builder; its buildVideoRenderer and buildAudioRenderer create the renderers from its
     * shared load control and bandwidth meter.
     */
    final ExoPlayerDashStreamRendererBuilder builder;
    private ExoPlayerStreamRendererBuilder$BuilderCallback callback;

    // Called with the loaded manifest
    public final void onManifest(Object manifest) {
        // The cast assumes the fetcher was given a DASH manifest parser; any other result type
        // throws ClassCastException here.
        buildRenderers((MediaPresentationDescription) manifest);
    }

    public ExoPlayerDashStreamRendererBuilder$DashManifestCallback(ExoPlayerDashStreamRendererBuilder exoPlayerDashStreamRendererBuilder, ExoPlayerStreamRendererBuilder$BuilderCallback callback) {
        this.builder = exoPlayerDashStreamRendererBuilder;
        this.callback = callback;
    }

    private void buildRenderers(MediaPresentationDescription manifest) {
        List videoRepresentations = Lists.newArrayList();
        Representation audioRepresentation = null;
        // Guava throws IllegalArgumentException for zero periods or for several, before any
        // renderer is built.
        Preconditions.checkArgument(manifest.periods.size() == 1);
        // Representations from every video set are pooled into one list, which later becomes a
        // single chunk source for the video renderer.
        for (AdaptationSet adaptationset : manifest.periods.get(0).adaptationSets) {
            int type = adaptationset.type;
            int i2;
            Representation representation;
            switch (type) {
                case AdaptationSet.TYPE_VIDEO:
                    // Video: collect every representation
                    for (i2 = 0; i2 < adaptationset.representations.size(); i2++) {
                        representation = adaptationset.representations.get(i2);
                        BLog.d("VIDEOVIEW", "Add video representation %s", representation.format.mimeType);
                        videoRepresentations.add(representation);
                    }
                    break;
                case AdaptationSet.TYPE_AUDIO:
                    // Audio: keep only the first representation
                    for (i2 = 0; i2 < adaptationset.representations.size(); i2++) {
                        representation = adaptationset.representations.get(i2);
                        // Because audioRepresentation persists across sets, the first
                        // representation of the first audio set is used for the whole manifest,
                        // and later audio sets are looped over but ignored.
                        if (audioRepresentation == null) {
                            BLog.d("VIDEOVIEW", "Audio representation %s", representation.format.mimeType);
                            audioRepresentation = representation;
                        }
                    }
                    break;
                default:
                    continue;
            }
        }
        Representation[] representations = new Representation[videoRepresentations.size()];
        videoRepresentations.toArray(representations);
        // buildVideoRenderer reads element 0, so the manifest needs at least one video
        // representation; an empty array fails there.
        MediaCodecVideoTrackRenderer videoRenderer = this.builder.buildVideoRenderer(representations);
        // A manifest with no audio set (a video-only stream) gets no audio renderer.
        MediaCodecAudioTrackRenderer audioRenderer = audioRepresentation == null ? null : this.builder.buildAudioRenderer(audioRepresentation);
        this.callback.onRenderers(videoRenderer, audioRenderer);
    }

    // Called when loading the manifest failed
    public final void onManifestError(IOException e) {
        // The IOException reaches the callback unchanged, and no renderers are built.
        this.callback.onRenderersError(e);
    }
}
