package com.facebook.composer.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel is made from.
 */
public class FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$Builder {
    public boolean canViewerMessage;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public String name;
    public FetchReviewInBatchGraphQLModels$FetchReviewInBatchModel$CreatorModel$ProfilePictureModel profilePicture;
}
