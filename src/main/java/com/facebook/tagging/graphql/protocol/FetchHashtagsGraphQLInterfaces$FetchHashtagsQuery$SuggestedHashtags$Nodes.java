package com.facebook.tagging.graphql.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel$NodesModel implements.
 */
public interface FetchHashtagsGraphQLInterfaces$FetchHashtagsQuery$SuggestedHashtags$Nodes extends Parcelable, GraphQLVisitableModel {

}
