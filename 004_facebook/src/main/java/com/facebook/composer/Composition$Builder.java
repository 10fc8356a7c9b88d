package com.facebook.composer;

import com.facebook.composer.publish.common.PublishMode;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.ipc.katana.model.FacebookPlace;
import com.facebook.ipc.model.FacebookProfile;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import javax.annotation.Nullable;

/**
 * A changed copy of a Composition: it starts with the composition's values, and each setter
 * returns this so calls chain.
 */
public class Composition$Builder {
  String sessionId;
  long userId;
  Composition$Type type;
  String statusText;
  ImmutableList<FacebookProfile> taggedUsers;
  @Nullable FacebookPlace taggedPlace;
  @Nullable GraphQLAlbum album;
  @Nullable String albumTitle;
  @Nullable String albumDescription;
  PublishMode publishMode;
  @Nullable Long scheduleTime;
  ImmutableSet<String> removedUrls;
  int rating;
  @Nullable String reviewText;
  boolean isEditing;

  Composition$Builder(Composition composition) {
    this.sessionId = composition.sessionId;
    this.userId = composition.userId;
    this.type = composition.type;
    this.statusText = composition.statusText;
    this.taggedUsers = composition.taggedUsers;
    this.taggedPlace = composition.taggedPlace;
    this.album = composition.album;
    this.albumTitle = composition.albumTitle;
    this.albumDescription = composition.albumDescription;
    this.publishMode = composition.publishMode;
    this.scheduleTime = composition.scheduleTime;
    this.removedUrls = composition.removedUrls;
    this.rating = composition.rating;
    this.reviewText = composition.reviewText;
    this.isEditing = composition.isEditing;
  }

  public final Composition$Builder setTargetAlbum(@Nullable GraphQLAlbum album) {
    this.album = album;
    return this;
  }

  public final Composition$Builder setPublishMode(PublishMode publishMode) {
    this.publishMode = publishMode;
    return this;
  }

  /** An unscheduled post keeps no time, whatever time is passed. */
  public final Composition$Builder setSchedule(boolean isScheduled, long scheduleTime) {
    this.scheduleTime = isScheduled ? Long.valueOf(scheduleTime) : null;
    return this;
  }

  public final Composition$Builder setRemovedUrls(ImmutableSet<String> removedUrls) {
    this.removedUrls = removedUrls;
    return this;
  }

  public final Composition build() {
    return new Composition(this);
  }
}
