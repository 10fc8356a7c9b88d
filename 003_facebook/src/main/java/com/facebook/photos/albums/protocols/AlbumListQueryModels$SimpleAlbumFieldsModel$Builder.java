package com.facebook.photos.albums.protocols;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import java.util.Map;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

/**
 * The field values that a new AlbumListQueryModels$SimpleAlbumFieldsModel is made from.
 */
public class AlbumListQueryModels$SimpleAlbumFieldsModel$Builder {
    public AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel albumCoverPhoto;
    public GraphQLPhotosAlbumAPIType albumType;
    public boolean canEditCaption;
    public boolean canUpload;
    public boolean canViewerDelete;
    public long createdTime;
    public String id;
    public AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel owner;
    public AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel privacyScope;
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel title;
}
