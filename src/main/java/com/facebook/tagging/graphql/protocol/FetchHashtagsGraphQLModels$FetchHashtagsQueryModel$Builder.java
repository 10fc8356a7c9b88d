/*
 * Holds the one field a FetchHashtagsQueryModel is built from; it is public, set directly and not
 * checked.
 */
package com.facebook.tagging.graphql.protocol;

/**
 * The field values that a new FetchHashtagsGraphQLModels$FetchHashtagsQueryModel is made from.
 */
public class FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$Builder {
    public FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel suggestedHashtags;
}
