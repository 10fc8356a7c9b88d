package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLInlineActivitiesConnection;
import com.facebook.graphql.model.GraphQLInlineActivityInfo;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import java.util.Iterator;
import java.util.Map;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$InlineActivitiesModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$InlineActivities extends Parcelable {
    GraphQLInlineActivitiesConnection toGraphQLConnection();
    GraphQLInlineActivityInfo apply(@Nullable PhotosMetadataGraphQLModels$InlineActivityInfoModel nodesItem);
    PhotosMetadataGraphQLModels$InlineActivityInfoModel apply(@Nullable GraphQLInlineActivityInfo nodesItem);
    void acceptVisitor(GraphQLModelVisitor visitor);
}
