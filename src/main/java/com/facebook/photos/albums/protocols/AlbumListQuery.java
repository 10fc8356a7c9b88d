/*
 * Static factory for the upload-target album query and for the SimpleAlbumFields fragment it
 * depends on; both methods return a new object on each call.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The album-list queries of a profile and the album fields they read.
 */
public final class AlbumListQuery {
    /** Returns a fresh query for the albums the viewer can upload to. */
    public static final AlbumListQuery$AlbumListCanUploadOnlyQueryString createQuery() {
        return new AlbumListQuery$AlbumListCanUploadOnlyQueryString();
    }

    /** The fields of AlbumListQueryModels$SimpleAlbumFieldsModel. */
    public static final GraphQlFragmentString getSimpleAlbumFieldsFragment() {
        // The <cover_image_size> and <image_scale> placeholders here are filled from the query's
        // parameters of the same names.
        return new GraphQlFragmentString("SimpleAlbumFields", "QueryFragment SimpleAlbumFields : Album {id,album_type,title{@DefaultTextWithEntitiesFields},created_time,can_upload,can_viewer_delete,can_edit_caption,owner{__type__{name},id},album_cover_photo{thumbnail.size(<cover_image_size>).scale(<image_scale>){@DefaultImageFields}},privacy_scope{label,legacy_graph_api_privacy_json,icon_image{uri,name}}}");
    }
}
