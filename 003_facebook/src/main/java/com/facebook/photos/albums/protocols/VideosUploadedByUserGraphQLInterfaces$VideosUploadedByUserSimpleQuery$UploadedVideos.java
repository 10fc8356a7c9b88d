package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.google.common.collect.ImmutableList;
import java.util.Iterator;
import java.util.Map;

/**
 * The GraphQL fragment that VideosUploadedByUserGraphQLModels$VideosUploadedByUserSimpleQueryModel$UploadedVideosModel implements.
 */
public interface VideosUploadedByUserGraphQLInterfaces$VideosUploadedByUserSimpleQuery$UploadedVideos extends Parcelable, GraphQLVisitableModel {

}
