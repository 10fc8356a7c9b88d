package com.facebook.photos.albums.protocols;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$IconImageModel implements.
 */
public interface AlbumQueryInterfaces$DefaultAlbumFields$PrivacyScope$IconImage extends Parcelable, GraphQLVisitableModel {

}
