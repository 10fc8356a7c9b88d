package com.facebook.videocodec.muxers;

/**
 * Writes encoded video and audio tracks into a container file. VideoCodecModule picks the
 * implementation the OS supports: the platform's MediaMuxer from API 18, FFmpeg below it.
 */
public interface CodecMuxer {
}
