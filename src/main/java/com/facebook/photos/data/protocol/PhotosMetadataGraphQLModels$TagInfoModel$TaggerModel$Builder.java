/*
 * Collects a tagger's type and name through setters that each return the builder for chaining,
 * then hands both values to the package-private TaggerModel constructor.
 */
package com.facebook.photos.data.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel is made from.
 */
public class PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String name;

    public final PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel$Builder setObjectType(GraphQLObjectType graphqlObjectType) {
        this.graphqlObjectType = graphqlObjectType;
        return this;
    }

    public final PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel$Builder setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Values never set are passed as null, and the builder keeps its state afterwards, so each
     * call makes a separate model from the same values.
     */
    public final PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel build() {
        return new PhotosMetadataGraphQLModels$TagInfoModel$TaggerModel(graphqlObjectType, name);
    }
}
