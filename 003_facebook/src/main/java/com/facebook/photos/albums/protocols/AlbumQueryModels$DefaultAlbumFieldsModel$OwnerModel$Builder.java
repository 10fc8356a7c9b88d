package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel is made from.
 */
public class AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel$Builder {
    public GraphQLObjectType graphqlObjectType;
    public String id;
}
