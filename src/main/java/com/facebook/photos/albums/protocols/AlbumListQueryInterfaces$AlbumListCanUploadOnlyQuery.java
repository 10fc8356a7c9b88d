package com.facebook.photos.albums.protocols;

import android.os.Parcelable;

import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel implements.
 */
public interface AlbumListQueryInterfaces$AlbumListCanUploadOnlyQuery extends Parcelable, GraphQLVisitableModel {
}
