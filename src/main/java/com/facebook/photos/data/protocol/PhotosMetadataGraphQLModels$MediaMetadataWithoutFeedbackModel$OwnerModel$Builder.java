/*
 * Collects an owner's object type, id and name through chained setters that each return this
 * builder, and build passes the builder itself to the OwnerModel constructor, which reads the
 * fields from it.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel is made from.
 */
public class PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel$Builder {
    /**
     * All three fields start null and only their setters change them; nothing here checks that any
     * is set before build.
     */
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel$Builder setGraphqlObjectType(GraphQLObjectType graphqlObjectType) {
        this.graphqlObjectType = graphqlObjectType;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel$Builder setId(String id) {
        this.id = id;
        return this;
    }

    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel$Builder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The (byte) 0 only picks the constructor overload that takes a builder.
     */
    public final PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel build() {
        return new PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$OwnerModel(this, (byte) 0);
    }
}
