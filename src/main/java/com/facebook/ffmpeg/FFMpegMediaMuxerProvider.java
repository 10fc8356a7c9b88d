package com.facebook.ffmpeg;

import com.facebook.inject.AbstractAssistedProvider;

/**
 * Assisted provider handed to FFMpegBasedCodecMuxer, which muxes through FFmpeg on API 14 to 17.
 */
public class FFMpegMediaMuxerProvider extends AbstractAssistedProvider<FFMpegMediaMuxer> {
}
