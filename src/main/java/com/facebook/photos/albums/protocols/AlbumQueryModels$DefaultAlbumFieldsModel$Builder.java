/*
 * Holds plain public fields, with no methods and no checks, for the values a
 * DefaultAlbumFieldsModel is built from; callers assign them directly and in any order.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel;

/**
 * The field values that a new AlbumQueryModels$DefaultAlbumFieldsModel is made from.
 */
public class AlbumQueryModels$DefaultAlbumFieldsModel$Builder {
    public AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel albumCoverPhoto;
    public GraphQLPhotosAlbumAPIType albumType;
    /**
     * Unset booleans stay false and the unset longs below stay 0, so an unassigned flag or time
     * cannot be told apart from one set to false or 0.
     */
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
