package com.facebook.videocodec.muxers;

/**
 * The muxer on API 18 and up, where the platform's android.media.MediaMuxer does the muxing.
 */
public class PlatformBasedCodecMuxer implements CodecMuxer {
}
