/*
 * Holds the list of profile nodes a results connection is built from. It stays null if never set.
 */
package com.facebook.tagging.graphql.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new TagSearchGraphQLModels$TagSearchModel$ResultsModel is made from.
 */
public class TagSearchGraphQLModels$TagSearchModel$ResultsModel$Builder {
    public ImmutableList<TagSearchGraphQLModels$FBTagSearchProfileModel> nodes;
}
