package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel is made from.
 */
public class LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$Builder {
    public LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel feedback;
}
