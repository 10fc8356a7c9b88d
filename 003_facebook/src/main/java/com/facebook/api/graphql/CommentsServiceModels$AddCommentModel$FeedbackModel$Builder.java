package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new CommentsServiceModels$AddCommentModel$FeedbackModel is made from.
 */
public class CommentsServiceModels$AddCommentModel$FeedbackModel$Builder {
    public CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel comments;
    public String id;
    public String legacyApiPostId;
}
