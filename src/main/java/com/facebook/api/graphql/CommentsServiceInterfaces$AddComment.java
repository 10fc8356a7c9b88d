package com.facebook.api.graphql;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that CommentsServiceModels$AddCommentModel implements.
 */
public interface CommentsServiceInterfaces$AddComment extends Parcelable, GraphQLVisitableModel {

}
