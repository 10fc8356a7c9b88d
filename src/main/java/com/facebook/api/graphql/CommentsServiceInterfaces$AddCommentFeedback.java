package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that CommentsServiceModels$AddCommentFeedbackModel implements.
 */
public interface CommentsServiceInterfaces$AddCommentFeedback extends Parcelable, GraphQLVisitableModel {

}
