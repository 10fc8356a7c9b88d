/*
 * Public holder for a profile's id, name, type, categories, cover photo and profile picture. Every
 * field is null until assigned, lists included.
 */
package com.facebook.reaction.protocol.graphql;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchReactionGraphQLModels$ReactionProfileFieldsModel is made from.
 */
public class FetchReactionGraphQLModels$ReactionProfileFieldsModel$Builder {
    /**
     * Null by default, not an empty list.
     */
    public ImmutableList<String> categoryNames;
    public FetchReactionGraphQLModels$ReactionProfileFieldsModel$CoverPhotoModel coverPhoto;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
    public FetchReactionGraphQLModels$ReactionImageFieldsModel profilePicture;
}
