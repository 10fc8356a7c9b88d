package com.facebook.photos.data.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLPhotoFaceBoxesConnection;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import java.util.Iterator;
import java.util.Map;

/**
 * The GraphQL fragment that PhotosMetadataGraphQLModels$PhotosFaceBoxesQueryModel implements.
 */
public interface PhotosMetadataGraphQLInterfaces$PhotosFaceBoxesQuery extends Parcelable {
    ImmutableList<PhotosMetadataGraphQLModels$FaceBoxInfoModel> getNodes();
    void acceptVisitor(GraphQLModelVisitor visitor);
}
