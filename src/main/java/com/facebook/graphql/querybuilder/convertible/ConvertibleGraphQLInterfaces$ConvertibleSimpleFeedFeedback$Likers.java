package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that ConvertibleGraphQLModels$ConvertibleSimpleFeedFeedbackModel$LikersModel implements.
 */
public interface ConvertibleGraphQLInterfaces$ConvertibleSimpleFeedFeedback$Likers extends Parcelable, GraphQLVisitableModel {

}
