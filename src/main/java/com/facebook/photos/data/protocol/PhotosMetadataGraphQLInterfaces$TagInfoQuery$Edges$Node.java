/*
 * Read-only view of what a tag points at: its GraphQL object type, which tells what kind of node
 * it is, plus its id and name.
 */
package com.facebook.photos.data.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$TagInfoQuery$Edges$Node extends Parcelable, GraphQLVisitableModel {
    GraphQLObjectType getObjectType();
    String getId();
    String getName();
}
