package com.facebook.ffmpeg;

/**
 * Stand-in for the native FFmpeg media muxer, whose library this build does not ship; nothing in
 * the project calls into it.
 */
public final class FFMpegMediaMuxer {
}
