/*
 * An immutable record of the values used to navigate from one profile context item: the target to
 * open (targetId, objectType, contextListTargetType), the text fields, the section, the privacy
 * scope, and the logging and referrer values. Each of the seventeen fields is public and final and
 * is set once, by the private constructor. The package-private constructor with a trailing byte
 * passes its first seventeen arguments to that constructor in the same order. No value is checked
 * or defaulted, so callers read back exactly what was passed, including null.
 */
package com.facebook.timeline.services.data;

import com.facebook.graphql.enums.GraphQLTimelineContextListTargetType;

import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.ipc.composer.intent.FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields;
import com.facebook.photos.base.analytics.constants.PhotoLoggingConstants$FullscreenGallerySource;

public class ProfileContextItemNavigationData {
  public final String targetId;
  public final String tag;

  public final GraphQLObjectType$ObjectType objectType;
  public final String title;
  public final String subtitle;
  public final String description;

  public final PhotoLoggingConstants$FullscreenGallerySource gallerySource;
  public final String referrer;

  public final GraphQLTimelineContextListTargetType contextListTargetType;

  public final String sectionId;
  public final String sectionName;
  public final String sectionType;

  public final FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields
      privacyScopeFields;

  public final String loggingId;
  public final String loggingTag;

  public final String analyticsTag;
  public final String extraInfo;

  // Used by the builder; the trailing byte only tells it apart from the private constructor.
  ProfileContextItemNavigationData(
      GraphQLObjectType$ObjectType objectType,
      String title,
      String subtitle,
      String description,
      String tag,
      String analyticsTag,
      PhotoLoggingConstants$FullscreenGallerySource gallerySource,
      GraphQLTimelineContextListTargetType contextListTargetType,
      String sectionId,
      String sectionName,
      String sectionType,
      FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields
          privacyScopeFields,
      String targetId,
      String referrer,
      String loggingId,
      String loggingTag,
      String extraInfo,
      byte unused) {
    // Arguments are passed by position, and most of them are Strings. Swapping two of them, for
    // example title and subtitle, still compiles and stores each value in the other's field. The
    // trailing byte is dropped here.
    this(
        objectType,
        title,
        subtitle,
        description,
        tag,
        analyticsTag,
        gallerySource,
        contextListTargetType,
        sectionId,
        sectionName,
        sectionType,
        privacyScopeFields,
        targetId,
        referrer,
        loggingId,
        loggingTag,
        extraInfo);
  }

  /**
   * The parameter order differs from the field declaration order: targetId is the thirteenth
   * parameter but the first field. Match parameters to fields by name, not by position, when
   * editing.
   */
  private ProfileContextItemNavigationData(
      @Nullable GraphQLObjectType$ObjectType objectType,
      @Nullable String title,
      @Nullable String subtitle,
      @Nullable String description,
      @Nullable String tag,
      @Nullable String analyticsTag,
      PhotoLoggingConstants$FullscreenGallerySource gallerySource,
      @Nullable GraphQLTimelineContextListTargetType contextListTargetType,
      @Nullable String sectionId,
      @Nullable String sectionName,
      @Nullable String sectionType,
      @Nullable FetchComposerTargetDataPrivacyScopeInterfaces$ComposerTargetDataPrivacyScopeFields
          privacyScopeFields,
      String targetId,
      @Nullable String referrer,
      @Nullable String loggingId,
      @Nullable String loggingTag,
      @Nullable String extraInfo) {
    // These are plain assignments with no validation, so a null argument stays null in its field.
    this.objectType = objectType;
    this.title = title;
    this.subtitle = subtitle;
    this.description = description;
    this.tag = tag;
    this.analyticsTag = analyticsTag;
    this.gallerySource = gallerySource;
    this.contextListTargetType = contextListTargetType;
    this.sectionId = sectionId;
    this.sectionName = sectionName;
    this.sectionType = sectionType;
    this.privacyScopeFields = privacyScopeFields;
    this.targetId = targetId;
    this.referrer = referrer;
    this.loggingId = loggingId;
    this.loggingTag = loggingTag;
    this.extraInfo = extraInfo;
  }
}
