/*
 * Holds a node's id, name and url as public strings set directly, with no checks.
 */
package com.facebook.tagging.graphql.protocol;

/**
 * The field values that a new FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel is made from.
 */
public class FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel$Builder {
    public String id;
    public String name;
    public String url;
}
