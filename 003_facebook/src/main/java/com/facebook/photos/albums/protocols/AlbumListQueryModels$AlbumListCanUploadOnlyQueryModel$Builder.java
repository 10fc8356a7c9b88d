package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLAlbumsConnection;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;

/**
 * The field values that a new AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel is made from.
 */
public class AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel$Builder {
    public GraphQLAlbumsConnection albums;
    public GraphQLObjectType graphqlObjectType;
}
