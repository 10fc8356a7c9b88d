package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLWithTagsConnection;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import java.util.Iterator;
import java.util.Map;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$MediaMetadataWithoutFeedback$WithTags extends Parcelable {
    GraphQLActor apply(@Nullable PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel nodesItem);
    PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel apply(@Nullable GraphQLActor nodesItem);
    ImmutableList<PhotosMetadataGraphQLModels$MediaMetadataWithoutFeedbackModel$WithTagsModel$NodesModel> getNodes();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
