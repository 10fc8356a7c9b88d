/*
 * Stateless check of one taggable object edge, so getInstance can build a new helper each time.
 */
package com.facebook.composer.minutiae.protocol;

import com.facebook.composer.minutiae.graphql.FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Strings;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Keeps out taggable objects that the server sent incomplete: a row needs the object, its name
 * and its icon to be shown.
 */
public class MinutiaeGraphQLVerificationHelper {
  @Inject
  public MinutiaeGraphQLVerificationHelper() {
  }

  public static MinutiaeGraphQLVerificationHelper getInstance(InjectorLike injector) {
    return new MinutiaeGraphQLVerificationHelper();
  }

  public final boolean isValid(@Nullable FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel edge) {
    // Short-circuits in order, so the node, name and icon are read only once the edge is known to
    // be non-null. An empty display name fails the same as a missing one.
    return edge != null
        && edge.getNode() != null
        && !Strings.isNullOrEmpty(edge.getDisplayName())
        && edge.getIconImageLarge() != null;
  }
}
