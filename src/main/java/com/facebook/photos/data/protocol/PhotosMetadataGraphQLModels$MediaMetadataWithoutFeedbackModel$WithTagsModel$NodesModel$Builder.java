/*
 * Collects one tag node's object type, id and name for a new WithTagsModel NodesModel; each setter
 * overwrites its field and returns this builder, and build passes the builder to the model's
 * constructor.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel$Builder {
    /**
     * All three fields start null and only their setters change them, so unset values reach the
     * model as null.
     */
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel$Builder setGraphqlObjectType(GraphQLObjectType graphqlObjectType) {
        this.graphqlObjectType = graphqlObjectType;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel$Builder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The extra (byte) 0 argument only chooses the constructor overload that takes a builder.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel build() {
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel(this, (byte) 0);
    }
}
