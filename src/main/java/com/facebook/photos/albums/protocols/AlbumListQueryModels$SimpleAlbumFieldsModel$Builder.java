/*
 * Mutable holder with one public field per album field the fragment reads; object fields start
 * null and the booleans false until assigned.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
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
    /**
     * Starts at 0 when never assigned.
     */
    public long createdTime;
    public String id;
    public AlbumListQueryModels$SimpleAlbumFieldsModel$OwnerModel owner;
    public AlbumListQueryModels$SimpleAlbumFieldsModel$PrivacyScopeModel privacyScope;
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel title;
}
