/*
 * Puts an FFmpeg muxer provider behind the CodecMuxer interface; the provider, passed in once at
 * construction, is the object's only state and is never replaced.
 */
package com.facebook.videocodec.ffmpeg;

import com.facebook.ffmpeg.FFMpegMediaMuxerProvider;
import com.facebook.videocodec.muxers.CodecMuxer;

/**
 * The muxer on API 14 to 17, which have no platform MediaMuxer: it muxes through the FFmpeg muxers
 * that its provider makes.
 */
public class FFMpegBasedCodecMuxer implements CodecMuxer {
  private final FFMpegMediaMuxerProvider ffmpegMuxerProvider;

  public FFMpegBasedCodecMuxer(FFMpegMediaMuxerProvider ffmpegMuxerProvider) {
    this.ffmpegMuxerProvider = ffmpegMuxerProvider;
  }
}
