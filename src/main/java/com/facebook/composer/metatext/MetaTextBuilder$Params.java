/*
 * An immutable set of meta-text inputs, copied field by field from the builder. Its
 * package-private constructor means instances come only from MetaTextBuilder$ParamsBuilder.build.
 */
package com.facebook.composer.metatext;

import com.facebook.composer.minutiae.graphql.MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.ipc.katana.model.FacebookPlace;

import javax.annotation.Nullable;

/** What a meta text is made of; built by MetaTextBuilder$ParamsBuilder. */
public class MetaTextBuilder$Params {
  @Nullable public final String taggedName;
  /**
   * 0 (the builder's default) means no one is tagged. Above 1, MinutiaeTemplateMetaTextBuilder
   * adds a plural "others" part for count minus one.
   */
  public final int taggedCount;
  public final boolean linkify;
  public final boolean includeIcon;
  @Nullable public final FacebookPlace place;
  @Nullable public final MinutiaeObject minutiaeObject;
  @Nullable public final MinutiaeDefaultsGraphQLInterfaces$MinutiaePreviewTemplate minutiaeTemplate;

  MetaTextBuilder$Params(MetaTextBuilder$ParamsBuilder builder) {
    this.taggedName = builder.taggedName;
    this.taggedCount = builder.taggedCount;
    this.linkify = builder.linkify;
    this.includeIcon = builder.includeIcon;
    this.place = builder.place;
    this.minutiaeObject = builder.minutiaeObject;
    this.minutiaeTemplate = builder.minutiaeTemplate;
  }
}
