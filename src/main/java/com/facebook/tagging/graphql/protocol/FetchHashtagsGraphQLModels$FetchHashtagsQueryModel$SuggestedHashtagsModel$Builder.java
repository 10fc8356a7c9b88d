/*
 * Holds the node list a SuggestedHashtagsModel is built from, as a public field set directly; null
 * is not turned into an empty list here.
 */
package com.facebook.tagging.graphql.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel is made from.
 */
public class FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$Builder {
    public ImmutableList<FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel> nodes;
}
