package com.facebook.tagging.graphql.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that FetchHashtagsGraphQLModels$FetchHashtagsQueryModel$SuggestedHashtagsModel implements.
 */
public interface FetchHashtagsGraphQLInterfaces$FetchHashtagsQuery$SuggestedHashtags extends Parcelable, GraphQLVisitableModel {

}
