package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

/**
 * The field values that a new AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel is made from.
 */
public class AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel$Builder {
    public CommonGraphQLModels$DefaultImageFieldsModel thumbnail;
}
