/*
 * Builds an ExplicitPlaceModel from an object type, an id and a name, each stored by its own
 * chainable setter, and build then creates the model from whatever the fields hold.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;

    /**
     * No value is required before build, and fields left unset remain null.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel$Builder setGraphqlObjectType(GraphQLObjectType graphqlObjectType) {
        this.graphqlObjectType = graphqlObjectType;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel$Builder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The builder stays usable after build, so changing a field and calling again yields another
     * model.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel build() {
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$ExplicitPlaceModel(this, (byte) 0);
    }
}
