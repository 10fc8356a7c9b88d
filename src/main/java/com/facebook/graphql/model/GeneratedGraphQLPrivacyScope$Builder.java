/*
 * Mutable builder for GraphQLPrivacyScope: each setter stores its value in a public field and
 * returns the builder for chaining, and build hands the builder itself to the GraphQLPrivacyScope
 * constructor. Nothing is checked or defaulted, so unset fields stay false or null.
 */
package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the PrivacyScope builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLPrivacyScope$Builder {
  public boolean canViewerEdit;
  @Nullable public GraphQLImage iconImage;
  @Nullable public String type;
  @Nullable public String label;
  @Nullable public GraphQLIcon icon;

  public GeneratedGraphQLPrivacyScope$Builder() {
    // Throws IllegalStateException when this base is created directly, which keeps the casts to
    // GraphQLPrivacyScope$Builder in the setters and in build from failing.
    Preconditions.checkState(this instanceof GraphQLPrivacyScope$Builder);
  }

  public final GraphQLPrivacyScope$Builder setCanViewerEdit(boolean canViewerEdit) {
    this.canViewerEdit = canViewerEdit;
    return (GraphQLPrivacyScope$Builder) this;
  }

  public final GraphQLPrivacyScope$Builder setIconImage(@Nullable GraphQLImage iconImage) {
    this.iconImage = iconImage;
    return (GraphQLPrivacyScope$Builder) this;
  }

  public final GraphQLPrivacyScope$Builder setType(@Nullable String type) {
    this.type = type;
    return (GraphQLPrivacyScope$Builder) this;
  }

  public final GraphQLPrivacyScope$Builder setLabel(@Nullable String label) {
    this.label = label;
    return (GraphQLPrivacyScope$Builder) this;
  }

  public final GraphQLPrivacyScope$Builder setIcon(@Nullable GraphQLIcon icon) {
    this.icon = icon;
    return (GraphQLPrivacyScope$Builder) this;
  }

  public final GraphQLPrivacyScope build() {
    // Each call makes a new GraphQLPrivacyScope from the builder's current fields, so one builder
    // can be reused for several objects.
    return new GraphQLPrivacyScope((GraphQLPrivacyScope$Builder) this);
  }
}
