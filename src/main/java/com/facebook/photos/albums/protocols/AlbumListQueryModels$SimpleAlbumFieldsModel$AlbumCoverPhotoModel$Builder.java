/*
 * Mutable holder with one public field, the cover thumbnail image fields, null until assigned.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

/**
 * The field values that a new AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel is made from.
 */
public class AlbumListQueryModels$SimpleAlbumFieldsModel$AlbumCoverPhotoModel$Builder {
    public CommonGraphQLModels$DefaultImageFieldsModel thumbnail;
}
