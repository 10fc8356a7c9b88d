/*
 * Builds the person card request. The constructor fixes the result model class, the query name and
 * text, and the eight parameter names the query accepts. getFragments lists every fragment the
 * text reaches, directly or through other fragments. Each setter stores one string value under its
 * parameter name in the shared params and returns this, so calls chain; counts and sizes are
 * passed as strings too.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;
import com.facebook.graphql.query.TypedGraphQlQueryString;
import com.facebook.graphql.querybuilder.common.CommonGraphQL;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2;
import com.facebook.timeline.widget.coverphoto.protocol.CoverPhotoGraphQL;
import com.google.common.collect.ImmutableSet;

/**
 * The card of the profile "profile_id": its common fields, phones, requestable fields and first
 * "context_items_count" timeline context items. The cover size goes in as the portrait cover
 * photo fragment's "cover_image_portrait_size". The query has no stored hash or persisted id, so
 * it is sent by its name and text.
 */
public class PersonCardGraphQL$PersonCardQueryString extends TypedGraphQlQueryString<PersonCardGraphQLModels$PersonCardModel> {
    public PersonCardGraphQL$PersonCardQueryString() {
        // The query text itself uses only profile_id; every other listed name is read inside a
        // fragment, for example scale in both PersonCardCommonFields and PersonCardContextItem.
        super(PersonCardGraphQLModels$PersonCardModel.class, false, "PersonCardQuery", "Query PersonCardQuery {node(<profile_id>){@PersonCard}}", null, null, ImmutableSet.<String>of(), new String[]{"profile_id", "context_items_count", "scale", "profile_image_size", "source", "cover_image_portrait_size", "media_type", "thumbnail_size"});
    }

    @Override
    protected final GraphQlFragmentString[] getFragments() {
        // The list covers each @ reference reachable from PersonCard, including nested ones such
        // as DefaultPageInfoFields under PersonCardContextUserFields, so adding a reference to any
        // fragment means adding that fragment here.
        return new GraphQlFragmentString[]{PersonCardGraphQL.getPersonCardFragment(), PersonCardGraphQL.getPersonCardCommonFieldsFragment(), PersonCardGraphQL.getPersonCardContextUserFieldsFragment(), PersonCardGraphQL.getPersonCardContextItemFragment(), PersonCardGraphQL.getPersonCardContextItemNodeFragment(), CommonGraphQL.defaultImageFields(), CommonGraphQL2.defaultNameFields(), CommonGraphQL2.defaultNamePartFields(), CommonGraphQL2.defaultPageInfoFields(), CommonGraphQL2.defaultTextWithEntitiesLongFields(), CommonGraphQL2.defaultVect2Fields(), CoverPhotoGraphQL.defaultPortraitCoverPhotoFieldsFragment(), CoverPhotoGraphQL.portraitCoverPhotoResolutionFragment()};
    }

    public final PersonCardGraphQL$PersonCardQueryString setProfileId(String profileId) {
        this.params.putString("profile_id", profileId);
        return this;
    }

    public final PersonCardGraphQL$PersonCardQueryString setContextItemsCount(String contextItemsCount) {
        // This value feeds first() on timeline_context_items; for example "3" asks for the first
        // three items.
        this.params.putString("context_items_count", contextItemsCount);
        return this;
    }

    public final PersonCardGraphQL$PersonCardQueryString setScale(String scale) {
        this.params.putString("scale", scale);
        return this;
    }

    public final PersonCardGraphQL$PersonCardQueryString setProfileImageSize(String profileImageSize) {
        this.params.putString("profile_image_size", profileImageSize);
        return this;
    }

    public final PersonCardGraphQL$PersonCardQueryString setSource(String source) {
        this.params.putString("source", source);
        return this;
    }

    /**
     * This is the only setter whose name differs from its key: it fills cover_image_portrait_size.
     */
    public final PersonCardGraphQL$PersonCardQueryString setCoverImageSize(String coverImageSize) {
        this.params.putString("cover_image_portrait_size", coverImageSize);
        return this;
    }

    public final PersonCardGraphQL$PersonCardQueryString setMediaType(String mediaType) {
        this.params.putString("media_type", mediaType);
        return this;
    }

    public final PersonCardGraphQL$PersonCardQueryString setThumbnailSize(String thumbnailSize) {
        // This size is used twice, for the context item image and for the context item node's
        // image.
        this.params.putString("thumbnail_size", thumbnailSize);
        return this;
    }
}
