package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel is made from.
 */
public class AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
}
