package com.facebook.video.engine;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import javax.annotation.concurrent.Immutable;

/**
 * Represents all the parameters that can be used to play a Video.
 */
@Immutable
public class VideoPlayerParams {
  /**
   * Copied from the builder, so adding sources to the builder later does not change these params.
   */
  public final ImmutableList<VideoDataSource> dataSources;

  /**
   * An optional tag to associate with the player.
   */
  public final String tag;

  /**
   * Relative priority of the video.
   *
   * The default value is 0.
   */
  public final int priority;

  /**
   * A JSON array of additional parameters.
   */
  public final ArrayNode jsonParams;

  /**
   * Should the player loop when completed
   */
  public final boolean looping;

  /**
   * Should the player be muted
   */
  public final boolean muted;

  /**
   * Position to start at
   */
  public final int startPosition;

  /** The video's id, its length in milliseconds, and whether its story is sponsored. */
  public final String videoId;
  public final int videoDurationMs;
  public final boolean isSponsored;

  /** Whether the video is a file on the device, and its depth in a chain of related videos. */
  public final boolean isLocalVideo;
  public final int depthLevel;

  /**
   * Only dataSources is copied. jsonParams is the builder's ArrayNode, so changing it through the
   * builder after build() shows up here.
   */
  VideoPlayerParams(VideoPlayerParamsBuilder builder) {
    this.dataSources = ImmutableList.copyOf(builder.getSources());
    this.tag = builder.getTag();
    this.priority = builder.getPriority();
    this.jsonParams = builder.getJsonParams();
    this.looping = builder.isLooping();
    this.muted = builder.isMuted();
    this.startPosition = builder.getStartPosition();
    this.videoId = builder.getVideoId();
    this.videoDurationMs = builder.getVideoDurationMs();
    this.isSponsored = builder.isSponsored();
    this.isLocalVideo = builder.isLocalVideo();
    this.depthLevel = builder.getDepthLevel();
  }

  public static VideoPlayerParamsBuilder newBuilder() {
    return new VideoPlayerParamsBuilder();
  }
}
