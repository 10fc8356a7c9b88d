/*
 * Mutable holder whose public fields the featured-profile model copies by reference in its private
 * Builder constructor. The model's no-argument constructor passes a fresh instance, so every
 * reference is null and profilePictureIsSilhouette is false.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

import javax.annotation.Nullable;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleImageFieldsModel;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel$Builder {
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel facepileLarge;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel facepileSingle;
    @Nullable
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel facepileSmall;
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    public boolean profilePictureIsSilhouette;
}
