package com.facebook.photos.albums.protocols;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The GraphQL fragment that AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel$PrivacyOptionsModel implements.
 */
public interface AlbumQueryInterfaces$DefaultAlbumFields$PrivacyScope$PrivacyOptions extends Parcelable, GraphQLVisitableModel {

}
