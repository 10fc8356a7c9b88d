/*
 * Holds the text a social context model is built from.
 */
package com.facebook.tagging.graphql.protocol;

/**
 * The field values that a new TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel is made from.
 */
public class TagSearchGraphQLModels$FBTagSearchProfileModel$SocialContextModel$Builder {
    public String text;
}
