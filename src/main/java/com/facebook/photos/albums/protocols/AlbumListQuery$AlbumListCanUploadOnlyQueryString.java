/*
 * Typed GraphQL query for the list of albums the viewer can upload to; the constructor registers
 * the model class, query name, text and parameter names, and chained setters fill the parameters
 * before sending. The text uses the SimpleAlbumFields fragment, which uses the text and image
 * fragments.
 */
package com.facebook.photos.albums.protocols;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.common.CommonGraphQL;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2;
import com.google.common.collect.ImmutableSet;

/**
 * The albums of the profile "user_id" that the viewer can upload to; "image_size" is sent with the
 * other sizes, the album fields read the cover size. The query has no stored hash
 * or persisted id, so it is sent by its name and text.
 */
public class AlbumListQuery$AlbumListCanUploadOnlyQueryString extends TypedGraphQlQueryString<AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel> {
    public AlbumListQuery$AlbumListCanUploadOnlyQueryString() {
        // The four names in the array are the parameters this query accepts; each setter below
        // writes one of them under the same key.
        super(AlbumListQueryModels$AlbumListCanUploadOnlyQueryModel.class, false, "AlbumListCanUploadOnlyQuery", "Query AlbumListCanUploadOnlyQuery {node(<user_id>){__type__{name},albums.can_upload(true){nodes{@SimpleAlbumFields}}}}", null, null, ImmutableSet.<String>of(), new String[]{"user_id", "image_size", "cover_image_size", "image_scale"});
    }

    @Override
    protected final GraphQlFragmentString[] getFragments() {
        // All three are needed: the query names SimpleAlbumFields, and that fragment names the
        // other two.
        return new GraphQlFragmentString[]{AlbumListQuery.getSimpleAlbumFieldsFragment(), CommonGraphQL2.defaultTextWithEntitiesFields(), CommonGraphQL.defaultImageFields()};
    }

    public final AlbumListQuery$AlbumListCanUploadOnlyQueryString setUserId(String userId) {
        // Fills the <user_id> placeholder of the node lookup; the setters return this so calls
        // chain.
        this.params.putString("user_id", userId);
        return this;
    }

    public final AlbumListQuery$AlbumListCanUploadOnlyQueryString setImageSize(String imageSize) {
        this.params.putString("image_size", imageSize);
        return this;
    }

    public final AlbumListQuery$AlbumListCanUploadOnlyQueryString setCoverImageSize(String coverImageSize) {
        this.params.putString("cover_image_size", coverImageSize);
        return this;
    }

    public final AlbumListQuery$AlbumListCanUploadOnlyQueryString setImageScale(String imageScale) {
        this.params.putString("image_scale", imageScale);
        return this;
    }
}
