package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$CommentsModel implements.
 */
public interface ConvertibleGraphQLInterfaces$ConvertibleSimpleFeedFeedback$Comments extends Parcelable, GraphQLVisitableModel {

}
