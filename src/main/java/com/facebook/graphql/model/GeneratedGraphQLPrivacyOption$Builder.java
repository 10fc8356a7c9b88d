/*
 * Builder for GraphQLPrivacyOption whose thirteen values live in public fields. fromOption copies
 * all thirteen from an existing option, setters exist for seven of them, and the rest are reached
 * through the fields directly. build hands the builder to the model constructor and calls
 * postprocess only when the model supports it. The constructor restricts instances to
 * GraphQLPrivacyOption$Builder so every setter's downcast succeeds.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.facebook.graphql.enums.GraphQLPrivacyOptionTagExpansionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public class GeneratedGraphQLPrivacyOption$Builder {
  @Nullable public ImmutableList<GraphQLPrivacyAudienceMember> excludedMembers;
  @Nullable public String explanation;
  @Nullable public GraphQLImage iconImage;
  @Nullable public String id;
  @Nullable public ImmutableList<GraphQLPrivacyAudienceMember> includedMembers;
  @Nullable public String label;
  @Nullable public String legacyGraphApiPrivacyJson;
  @Nullable public String name;
  @Nullable public GraphQLPrivacyRowInput privacyRowInput;
  @Nullable public String type;
  @Nullable public String urlString;
  @Nullable public ImmutableList<GraphQLPrivacyOptionTagExpansionType> tagExpansionOptions;
  /**
   * Unlike the other fields this one is not marked nullable; the constructor seeds it so a fresh
   * builder holds a defined enum value.
   */
  public GraphQLPrivacyOptionTagExpansionType currentTagExpansion;

  public GeneratedGraphQLPrivacyOption$Builder() {
    // Throws IllegalStateException unless this is a GraphQLPrivacyOption$Builder, which the casts
    // in every setter and in build rely on.
    Preconditions.checkState(this instanceof GraphQLPrivacyOption$Builder);
    // Default for a builder that is never given a tag expansion, for example one built without
    // fromOption.
    this.currentTagExpansion = GraphQLPrivacyOptionTagExpansionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  }

  public static GraphQLPrivacyOption$Builder fromOption(com.facebook.graphql.model.GraphQLPrivacyOption privacyOption) {
    GraphQLPrivacyOption$Builder builder = new GraphQLPrivacyOption$Builder();
    // Replaces the constructor's default with whatever the source option reports.
    builder.currentTagExpansion = privacyOption.getCurrentTagExpansion();
    // Lists and nested models are assigned as returned by the getters, not deep-copied here, so
    // they are shared with the source option.
    builder.excludedMembers = privacyOption.getExcludedMembers();
    builder.explanation = privacyOption.getExplanation();
    builder.iconImage = privacyOption.getIconImage();
    builder.id = privacyOption.getId();
    builder.includedMembers = privacyOption.getIncludedMembers();
    builder.label = privacyOption.getLabel();
    builder.legacyGraphApiPrivacyJson = privacyOption.getLegacyGraphApiPrivacyJson();
    builder.name = privacyOption.getName();
    builder.privacyRowInput = privacyOption.getPrivacyRowInput();
    builder.tagExpansionOptions = privacyOption.getTagExpansionOptions();
    builder.type = privacyOption.getType();
    builder.urlString = privacyOption.getUrlString();
    return builder;
  }

  /**
   * Stores the value as given; the constructor default is not re-applied by this setter.
   */
  public final GraphQLPrivacyOption$Builder setCurrentTagExpansion(GraphQLPrivacyOptionTagExpansionType currentTagExpansion) {
    this.currentTagExpansion = currentTagExpansion;
    return (GraphQLPrivacyOption$Builder) this;
  }

  /**
   * Each setter returns the builder cast to the subclass so chained calls keep the subclass type.
   */
  public final GraphQLPrivacyOption$Builder setExcludedMembers(@Nullable ImmutableList<GraphQLPrivacyAudienceMember> excludedMembers) {
    this.excludedMembers = excludedMembers;
    return (GraphQLPrivacyOption$Builder) this;
  }

  public final GraphQLPrivacyOption$Builder setIconImage(@Nullable GraphQLImage iconImage) {
    this.iconImage = iconImage;
    return (GraphQLPrivacyOption$Builder) this;
  }

  public final GraphQLPrivacyOption$Builder setIncludedMembers(@Nullable ImmutableList<GraphQLPrivacyAudienceMember> includedMembers) {
    this.includedMembers = includedMembers;
    return (GraphQLPrivacyOption$Builder) this;
  }

  public final GraphQLPrivacyOption$Builder setLegacyGraphApiPrivacyJson(@Nullable String legacyGraphApiPrivacyJson) {
    this.legacyGraphApiPrivacyJson = legacyGraphApiPrivacyJson;
    return (GraphQLPrivacyOption$Builder) this;
  }

  public final GraphQLPrivacyOption$Builder setName(@Nullable String name) {
    this.name = name;
    return (GraphQLPrivacyOption$Builder) this;
  }

  public final GraphQLPrivacyOption$Builder setTagExpansionOptions(@Nullable ImmutableList<GraphQLPrivacyOptionTagExpansionType> tagExpansionOptions) {
    this.tagExpansionOptions = tagExpansionOptions;
    return (GraphQLPrivacyOption$Builder) this;
  }

  public GraphQLPrivacyOption build() {
    GraphQLPrivacyOption model = new GraphQLPrivacyOption((GraphQLPrivacyOption$Builder) this);
    // Unlike a plain cast, this check lets a model that does not implement Postprocessable be
    // returned as constructed instead of failing.
    if (model instanceof Postprocessable) {
      ((Postprocessable) model).postprocess();
    }
    return model;
  }
}
