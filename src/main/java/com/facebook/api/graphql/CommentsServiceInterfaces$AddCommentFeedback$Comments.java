package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that CommentsServiceModels$AddCommentFeedbackModel$CommentsModel implements.
 */
public interface CommentsServiceInterfaces$AddCommentFeedback$Comments extends Parcelable, GraphQLVisitableModel {

}
