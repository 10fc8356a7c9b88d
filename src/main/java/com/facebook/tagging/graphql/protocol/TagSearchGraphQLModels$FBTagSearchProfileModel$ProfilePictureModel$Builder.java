/*
 * Holds the picture uri a profile picture is built from.
 */
package com.facebook.tagging.graphql.protocol;

/**
 * The field values that a new TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel is made from.
 */
public class TagSearchGraphQLModels$FBTagSearchProfileModel$ProfilePictureModel$Builder {
    public String uri;
}
