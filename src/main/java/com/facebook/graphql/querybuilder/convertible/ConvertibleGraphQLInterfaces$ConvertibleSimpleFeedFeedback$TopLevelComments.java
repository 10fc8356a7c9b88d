package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$TopLevelCommentsModel implements.
 */
public interface ConvertibleGraphQLInterfaces$ConvertibleSimpleFeedFeedback$TopLevelComments extends Parcelable, GraphQLVisitableModel {

}
