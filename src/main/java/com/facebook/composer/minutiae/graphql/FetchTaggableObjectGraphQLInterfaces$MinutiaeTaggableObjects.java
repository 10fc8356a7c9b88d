/*
 * One page of taggable objects: the edges, plus the paging info that tells whether more follow.
 */
package com.facebook.composer.minutiae.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;

/**
 * The GraphQL fragment that FetchTaggableObjectGraphQLModels$MinutiaeTaggableObjectsModel implements.
 */
public interface FetchTaggableObjectGraphQLInterfaces$MinutiaeTaggableObjects extends Parcelable, GraphQLVisitableModel {
    /**
     * Returns the interface type, not the concrete page info model.
     */
    FetchTaggableObjectGraphQLInterfaces$MinutiaePageInfo getPageInfo();
    ImmutableList<FetchTaggableObjectGraphQLModels$TaggableObjectEdgeModel> getEdges();
}
