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
  }

  public static VideoPlayerParamsBuilder newBuilder() {
    return new VideoPlayerParamsBuilder();
  }
}
