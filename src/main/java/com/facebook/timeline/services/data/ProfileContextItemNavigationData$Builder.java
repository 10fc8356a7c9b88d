/*
 * Gathers the values for one profile context item through chained setters, then passes them all in
 * a single call to the package-private constructor of ProfileContextItemNavigationData. Setters
 * may run in any order and any number of times, and the last value set wins. All fields start
 * null, and any left unset reach the built object as null. Only build() checks anything:
 * gallerySource and targetId must be set before it is called.
 */
package com.facebook.timeline.services.data;

import com.facebook.graphql.enums.GraphQLTimelineContextListTargetType;
import com.google.common.base.Preconditions;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;

/**
 * Mutable, unsynchronized builder. Setters return this for chaining, and no setter validates its
 * argument; null checks happen only in build().
 */
public class ProfileContextItemNavigationData$Builder {
  /**
   * Optional, and passed to the constructor as it is, with no lookup or default.
   */
  private GraphQLObjectType$ObjectType objectType;
  private String title;
  private String subtitle;
  private String description;

  /**
   * tag and analyticsTag are separate values and sit next to each other in the constructor call,
   * so their order there matters.
   */
  private String tag;
  private String analyticsTag;
  /**
   * Required. If it is still null when build() runs, build() throws.
   */
  private PhotoLoggingConstants$FullscreenGallerySource gallerySource;
  /**
   * Required as well. It is passed after privacyScopeFields, not next to gallerySource.
   */
  private String targetId;
  private String referrer;

  /**
   * Optional. It goes to the constructor right after gallerySource.
   */
  private GraphQLTimelineContextListTargetType contextListTargetType;

  /**
   * The three section strings are passed in the order id, name, type. Swapping any two would still
   * compile.
   */
  private String sectionId;
  private String sectionName;
  private String sectionType;

  /**
   * The reference is handed on unchanged, so the builder and every object built from it hold the
   * same scope instance.
   */
  private FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields
      privacyScopeFields;

  /**
   * loggingId and loggingTag follow referrer in the constructor call.
   */
  private String loggingId;
  private String loggingTag;

  /**
   * The last String argument, placed just before the marker byte.
   */
  private String extraInfo;

  /**
   * Fails fast when a required field is missing. Building twice from the same builder gives two
   * instances that share the same field references.
   */
  public final ProfileContextItemNavigationData build() {
    // gallerySource is required; a builder where setGallerySource was never called throws
    // NullPointerException here.
    Preconditions.checkNotNull(this.gallerySource);
    // targetId is required as well. An empty string passes, since only null is rejected.
    Preconditions.checkNotNull(this.targetId);
    // The argument order must match the package-private constructor exactly. Several neighbours
    // are all String, so swapping two would still compile.
    return new ProfileContextItemNavigationData(
        this.objectType,
        this.title,
        this.subtitle,
        this.description,
        this.tag,
        this.analyticsTag,
        this.gallerySource,
        this.contextListTargetType,
        this.sectionId,
        this.sectionName,
        this.sectionType,
        this.privacyScopeFields,
        this.targetId,
        this.referrer,
        this.loggingId,
        this.loggingTag,
        this.extraInfo,
        (byte) 0);
  }

  /**
   * Passing null clears any earlier value, because no setter checks its argument.
   */
  public final ProfileContextItemNavigationData$Builder setObjectType(
      GraphQLObjectType$ObjectType objectType) {
    this.objectType = objectType;
    return this;
  }

  /**
   * Repeated calls overwrite the value. For example, setTitle("a").setTitle("b") builds with title
   * "b".
   */
  public final ProfileContextItemNavigationData$Builder setTitle(String title) {
    this.title = title;
    return this;
  }

  public final ProfileContextItemNavigationData$Builder setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    return this;
  }

  public final ProfileContextItemNavigationData$Builder setDescription(String description) {
    this.description = description;
    return this;
  }

  public final ProfileContextItemNavigationData$Builder setTag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Null is accepted here, but build() then fails with NullPointerException, so the error shows up
   * later than this call.
   */
  public final ProfileContextItemNavigationData$Builder setGallerySource(
      PhotoLoggingConstants$FullscreenGallerySource gallerySource) {
    this.gallerySource = gallerySource;
    return this;
  }

  public final ProfileContextItemNavigationData$Builder setContextListTargetType(
      GraphQLTimelineContextListTargetType contextListTargetType) {
    this.contextListTargetType = contextListTargetType;
    return this;
  }

  /**
   * Each section value is set on its own. Leaving one unset does not affect the other two.
   */
  public final ProfileContextItemNavigationData$Builder setSectionId(String sectionId) {
    this.sectionId = sectionId;
    return this;
  }

  public final ProfileContextItemNavigationData$Builder setSectionName(String sectionName) {
    this.sectionName = sectionName;
    return this;
  }

  public final ProfileContextItemNavigationData$Builder setSectionType(String sectionType) {
    this.sectionType = sectionType;
    return this;
  }

  /**
   * The object is stored without a copy. Later changes to it are visible in the built data.
   */
  public final ProfileContextItemNavigationData$Builder setPrivacyScopeFields(
      FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields
          privacyScopeFields) {
    this.privacyScopeFields = privacyScopeFields;
    return this;
  }

  /**
   * setTargetId(null) is accepted here, and build() then throws. Any non-null string passes.
   */
  public final ProfileContextItemNavigationData$Builder setTargetId(String targetId) {
    this.targetId = targetId;
    return this;
  }

  public final ProfileContextItemNavigationData$Builder setReferrer(String referrer) {
    this.referrer = referrer;
    return this;
  }

  public final ProfileContextItemNavigationData$Builder setLoggingId(String loggingId) {
    this.loggingId = loggingId;
    return this;
  }

  public final ProfileContextItemNavigationData$Builder setLoggingTag(String loggingTag) {
    this.loggingTag = loggingTag;
    return this;
  }

  /**
   * Optional. Left unset, it reaches the built object as null.
   */
  public final ProfileContextItemNavigationData$Builder setExtraInfo(String extraInfo) {
    this.extraInfo = extraInfo;
    return this;
  }
}
