/*
 * Mutable holder for the model's two nullable fields. The model's Builder constructor copies them
 * as they stand, and its no-argument constructor uses an empty Builder, so both fields are null.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels;

import javax.annotation.Nullable;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels$ReviewBasicFieldsModel;

public final class FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel$Builder {
  @Nullable
  public GraphQLObjectType graphqlObjectType;
  @Nullable
  public ReviewFragmentsModels$ReviewBasicFieldsModel viewerRecommendation;
}
