/*
 * Gathers the parameters for a VideoPlayerParams through chainable setters. build() passes the
 * builder to the VideoPlayerParams constructor, which copies the sources into an ImmutableList and
 * reads every other value. Sources either accumulate through addSource or are reset to a single
 * one through setVideoDataSource. The constructor fills in the defaults: an empty source list, an
 * empty tag, a zero start position and priority, an empty JSON array, and looping and muted set to
 * false.
 */
package com.facebook.video.engine;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.collect.Lists;

import java.util.List;

public class VideoPlayerParamsBuilder {

  /**
   * getSources returns this list itself, not a copy, so a caller that changes it also changes the
   * builder.
   */
  private List<VideoDataSource> sources;
  private String tag;
  private int startPosition;
  private int priority;
  /**
   * setJsonParams and setTrackingCodes both replace this reference rather than merging into it, so
   * the last call wins. VideoPlayerParams keeps the same ArrayNode object.
   */
  private ArrayNode jsonParams;
  private boolean looping;
  private boolean muted;
  /**
   * Not set in the constructor, so videoId stays null unless set; videoDurationMs and depthLevel
   * start at 0, and sponsored and localVideo start false.
   */
  private String videoId;
  private int videoDurationMs;
  private boolean sponsored;
  private boolean localVideo;
  private int depthLevel;

  VideoPlayerParamsBuilder() {
    sources = Lists.newArrayList();
    tag = "";
    startPosition = 0;
    priority = 0;
    jsonParams = new ArrayNode(JsonNodeFactory.instance);
    looping = false;
    muted = false;
  }

  public final List<VideoDataSource> getSources() {
    return sources;
  }

  /**
   * Keeps insertion order and accepts duplicates. A null source is accepted here, but build() then
   * fails, because ImmutableList.copyOf rejects null elements.
   */
  public final VideoPlayerParamsBuilder addSource(VideoDataSource source) {
    this.sources.add(source);
    return this;
  }

  public final String getTag() {
    return tag;
  }

  public final VideoPlayerParamsBuilder setTag(String tag) {
    this.tag = tag;
    return this;
  }

  public final int getStartPosition() {
    return startPosition;
  }

  public final VideoPlayerParamsBuilder setStartPosition(int startPosition) {
    this.startPosition = startPosition;
    return this;
  }

  public final int getPriority() {
    return priority;
  }

  public final VideoPlayerParamsBuilder setPriority(int priority) {
    this.priority = priority;
    return this;
  }

  public final ArrayNode getJsonParams() {
    return jsonParams;
  }

  public final VideoPlayerParamsBuilder setJsonParams(ArrayNode jsonParams) {
    this.jsonParams = jsonParams;
    return this;
  }

  public final boolean isLooping() {
    return looping;
  }

  public final VideoPlayerParamsBuilder setLooping(boolean looping) {
    this.looping = looping;
    return this;
  }

  public final boolean isMuted() {
    return muted;
  }

  /** The one source to play; replaces any sources added before. */
  public final VideoPlayerParamsBuilder setVideoDataSource(VideoDataSource source) {
    // Clearing first leaves exactly one source. For example, after addSource(A) and addSource(B),
    // setVideoDataSource(C) leaves [C].
    this.sources.clear();
    this.sources.add(source);
    return this;
  }

  public final String getVideoId() {
    return videoId;
  }

  public final VideoPlayerParamsBuilder setVideoId(String videoId) {
    this.videoId = videoId;
    return this;
  }

  public final int getVideoDurationMs() {
    return videoDurationMs;
  }

  public final VideoPlayerParamsBuilder setVideoDurationMs(int videoDurationMs) {
    this.videoDurationMs = videoDurationMs;
    return this;
  }

  /** A feed video's tracking codes are its JSON params. */
  public final VideoPlayerParamsBuilder setTrackingCodes(ArrayNode trackingCodes) {
    return setJsonParams(trackingCodes);
  }

  public final boolean isSponsored() {
    return sponsored;
  }

  /** Whether the video belongs to a sponsored story. */
  public final VideoPlayerParamsBuilder setSponsored(boolean sponsored) {
    this.sponsored = sponsored;
    return this;
  }

  public final boolean isLocalVideo() {
    return localVideo;
  }

  /** Whether the video is a file on the device (e.g. one being uploaded) rather than a stream. */
  public final VideoPlayerParamsBuilder setIsLocalVideo(boolean localVideo) {
    this.localVideo = localVideo;
    return this;
  }

  public final int getDepthLevel() {
    return depthLevel;
  }

  /** How many related videos deep in a chain of videos this one is played (0 for the first). */
  public final VideoPlayerParamsBuilder setDepthLevel(int depthLevel) {
    this.depthLevel = depthLevel;
    return this;
  }

  /**
   * Can be called repeatedly; each result takes a snapshot of the sources at that moment.
   */
  public final VideoPlayerParams build() {
    return new VideoPlayerParams(this);
  }
}
