/*
 * Gathers a node's type, id and name through setters that each return the builder, then build()
 * gives the builder itself to the NodeModel constructor.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel is made from.
 */
public class PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;

    public final PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel$Builder setObjectType(GraphQLObjectType graphqlObjectType) {
        this.graphqlObjectType = graphqlObjectType;
        return this;
    }
    public final PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel$Builder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The constructor receives this builder, not copies of its fields, so it reads the state at
     * this call; unset fields are null.
     */
    public final PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel build() {
        return new PhotosMetadataGraphQLModels$TagInfoQueryModel$EdgesModel$NodeModel(this);
    }
}
