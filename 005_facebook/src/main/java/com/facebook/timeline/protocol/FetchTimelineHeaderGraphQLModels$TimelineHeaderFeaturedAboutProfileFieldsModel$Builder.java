package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels;

import javax.annotation.Nullable;

/**
 * Mutable holder copied field by field into the model's builder constructor. Unset references stay
 * null and the boolean stays false.
 */
public final class FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel$Builder {
    @Nullable
    public ConvertibleGraphQLModels.ConvertibleImageFieldsModel facepileLarge;
    @Nullable
    public ConvertibleGraphQLModels.ConvertibleImageFieldsModel facepileSingle;
    @Nullable
    public ConvertibleGraphQLModels.ConvertibleImageFieldsModel facepileSmall;
    @Nullable
    public GraphQLObjectType graphqlObjectType;
    public boolean profilePictureIsSilhouette;
}
