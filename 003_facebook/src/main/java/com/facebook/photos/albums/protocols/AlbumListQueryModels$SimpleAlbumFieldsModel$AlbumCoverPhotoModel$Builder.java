package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

/**
 * The field values that a new AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel is made from.
 */
public class AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel$Builder {
    public CommonGraphQLModels$DefaultImageFieldsModel thumbnail;
}
