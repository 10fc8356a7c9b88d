/*
 * Mutable holder for a cover photo's thumbnail, typed as the shared default image model and null
 * until assigned.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

/**
 * The field values that a new AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel is made from.
 */
public class AlbumQueryModels$DefaultAlbumFieldsModel$AlbumCoverPhotoModel$Builder {
    public CommonGraphQLModels$DefaultImageFieldsModel thumbnail;
}
