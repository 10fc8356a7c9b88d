/*
 * Extends the generated Video model with client-only playback state and a link to the feed unit
 * that shows the video. All three of these fields live only in memory and keep their initial
 * values in every constructor. Players set them, or package code does, after the model exists.
 */
package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import javax.annotation.Nullable;

/**
 * The concrete Video model; every field and its reading and writing are the generated base's. It
 * also keeps where the player last stopped and whether the feed may still start it by itself,
 * which players set and read and no buffer or Parcel carries.
 */
@JsonDeserialize(using = GraphQLVideoDeserializer.class)
public class GraphQLVideo extends GeneratedGraphQLVideo {
  /**
   * Starts at 0 for every instance, whichever constructor made it; no range is checked on set.
   */
  private int seekPosition;
  // Cleared once the viewer stops or takes over the video, so the feed does not start it again.
  private boolean autoplayAllowed = true;
  @Nullable private GraphQLPremiumVideosFeedUnit parentFeedUnit;

  public GraphQLVideo() {
    super();
  }

  protected GraphQLVideo(Parcel parcel) {
    super(parcel);
  }

  protected GraphQLVideo(GraphQLVideo$Builder builder) {
    super(builder);
  }

  /** The video's own address, parsed; null when the server gave none. */
  @JsonIgnore
  @Nullable
  public final Uri getUrl() {
    // Parses again on every call, so each call returns a new Uri.
    return getUrlString() == null ? null : Uri.parse(getUrlString());
  }

  public int getSeekPosition() {
    return seekPosition;
  }

  public void setSeekPosition(int seekPosition) {
    this.seekPosition = seekPosition;
  }

  public final boolean isAutoplayAllowed() {
    return autoplayAllowed;
  }

  public final void setAutoplayAllowed(boolean autoplayAllowed) {
    this.autoplayAllowed = autoplayAllowed;
  }

  /** The videos unit that shows this video, or null when it stands in no such unit. */
  @JsonIgnore
  @Nullable
  public final GraphQLPremiumVideosFeedUnit getParentFeedUnit() {
    return parentFeedUnit;
  }

  /**
   * Package-private, so only code in this package can attach a video to its unit; passing null
   * detaches it.
   */
  final void setParentFeedUnit(@Nullable GraphQLPremiumVideosFeedUnit parentFeedUnit) {
    this.parentFeedUnit = parentFeedUnit;
  }
}
