/*
 * Holds the text of the person card query's fragments. Each method returns a new fragment object
 * carrying the name that @ references use and the fields it asks for. PersonCard pulls in the
 * common and context fields plus phones and requestable fields. The context fields fetch a page of
 * timeline items, and each item pulls in its node.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The person card query and the fragments of the PersonCardGraphQLModels it fills.
 */
public final class PersonCardGraphQL {
    /** Returns a fresh query for one person's card. */
    public static final PersonCardGraphQL$PersonCardQueryString createQuery() {
        // A new query is made per call, because setters write into that instance's own params and
        // a shared one would carry values across profiles.
        return new PersonCardGraphQL$PersonCardQueryString();
    }

    /** The fields of PersonCardGraphQLModels$PersonCardModel. */
    public static final GraphQlFragmentString getPersonCardFragment() {
        return new GraphQlFragmentString("PersonCard", "QueryFragment PersonCard : User {@PersonCardCommonFields,@PersonCardContextUserFields,all_phones{phone_type,phone_number{display_number,universal_number}},requestable_fields{nodes{field_type,name,request_url,status}}}");
    }

    /** The fields of PersonCardGraphQLModels$PersonCardCommonFieldsModel. */
    public static final GraphQlFragmentString getPersonCardCommonFieldsFragment() {
        // profile_picture is asked for twice with the same size and scale, once aliased as
        // preliminary_profile_picture without media_type and once with it, so the result holds
        // both images.
        return new GraphQlFragmentString("PersonCardCommonFields", "QueryFragment PersonCardCommonFields : User {__type__{name},id,name,alternate_name,friendship_status,subscribe_status,is_verified,is_work_user,can_viewer_message,can_viewer_post,can_viewer_poke,profile_picture_is_silhouette,structured_name{@DefaultNameFields},posted_item_privacy_scope{label,description,icon_image{name}},profile_picture.size(<profile_image_size>).scale(<scale>) as preliminary_profile_picture{@DefaultImageFields},profile_picture.size(<profile_image_size>).scale(<scale>).media_type(<media_type>){@DefaultImageFields},cover_photo{@DefaultPortraitCoverPhotoFields}}");
    }

    /** The fields of PersonCardGraphQLModels$PersonCardContextUserFieldsModel. */
    public static final GraphQlFragmentString getPersonCardContextUserFieldsFragment() {
        // Items are selected by source(<source>) and limited by first(<context_items_count>), with
        // page_info returned alongside the nodes for paging.
        return new GraphQlFragmentString("PersonCardContextUserFields", "QueryFragment PersonCardContextUserFields : User {timeline_context_items.first(<context_items_count>).source(<source>){nodes{@PersonCardContextItem},page_info{@DefaultPageInfoFields}}}");
    }

    /** The fields of PersonCardGraphQLModels$PersonCardContextItemModel. */
    public static final GraphQlFragmentString getPersonCardContextItemFragment() {
        // The item image uses thumbnail_size and scale, while the icon is scaled but given no
        // size.
        return new GraphQlFragmentString("PersonCardContextItem", "QueryFragment PersonCardContextItem : TimelineContextListItem {application{id,name},badge_count{count},icon.scale(<scale>){@DefaultImageFields},image.size(<thumbnail_size>).scale(<scale>){@DefaultImageFields},node{@PersonCardContextItemNode},target_type,time,title{@DefaultTextWithEntitiesLongFields},type,url}");
    }

    /** The fields of PersonCardGraphQLModels$PersonCardContextItemNodeModel. */
    public static final GraphQlFragmentString getPersonCardContextItemNodeFragment() {
        // The node image takes the same thumbnail_size and scale as the item image in
        // PersonCardContextItem.
        return new GraphQlFragmentString("PersonCardContextItemNode", "QueryFragment PersonCardContextItemNode : Node {__type__{name},id,name,cache_id,can_viewer_add_tags,album{id},created_time,modified_time,is_disturbing,legacy_api_story_id,image.size(<thumbnail_size>).scale(<scale>){@DefaultImageFields}}");
    }
}
