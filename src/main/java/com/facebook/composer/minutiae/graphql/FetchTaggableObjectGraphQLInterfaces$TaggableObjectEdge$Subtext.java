/*
 * Wraps the one field requested by subtext{text} in the TaggableObjectEdge fragment, a single
 * string.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel$SubtextModel implements.
 */
public interface FetchTaggableObjectGraphQLInterfaces$TaggableObjectEdge$Subtext extends Parcelable, GraphQLVisitableModel {
    String getText();
}
