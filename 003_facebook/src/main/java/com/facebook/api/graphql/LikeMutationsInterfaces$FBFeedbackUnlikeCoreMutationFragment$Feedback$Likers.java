package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that LikeMutationsModels$FBFeedbackUnlikeCoreMutationFragmentModel$FeedbackModel$LikersModel implements.
 */
public interface LikeMutationsInterfaces$FBFeedbackUnlikeCoreMutationFragment$Feedback$Likers extends Parcelable, GraphQLVisitableModel {

}
