package com.facebook.graphql.model;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the AdTargetSpecificationGeoLocation builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLAdTargetSpecificationGeoLocation$Builder {

  public GeneratedGraphQLAdTargetSpecificationGeoLocation$Builder() {
    Preconditions.checkState(this instanceof GraphQLAdTargetSpecificationGeoLocation$Builder);
  }

  public final GraphQLAdTargetSpecificationGeoLocation build() {
    return new GraphQLAdTargetSpecificationGeoLocation((GraphQLAdTargetSpecificationGeoLocation$Builder) this);
  }
}
