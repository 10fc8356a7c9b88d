package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel implements.
 */
public interface CommentsServiceInterfaces$AddComment$Feedback$Comments extends Parcelable, GraphQLVisitableModel {

}
