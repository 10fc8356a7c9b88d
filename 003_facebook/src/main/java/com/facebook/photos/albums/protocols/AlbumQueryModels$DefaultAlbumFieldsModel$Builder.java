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
 * The field values that a new AlbumQueryModels$DefaultAlbumFieldsModel is made from.
 */
public class AlbumQueryModels$DefaultAlbumFieldsModel$Builder {
    public AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel albumCoverPhoto;
    public GraphQLPhotosAlbumAPIType albumType;
    public boolean allowContributors;
    public boolean canEditCaption;
    public boolean canUpload;
    public boolean canViewerDelete;
    public long createdTime;
    public AlbumQueryModels$DefaultAlbumFieldsModel$ExplicitPlaceModel explicitPlace;
    public String id;
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel message;
    public long modifiedTime;
    public AlbumQueryModels$DefaultAlbumFieldsModel$OwnerModel owner;
    public AlbumQueryModels$DefaultAlbumFieldsModel$PrivacyScopeModel privacyScope;
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel title;
    public String url;
}
