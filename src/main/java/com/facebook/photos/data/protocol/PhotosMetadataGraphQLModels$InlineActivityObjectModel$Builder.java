/*
 * Mutable holder for the object an inline activity points at: its GraphQL object type, id and
 * name. Each setter assigns one public field and returns the builder, so calls chain; build()
 * passes the builder to the InlineActivityObjectModel constructor, and any field left unset
 * reaches it as null.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PhotosMetadataGraphQLModels$InlineActivityObjectModel is made from.
 */
public class PhotosMetadataGraphQLModels$InlineActivityObjectModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;

    public final PhotosMetadataGraphQLModels$InlineActivityObjectModel$Builder setGraphqlObjectType(GraphQLObjectType graphqlObjectType) {
        this.graphqlObjectType = graphqlObjectType;
        return this;
    }

    public final PhotosMetadataGraphQLModels$InlineActivityObjectModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final PhotosMetadataGraphQLModels$InlineActivityObjectModel$Builder setName(String name) {
        this.name = name;
        return this;
    }

    public final PhotosMetadataGraphQLModels$InlineActivityObjectModel build() {
        return new PhotosMetadataGraphQLModels$InlineActivityObjectModel(this, (byte) 0);
    }
}
