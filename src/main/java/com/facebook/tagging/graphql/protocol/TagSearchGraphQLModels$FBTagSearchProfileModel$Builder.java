/*
 * Holds the values a tag search profile is built from. These are the same fields the
 * FBTagSearchProfile fragment asks for: type, id, name, picture and social context. Unset fields
 * stay null.
 */
package com.facebook.tagging.graphql.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;

/**
 * The field values that a new TagSearchGraphQLModels$FBTagSearchProfileModel is made from.
 */
public class TagSearchGraphQLModels$FBTagSearchProfileModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
    public TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel profilePicture;
    public TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel socialContext;
}
