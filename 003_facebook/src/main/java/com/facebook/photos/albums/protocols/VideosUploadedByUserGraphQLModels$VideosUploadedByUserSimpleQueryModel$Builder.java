package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel is made from.
 */
public class VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel uploadedVideos;
}
