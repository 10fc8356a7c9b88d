package com.facebook.photos.albums.protocols;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that AlbumQueryModels$AlbumPermalinkContributorsModel$ProfilePictureModel implements.
 */
public interface AlbumQueryInterfaces$AlbumPermalinkContributors$ProfilePicture extends Parcelable, GraphQLVisitableModel {

}
