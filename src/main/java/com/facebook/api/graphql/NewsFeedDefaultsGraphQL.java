/*
 * Builds the text of GraphQL query fragments for news feed stories, their attachments, comments
 * and feedback, each paired with its name in a new GraphQlFragmentString. Fragments refer to one
 * another by name with "@Name", so the methods form a graph: small leaf fragments for actors,
 * images, text ranges and media feed attachment and feedback fragments, which feed the home,
 * notification and feed-unit story fragments at the top. There is no shared state, and the methods
 * can be called in any order. Values in angle brackets are named parameters, and the same name is
 * reused across fragments, so one parameter such as <profile_image_size> sizes pictures in many
 * places. In every method the first argument repeats the name written after "QueryFragment" in the
 * text. Keep the two equal, since references use that name.
 */
package com.facebook.api.graphql;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * No fields and no instances. Every member is a public static method, and each call builds a fresh
 * fragment object from constant strings.
 */
public final class NewsFeedDefaultsGraphQL {
    /**
     * Typed on Actor. __type__{name} comes first, so the concrete actor type comes back with each
     * node, and the picture's image fields come from DefaultImageFields. DefaultProfileFields asks
     * for the same fields without friendship_status.
     */
    public static final GraphQlFragmentString defaultActorFields() {
        // The picture is square, with both sides taken from <profile_image_size>. Likers use a
        // separate size parameter.
        return new GraphQlFragmentString("DefaultActorFields", "QueryFragment DefaultActorFields : Actor {__type__{name},id,name,friendship_status,profile_picture.size(<profile_image_size>,<profile_image_size>).media_type(<profile_pic_media_type>){@DefaultImageFields}}");
    }

    /**
     * LikersOfFeedbackField uses this for each liker node, so an edit here changes every liker
     * page that fragment returns.
     */
    public static final GraphQlFragmentString defaultLikersProfileFields() {
        // This matches the default actor fields but uses <likers_profile_image_size> and adds a
        // mutual_friends count.
        return new GraphQlFragmentString("DefaultLikersProfileFields", "QueryFragment DefaultLikersProfileFields : Profile {__type__{name},id,name,friendship_status,profile_picture.size(<likers_profile_image_size>,<likers_profile_image_size>).media_type(<profile_pic_media_type>){@DefaultImageFields},mutual_friends{count}}");
    }

    public static final GraphQlFragmentString defaultReportInfoFields() {
        // Only the action field of ReportInfo is requested. The shared story fields reach it
        // through report_info.
        return new GraphQlFragmentString("DefaultReportInfoFields", "QueryFragment DefaultReportInfoFields : ReportInfo {action}");
    }

    public static final GraphQlFragmentString defaultStorySaveInfoFields() {
        // Each save-all item goes through DefaultStorySaveInfoItemFields. The two consume-duration
        // fields come back as a min and max pair next to story_save_nux_type.
        return new GraphQlFragmentString("DefaultStorySaveInfoFields", "QueryFragment DefaultStorySaveInfoFields : StorySaveInfo {title_for_save_all{text},description_for_save_all{text},title_for_unsave_all{text},description_for_unsave_all{text},items_for_save_all{@DefaultStorySaveInfoItemFields},story_save_nux_type,story_save_nux_min_consume_duration,story_save_nux_max_consume_duration}");
    }

    public static final GraphQlFragmentString defaultStorySaveInfoItemFields() {
        // The saved object is expanded by DefaultSavableObjectFields, and save_context stays on
        // the item rather than on the object.
        return new GraphQlFragmentString("DefaultStorySaveInfoItemFields", "QueryFragment DefaultStorySaveInfoItemFields : StorySaveInfoItem {object{__type__{name},@DefaultSavableObjectFields},save_context}");
    }

    public static final GraphQlFragmentString defaultProfileFields() {
        // The shared story fields use this for the to and with edges. Unlike DefaultActorFields,
        // it has no friendship_status.
        return new GraphQlFragmentString("DefaultProfileFields", "QueryFragment DefaultProfileFields : Profile {__type__{name},id,name,profile_picture.size(<profile_image_size>,<profile_image_size>).media_type(<profile_pic_media_type>){@DefaultImageFields}}");
    }

    public static final GraphQlFragmentString textWithEntitiesEntityRangeFields() {
        // offset and length place the entity within the text. The entity picture takes a size but
        // no media_type argument, unlike the actor picture. Mobile urls are asked for on the
        // entity itself, its redirection info and its page.
        return new GraphQlFragmentString("TextWithEntitiesEntityRangeFields", "QueryFragment TextWithEntitiesEntityRangeFields : EntityAtRange {offset,length,entity{__type__{name},id,name,profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields},redirection_info{url.site(mobile),reason},url.site(mobile),android_urls,app_section{id},page{id,url.site(mobile)}}}");
    }

    public static final GraphQlFragmentString textWithEntitiesAggregatedRangeFields() {
        // A count comes back next to sample_entities. Each sample carries a name, a mobile url and
        // a picture sized by <profile_image_size>.
        return new GraphQlFragmentString("TextWithEntitiesAggregatedRangeFields", "QueryFragment TextWithEntitiesAggregatedRangeFields : AggregatedEntitiesAtRange {count,length,offset,sample_entities{__type__{name},id,name,url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields}}}");
    }

    public static final GraphQlFragmentString textWithEntitiesImageRangeFields() {
        // The range image is scaled by <default_image_scale> rather than given a size, so it
        // follows the same scale parameter as action link icons.
        return new GraphQlFragmentString("TextWithEntitiesImageRangeFields", "QueryFragment TextWithEntitiesImageRangeFields : ImageAtRange {length,offset,entity_with_image{__type__{name},image.scale(<default_image_scale>){@DefaultImageFields}}}");
    }

    /**
     * The like sentences, attachment property values and action link prefill messages all use this
     * fragment, so changing it changes all of them together.
     */
    public static final GraphQlFragmentString defaultTextWithEntitiesWithRangesFields() {
        // This builds on the long text fields and adds only aggregated ranges. The title and
        // suffix variants instead list ranges, aggregated_ranges and image_ranges explicitly.
        return new GraphQlFragmentString("DefaultTextWithEntitiesWithRangesFields", "QueryFragment DefaultTextWithEntitiesWithRangesFields : TextWithEntities {@DefaultTextWithEntitiesLongFields,aggregated_ranges{@TextWithEntitiesAggregatedRangeFields}}");
    }

    public static final GraphQlFragmentString sponsoredData() {
        // A flat list of scalar fields with no parameters and no nested fragments. The shared
        // story fields request it under sponsored_data.
        return new GraphQlFragmentString("SponsoredData", "QueryFragment SponsoredData : SponsoredData {impression_logging_url,third_party_click_tracking_url,third_party_impression_logging_needed,is_non_connected_page_post,is_demo_ad,min_sponsored_gap,viewability_duration,viewability_percentage,is_eligible_for_invalidation,show_sponsored_label,show_ad_preferences,uses_remarketing}");
    }

    /**
     * The like, does-not-like and likes sentences all go through
     * DefaultTextWithEntitiesWithRangesFields, so one edit there reaches all three.
     */
    public static final GraphQlFragmentString socialFeedbackWithoutCountsFields() {
        // This requests the like sentences but no comment or liker counts.
        // NewsFeedDefaultsSocialFeedback adds those counts.
        return new GraphQlFragmentString("SocialFeedbackWithoutCountsFields", "QueryFragment SocialFeedbackWithoutCountsFields : Feedback {@BaseFeedbackFields,like_sentence{@DefaultTextWithEntitiesWithRangesFields},viewer_does_not_like_sentence{@DefaultTextWithEntitiesWithRangesFields},viewer_likes_sentence{@DefaultTextWithEntitiesWithRangesFields}}");
    }

    /**
     * Example: with <enable_comment_replies> true, comments is skipped and top_level_comments
     * ordered by toplevel returns its count. With false, comments returns the count and
     * top_level_comments is skipped. The likers count is requested in both cases.
     */
    public static final GraphQlFragmentString newsFeedDefaultsSocialFeedback() {
        // The same boolean parameter drives "comments.unless" and "top_level_comments.if". For any
        // value of <enable_comment_replies>, exactly one of the two count fields is requested.
        return new GraphQlFragmentString("NewsFeedDefaultsSocialFeedback", "QueryFragment NewsFeedDefaultsSocialFeedback : Feedback {@SocialFeedbackWithoutCountsFields,comments.unless(<enable_comment_replies>){count},top_level_comments.if(<enable_comment_replies>).orderby(toplevel){count},likers{count}}");
    }

    /**
     * Example: with the flag true and <max_comments> set to 10, up to ten comments come back from
     * top_level_comments in <comment_order> through TopLevelCommentsConnectionFragment. With the
     * flag false, the flat connection returns them through CommentsConnectionFragment. The page
     * the viewer acts as returns an id, a name and a picture sized by <profile_image_size>.
     */
    public static final GraphQlFragmentString newsFeedDefaultsCompleteFeedback() {
        // The same flag switches between the flat comments connection and top_level_comments. Both
        // share the before/after/first paging parameters. Only the top-level form takes
        // <comment_order>.
        return new GraphQlFragmentString("NewsFeedDefaultsCompleteFeedback", "QueryFragment NewsFeedDefaultsCompleteFeedback : Feedback {@BaseFeedbackFields,has_viewer_commented_recently,like_sentence{@DefaultTextWithEntitiesWithRangesFields},viewer_does_not_like_sentence{@DefaultTextWithEntitiesWithRangesFields},viewer_likes_sentence{@DefaultTextWithEntitiesWithRangesFields},default_comment_ordering,comments.unless(<enable_comment_replies>).before(<before_comments>).after(<after_comments>).first(<max_comments>){@CommentsConnectionFragment},top_level_comments.if(<enable_comment_replies>).orderby(<comment_order>).before(<before_comments>).after(<after_comments>).first(<max_comments>){@TopLevelCommentsConnectionFragment},likers{count},seen_by{count},@FeedbackInteractorsField,viewer_acts_as_page{id,profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields},name}}");
    }

    /**
     * The home and notification title fragments use this, as do the supplemental social story
     * title in the shared story fields and NewsFeedHomeStoryDepth1WithSupplementalSocialContext.
     */
    public static final GraphQlFragmentString newsFeedDefaultsStoryTitleTextWithEntitiesWithRanges() {
        // The title and suffix fragments have identical bodies under different names. Editing one
        // does not change the other.
        return new GraphQlFragmentString("NewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges", "QueryFragment NewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges : TextWithEntities {text,ranges{@TextWithEntitiesEntityRangeFields},aggregated_ranges{@TextWithEntitiesAggregatedRangeFields},image_ranges{@TextWithEntitiesImageRangeFields}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsStorySuffixTextWithEntitiesWithRanges() {
        // The story header and the shared story fields request this under suffix. The home story
        // fields add friendship_status on suffix sample entities on top of it.
        return new GraphQlFragmentString("NewsFeedDefaultsStorySuffixTextWithEntitiesWithRanges", "QueryFragment NewsFeedDefaultsStorySuffixTextWithEntitiesWithRanges : TextWithEntities {text,ranges{@TextWithEntitiesEntityRangeFields},aggregated_ranges{@TextWithEntitiesAggregatedRangeFields},image_ranges{@TextWithEntitiesImageRangeFields}}");
    }

    /**
     * Example: with <max_likers> set to 5 and <after_likers> set to the end cursor from the last
     * page_info, up to five more likers come back, together with the total count.
     */
    public static final GraphQlFragmentString likersOfFeedbackField() {
        // Likers are ordered with friends first. They are paged by before/after/first parameters
        // and come with page_info for the next request.
        return new GraphQlFragmentString("LikersOfFeedbackField", "QueryFragment LikersOfFeedbackField : Feedback {likers.orderby(is_viewer_friend).before(<before_likers>).after(<after_likers>).first(<max_likers>){count,nodes{__type__{name},@DefaultLikersProfileFields},page_info{@DefaultPageInfoFields}}}");
    }

    /**
     * Only interactors that are the viewer's friends are asked for, through is_viewer_friend().
     * Each node carries just its type and name. NewsFeedDefaultsCompleteFeedback pulls this in.
     */
    public static final GraphQlFragmentString feedbackInteractorsField() {
        // The limit here is the literal 4, not a parameter. Callers cannot change how many friend
        // interactors are returned.
        return new GraphQlFragmentString("FeedbackInteractorsField", "QueryFragment FeedbackInteractorsField : Feedback {interactors.is_viewer_friend().first(4){nodes{__type__{name},name}}}");
    }

    public static final GraphQlFragmentString innerApplicationFields() {
        // The attachment target fields, audio music objects, Open Graph action targets and the
        // "?"-prefixed target list all use this. The Android config returns a class name and a
        // package name next to the store url.
        return new GraphQlFragmentString("InnerApplicationFields", "QueryFragment InnerApplicationFields : Application {android_app_config{class_name,package_name},android_store_url,app_center_cover_image{@DefaultImageFields},average_star_rating,canvas_url.site(mobile),global_usage_summary_sentence{text},id,name,social_usage_summary_sentence{text},square_logo{uri},url.site(mobile)}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsEventPlaceFields() {
        // Location details come from DefaultLocationFields. EventAttachment reaches this fragment
        // through event_place, after its own __type__ field.
        return new GraphQlFragmentString("NewsFeedDefaultsEventPlaceFields", "QueryFragment NewsFeedDefaultsEventPlaceFields : Place {__type__{name},id,url,location{@DefaultLocationFields},name}");
    }

    /**
     * school, employer, school_class and work_project return only an id each, so any further
     * detail on them needs another fragment.
     */
    public static final GraphQlFragmentString newsFeedStoryAttachmentTargetExperienceFields() {
        // The experience image is fixed at 24 by 24 before scaling by <default_image_scale>. Every
        // other image size in this class comes from a parameter.
        return new GraphQlFragmentString("NewsFeedStoryAttachmentTargetExperienceFields", "QueryFragment NewsFeedStoryAttachmentTargetExperienceFields : Node {__type__{name},image.size(24,24).scale(<default_image_scale>){@DefaultImageFields},school{id},employer{id},school_class{id},work_project{id}}");
    }

    public static final GraphQlFragmentString storyAttachmentAppAdLinkTarget() {
        // rating comes back as a scale and value pair. The url is the mobile site variant, like
        // the other url fields here.
        return new GraphQlFragmentString("StoryAttachmentAppAdLinkTarget", "QueryFragment StoryAttachmentAppAdLinkTarget : AppAdLinkTarget {id,rating{scale,value},url.site(mobile)}");
    }

    /**
     * <angora_attachment_profile_image_size> also sizes the profile picture in
     * CommonAttachmentTargetFields, so one value sets both the team pictures and the attachment
     * target pictures.
     */
    public static final GraphQlFragmentString sportsTeam() {
        // Home and away teams both use this fragment, so changing it changes both sides of a game.
        return new GraphQlFragmentString("SportsTeam", "QueryFragment SportsTeam : Page {id,name,profile_picture.size(<angora_attachment_profile_image_size>,<angora_attachment_profile_image_size>){@DefaultImageFields}}");
    }

    public static final GraphQlFragmentString sportsAttachmentFields() {
        // The path goes from roles to team_sport_game. The scores come from sports_event, kept
        // apart from the two team objects.
        return new GraphQlFragmentString("SportsAttachmentFields", "QueryFragment SportsAttachmentFields : Page {roles{team_sport_game{home_team{@SportsTeam},away_team{@SportsTeam},sports_event{home_team_score,away_team_score}}}}");
    }

    public static final GraphQlFragmentString audioAttachmentFields() {
        // music_object is requested for the ANDROID device only. Its application is expanded with
        // InnerApplicationFields, and its musicians return id, url and name.
        return new GraphQlFragmentString("AudioAttachmentFields", "QueryFragment AudioAttachmentFields : Page {id,music_object.device(ANDROID){id,android_urls,application{@InnerApplicationFields},is_music_item,music_type,musicians{id,url,name},name}}");
    }

    public static final GraphQlFragmentString fitnessAttachmentFields() {
        // Each map point is a latitude and longitude pair. No other fields of the Open Graph
        // object are requested here.
        return new GraphQlFragmentString("FitnessAttachmentFields", "QueryFragment FitnessAttachmentFields : OpenGraphObject {map_points{latitude,longitude}}");
    }

    /**
     * The primary image is scaled by <default_image_scale> rather than sized. The template returns
     * each theme's color and name, and the card's own theme comes back separately.
     */
    public static final GraphQlFragmentString greetingCardFields() {
        // The same image field is requested twice on each slide photo, once per size parameter.
        // The "as large_image" and "as medium_image" aliases keep the two results apart in the
        // response.
        return new GraphQlFragmentString("GreetingCardFields", "QueryFragment GreetingCardFields : GreetingCard {primary_image.scale(<default_image_scale>){@DefaultImageFields},slides{nodes{title{text},message{text},slide_type,photos{nodes{id,url,image.size(<greeting_card_image_size_large>) as large_image{uri},image.size(<greeting_card_image_size_medium>) as medium_image{uri}}}}},greeting_card_template{id,template_themes{color,name}},theme}");
    }

    /**
     * Each price comes back as an amount and currency pair, while title is a single string.
     */
    public static final GraphQlFragmentString externalUrlAttachment() {
        // Two metadata selectors are aliased to "prices" and "title" so their results come back
        // under fixed keys.
        return new GraphQlFragmentString("ExternalUrlAttachment", "QueryFragment ExternalUrlAttachment : ExternalUrl {open_graph_node{__type__{name},id,open_graph_metadata{currency_quantities_for.selector(product:price) as prices{amount,currency},string_for.selector(og:title) as title}}}");
    }

    public static final GraphQlFragmentString productItemAttachment() {
        // current_price and item_price are both requested, each as an amount and currency pair,
        // with is_on_sale next to them.
        return new GraphQlFragmentString("ProductItemAttachment", "QueryFragment ProductItemAttachment : ProductItem {id,current_price{amount,currency},is_on_sale,item_price{amount,currency}}");
    }

    public static final GraphQlFragmentString eventAttachment() {
        // The cover photo uses <angora_attachment_cover_image_size> and <media_type>, the same
        // pair as the cover photo in CommonAttachmentTargetFields, so one value sizes both.
        return new GraphQlFragmentString("EventAttachment", "QueryFragment EventAttachment : Event {is_all_day,can_viewer_join,event_place{__type__{name},@NewsFeedDefaultsEventPlaceFields},event_cover_photo{photo{id,url,image.size(<angora_attachment_cover_image_size>).media_type(<media_type>){@DefaultImageFields},message{text}}}}");
    }

    public static final GraphQlFragmentString userAttachment() {
        // Only name and friendship_status are requested. In StoryAttachmentFieldsWithoutMedia, the
        // type and id come from the target fields around this fragment.
        return new GraphQlFragmentString("UserAttachment", "QueryFragment UserAttachment : User {name,friendship_status}");
    }

    public static final GraphQlFragmentString openGraphActionAttachmentTarget() {
        // The primary object asks for the same two timeline collection edges as
        // CommonAttachmentTargetFields. It pulls in the audio, fitness and Open Graph object
        // fragments with the "?" prefix.
        return new GraphQlFragmentString("OpenGraphActionAttachmentTarget", "QueryFragment OpenGraphActionAttachmentTarget : OpenGraphAction {primary_object_node{__type__{name},id,viewer_timeline_collections_supported{@SavableTimelineAppCollection},viewer_timeline_collections_containing{@SavableTimelineAppCollection},?@AudioAttachmentFields,?@FitnessAttachmentFields,?@OpenGraphObjectAttachmentTarget,android_urls,application{@InnerApplicationFields},is_music_item,music_type}}");
    }

    public static final GraphQlFragmentString openGraphObjectAttachmentTarget() {
        // musicians return the same id, url and name fields that AudioAttachmentFields asks for on
        // its music object.
        return new GraphQlFragmentString("OpenGraphObjectAttachmentTarget", "QueryFragment OpenGraphObjectAttachmentTarget : OpenGraphObject {is_music_item,music_type,musicians{id,url,name},preview_urls{url}}");
    }

    public static final GraphQlFragmentString commonAttachmentTargetFields() {
        // Feedback goes through SimpleFeedFeedback. The picture and cover photo are sized by the
        // angora attachment parameters, and the time range, byline, social context, media count
        // and redirection info are requested too.
        return new GraphQlFragmentString("CommonAttachmentTargetFields", "QueryFragment CommonAttachmentTargetFields : Node {__type__{name},id,feedback{@SimpleFeedFeedback},android_urls,viewer_timeline_collections_supported{@SavableTimelineAppCollection},viewer_timeline_collections_containing{@SavableTimelineAppCollection},application{@InnerApplicationFields},profile_picture.size(<angora_attachment_profile_image_size>,<angora_attachment_profile_image_size>){@DefaultImageFields},cover_photo{photo{image.size(<angora_attachment_cover_image_size>).media_type(<media_type>){@DefaultImageFields}}},bylines{concise_text{text}},time_range{start,end,timezone},social_context{text},media{count},redirection_info{url.site(mobile),reason}}");
    }

    /**
     * The three media variants that follow reuse this: StoryAttachmentFields adds AttachmentMedia,
     * NewsFeedDefaultsPreviewAttachment adds the preview media, and
     * StoryAttachmentFieldsWithFaceboxAndTag adds face boxes and tags.
     */
    public static final GraphQlFragmentString storyAttachmentFieldsWithoutMedia() {
        // Three target fragments carry no "?" prefix: CommonAttachmentTargetFields,
        // NewsFeedStoryAttachmentTargetExperienceFields and StoryAttachmentAppAdLinkTarget. The
        // rest do. The difference is kept as written.
        return new GraphQlFragmentString("StoryAttachmentFieldsWithoutMedia", "QueryFragment StoryAttachmentFieldsWithoutMedia : StoryAttachment {title,subtitle,description{@DefaultTextWithEntitiesLongFields},url.site(mobile),source{text},style_list,media_reference_token,properties{key,title,value{@DefaultTextWithEntitiesWithRangesFields},type},action_links{__type__{name},@NewsFeedDefaultsStoryActionLinkFields},target{__type__{name},@CommonAttachmentTargetFields,@NewsFeedStoryAttachmentTargetExperienceFields,@StoryAttachmentAppAdLinkTarget,?@AudioAttachmentFields,?@InnerApplicationFields,?@SportsAttachmentFields,?@EventAttachment,?@UserAttachment,?@ExternalUrlAttachment,?@ProductItemAttachment,?@OpenGraphActionAttachmentTarget,?@OpenGraphObjectAttachmentTarget,?@GreetingCardFields},deduplication_key}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsPreviewAttachment() {
        // This differs from StoryAttachmentFields only in what media uses.
        // NewsFeedDefaultsAttachmentMediaWithPreview adds an image_preview uri on top of
        // AttachmentMedia. It also pulls in the default extra fields.
        return new GraphQlFragmentString("NewsFeedDefaultsPreviewAttachment", "QueryFragment NewsFeedDefaultsPreviewAttachment : StoryAttachment {@StoryAttachmentFieldsWithoutMedia,media{__type__{name},@NewsFeedDefaultsAttachmentMediaWithPreview},@NewsFeedDefaultsExtraFieldsForDefaultAttachment}");
    }

    /**
     * Example: with <image_low_width> set to 100, square_image_low is asked for at 100 by 100 and
     * cropped. With <image_large_aspect_width> set to 400 and <image_large_aspect_height> set to
     * 300, image_large_aspect is asked for at 400 by 300. Fields with the "Video?" prefix apply
     * only to video media.
     */
    public static final GraphQlFragmentString attachmentMedia() {
        // The three square variants use the same width parameter for both sides and are cropped to
        // cover-fill. The large-aspect image keeps separate width and height parameters. The "as"
        // aliases let the same image field come back several times under distinct keys. Changing
        // an alias changes the key in the response.
        return new GraphQlFragmentString("AttachmentMedia", "QueryFragment AttachmentMedia : Media {__type__{name},@SizeAwareMedia,image.size(<image_low_width>,<image_low_width>).sizing(cover-fill-cropped).media_type(<media_type>) as square_image_low{@DefaultImageFields},image.size(<image_medium_width>,<image_medium_width>).sizing(cover-fill-cropped).media_type(<media_type>) as square_image_medium{@DefaultImageFields},image.size(<image_high_width>,<image_high_width>).sizing(cover-fill-cropped).media_type(<media_type>) as square_image_high{@DefaultImageFields},image.size(<image_large_aspect_width>,<image_large_aspect_height>).media_type(<media_type>) as image_large_aspect{@DefaultImageFields},animated_image{@DefaultImageFields},width,height,is_playable,playable_url,playable_url.quality(LD) as playable_url_ld,playable_url.preferred_codec(<preferred_codec>) as playable_url_of_codec,is_disturbing,play_count,Video?creation_story{id,actors{__type__{name},name,is_verified},cache_id,creation_time,tracking,shareable{__type__{name},id},attachments{media{__type__{name},id,image.size(<angora_attachment_cover_image_size>).media_type(<media_type>){@DefaultImageFields}},source{text},url.site(mobile),title,target{__type__{name},application{name,id}},style_list},feedback{@SimpleFeedFeedback}},playable_duration,feedback{@SimpleFeedFeedback}}");
    }

    /**
     * Tags are filtered by is_viewer_photo_owner(), and face boxes are not filtered. Each list is
     * expanded by its own fragment.
     */
    public static final GraphQlFragmentString attachmentMediaWithFaceboxAndTag() {
        // A single <num_faceboxes_and_tags> parameter caps both face_boxes and tags. Raising it
        // for one list raises it for the other too.
        return new GraphQlFragmentString("AttachmentMediaWithFaceboxAndTag", "QueryFragment AttachmentMediaWithFaceboxAndTag : Media {__type__{name},@AttachmentMedia,face_boxes.first(<num_faceboxes_and_tags>){@FBPhotoFaceBoxesFragment},is_viewer_suggested_tagger,tags.is_viewer_photo_owner().first(<num_faceboxes_and_tags>){@FBPhotoTagsFragment}}");
    }

    public static final GraphQlFragmentString fbPhotoTagsFragment() {
        // Each edge pairs the tagged node, given by type, id and name, with its tag. The tag
        // position comes from FBPhotoTagFragment.
        return new GraphQlFragmentString("FBPhotoTagsFragment", "QueryFragment FBPhotoTagsFragment : PhotoTagsConnection {edges{node{__type__{name},id,name},tag{@FBPhotoTagFragment}}}");
    }

    public static final GraphQlFragmentString fbPhotoTagFragment() {
        // The tag position comes back as an x and y point, along with whether the viewer may
        // remove the tag.
        return new GraphQlFragmentString("FBPhotoTagFragment", "QueryFragment FBPhotoTagFragment : PhotoTag {location{x,y},can_viewer_remove_tag}");
    }

    public static final GraphQlFragmentString fbPhotoFaceBoxesFragment() {
        // Each node in the connection is expanded by FBPhotoFaceBox.
        return new GraphQlFragmentString("FBPhotoFaceBoxesFragment", "QueryFragment FBPhotoFaceBoxesFragment : PhotoFaceBoxesConnection {nodes{@FBPhotoFaceBox}}");
    }

    public static final GraphQlFragmentString fbPhotoFaceBox() {
        // Both the center and the size of each face box come back as x and y pairs.
        return new GraphQlFragmentString("FBPhotoFaceBox", "QueryFragment FBPhotoFaceBox : FaceBox {id,facebox_center{x,y},facebox_size{x,y}}");
    }

    /**
     * Only the uri of the preview is requested, not the full DefaultImageFields that the other
     * aliased images get.
     */
    public static final GraphQlFragmentString newsFeedDefaultsAttachmentMediaWithPreview() {
        // image_preview takes a single size argument, while the other media images take a width
        // and a height pair.
        return new GraphQlFragmentString("NewsFeedDefaultsAttachmentMediaWithPreview", "QueryFragment NewsFeedDefaultsAttachmentMediaWithPreview : Media {__type__{name},@AttachmentMedia,image.size(<image_preview_size>).media_type(<media_type>) as image_preview{uri}}");
    }

    public static final GraphQlFragmentString storyAttachmentFields() {
        // The plain attachment: the shared fields plus AttachmentMedia. Comment attachments, their
        // subattachments and default attachment subattachments all use it.
        return new GraphQlFragmentString("StoryAttachmentFields", "QueryFragment StoryAttachmentFields : StoryAttachment {@StoryAttachmentFieldsWithoutMedia,media{__type__{name},@AttachmentMedia}}");
    }

    public static final GraphQlFragmentString storyAttachmentFieldsWithFaceboxAndTag() {
        // Identical to StoryAttachmentFields except that media goes through
        // AttachmentMediaWithFaceboxAndTag, which brings <num_faceboxes_and_tags> into play.
        return new GraphQlFragmentString("StoryAttachmentFieldsWithFaceboxAndTag", "QueryFragment StoryAttachmentFieldsWithFaceboxAndTag : StoryAttachment {@StoryAttachmentFieldsWithoutMedia,media{__type__{name},@AttachmentMediaWithFaceboxAndTag}}");
    }

    /**
     * The author block repeats DefaultActorFields without friendship_status, written out inline,
     * so edits to that fragment do not reach comment authors.
     */
    public static final GraphQlFragmentString commentFragmentWithoutFeedback() {
        // Comment attachments nest one level of subattachments that use the same attachment
        // fragment. Deeper subattachments are not requested.
        return new GraphQlFragmentString("CommentFragmentWithoutFeedback", "QueryFragment CommentFragmentWithoutFeedback : Comment {id,attachments{@StoryAttachmentFields,subattachments{@StoryAttachmentFields}},author{__type__{name},id,name,profile_picture.size(<profile_image_size>,<profile_image_size>).media_type(<profile_pic_media_type>){@DefaultImageFields}},body{@DefaultTextWithEntitiesLongFields},created_time,translation_available_for_viewer,can_viewer_delete,can_viewer_edit,edit_history{count},is_featured,is_marked_as_spam}");
    }

    /**
     * The reply author also asks for url, which the comment author above does not. Like and
     * comment permissions sit on the comment's own feedback.
     */
    public static final GraphQlFragmentString commentFragment() {
        // Inside each comment, the first reply is requested only when <enable_comment_replies>
        // holds. first(1) limits it to one node, which carries the author's picture, and a count.
        return new GraphQlFragmentString("CommentFragment", "QueryFragment CommentFragment : Comment {@CommentFragmentWithoutFeedback,feedback{id,can_viewer_like,can_viewer_comment,does_viewer_like,legacy_api_post_id,likers{count},top_level_comments.orderby(toplevel).if(<enable_comment_replies>).first(1){count,nodes{id,author{__type__{name},id,name,url,profile_picture.size(<profile_image_size>,<profile_image_size>).media_type(<profile_pic_media_type>){@DefaultImageFields}}}}}}");
    }

    public static final GraphQlFragmentString commentsConnectionFragment() {
        // This has the same shape as TopLevelCommentsConnectionFragment but is typed on
        // CommentsConnection. Both are needed because the two comment edges return different
        // connection types.
        return new GraphQlFragmentString("CommentsConnectionFragment", "QueryFragment CommentsConnectionFragment : CommentsConnection {count,nodes{@CommentFragment},page_info{start_cursor,end_cursor,has_previous_page,has_next_page}}");
    }

    public static final GraphQlFragmentString topLevelCommentsConnectionFragment() {
        // Keep this in step with CommentsConnectionFragment, or the two reply modes will return
        // different fields. The end_cursor returned here is the cursor to send back as
        // <after_comments> for the next page.
        return new GraphQlFragmentString("TopLevelCommentsConnectionFragment", "QueryFragment TopLevelCommentsConnectionFragment : TopLevelCommentsConnection {count,nodes{@CommentFragment},page_info{start_cursor,end_cursor,has_previous_page,has_next_page}}");
    }

    public static final GraphQlFragmentString negativeFeedbackActionsConnectionFragment() {
        // Each action returns a title, a subtitle and its type. The shared story fields apply the
        // <action_location> filter where they request this connection.
        return new GraphQlFragmentString("NegativeFeedbackActionsConnectionFragment", "QueryFragment NegativeFeedbackActionsConnectionFragment : NegativeFeedbackActionsConnection {edges{node{title{text},subtitle{text},negative_feedback_action_type}}}");
    }

    public static final GraphQlFragmentString educationInfoFields() {
        // The reshare and tag-expansion parts each use their own fragment, even though the two
        // field lists are identical.
        return new GraphQlFragmentString("EducationInfoFields", "QueryFragment EducationInfoFields : PrivacyEducationInfo {reshare_education_info{@ReshareEducationFields},tag_expansion_education{@TagExpansionEducationFields}}");
    }

    public static final GraphQlFragmentString reshareEducationFields() {
        // The same three fields as TagExpansionEducationFields, but on ReshareEducationInfo. A
        // change to one does not reach the other.
        return new GraphQlFragmentString("ReshareEducationFields", "QueryFragment ReshareEducationFields : ReshareEducationInfo {eligible_for_education,show_active_education,education_content}");
    }

    public static final GraphQlFragmentString tagExpansionEducationFields() {
        // Mirrors ReshareEducationFields on TagExpansionEducationInfo.
        return new GraphQlFragmentString("TagExpansionEducationFields", "QueryFragment TagExpansionEducationFields : TagExpansionEducationInfo {eligible_for_education,show_active_education,education_content}");
    }

    public static final GraphQlFragmentString privacyOptionsFields() {
        // is_currently_selected sits on the edge, not on the node. The shared story fields request
        // this connection with is_selected_option().
        return new GraphQlFragmentString("PrivacyOptionsFields", "QueryFragment PrivacyOptionsFields : PrivacyOptionsContentConnection {edges{is_currently_selected,node{name,icon_image{name},current_tag_expansion,legacy_graph_api_privacy_json}}}");
    }

    /**
     * Because both home and notification story fields include this fragment, an edit here reaches
     * both. The actions edge aliases open_graph_metadata to third_party_owner and aliases the
     * owner selector to owner_user_id, so those keys are fixed in the response.
     */
    public static final GraphQlFragmentString newsFeedDefaultsStoryFieldsWithoutTitleFeedbackOrAttachmentFragment() {
        // This holds every story field except title, feedback and attachments. The home and
        // notification story fragments each add their own title fragment on top.
        return new GraphQlFragmentString("NewsFeedDefaultsStoryFieldsWithoutTitleFeedbackOrAttachmentFragment", "QueryFragment NewsFeedDefaultsStoryFieldsWithoutTitleFeedbackOrAttachmentFragment : Story {suffix{@NewsFeedDefaultsStorySuffixTextWithEntitiesWithRanges},message{@DefaultTextWithEntitiesLongFields},actors{__type__{name},@DefaultActorFields,url.site(mobile)},secondary_actions{__type__{name},title,url.site(mobile)},tracking,privacy_scope{label,type,icon{@DefaultIconFields},can_viewer_edit,education_info{@EducationInfoFields},privacy_options.is_selected_option(){@PrivacyOptionsFields}},report_info{@DefaultReportInfoFields},save_info{@DefaultStorySaveInfoFields},prefetch_info{keys,urls},legacy_api_story_id,hideable_token,negative_feedback_actions.action_location(<action_location>){@NegativeFeedbackActionsConnectionFragment},translation_available_for_viewer,can_viewer_append_photos,can_viewer_edit,can_viewer_edit_tag,can_viewer_edit_post_privacy,can_viewer_delete,to{__type__{name},@DefaultProfileFields},via{__type__{name},@DefaultActorFields},with{__type__{name},@DefaultProfileFields},application{id,name,username,profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields},average_star_rating},substory_count,implicit_place{__type__{name},@NewsFeedDefaultsPlaceFields},explicit_place{__type__{name},@NewsFeedExplicitPlaceFields},sponsored_data{@SponsoredData},action_links{__type__{name},@NewsFeedDefaultsStoryActionLinkFields},attached_action_links{__type__{name},@NewsFeedDefaultsStoryActionLinkFields},shareable{__type__{name},id},has_comprehensive_title,@DefaultEditHistoryStoryFragment,inline_activities{@DefaultInlineActivitiesFragment},display_explanation{text},underlying_admin_creator{__type__{name},name},actions{primary_object_node{__type__{name},open_graph_metadata as third_party_owner{string_for.selector(instapp:owner_user_id) as owner_user_id}}},expiration_time,story_reaction_units.surface(<story_reaction_surface>){trigger_state},supplemental_social_story{title{@NewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges}}}");
    }

    /**
     * What a story's header shows: the actors, the title and suffix, when it was made and where it
     * links.
     */
    public static final GraphQlFragmentString newsFeedDefaultsStoryHeaderFields() {
        // Carries the same id, time, url, title, suffix and actors as the start of the home story
        // fields, without the rest of the story body.
        return new GraphQlFragmentString("NewsFeedDefaultsStoryHeaderFields", "QueryFragment NewsFeedDefaultsStoryHeaderFields : Story {@NewsFeedDefaultsStoryIdFragment,creation_time,url.site(mobile),@NewsFeedDefaultsStoryTitleFragment,suffix{@NewsFeedDefaultsStorySuffixTextWithEntitiesWithRanges},actors{__type__{name},@DefaultActorFields,url.site(mobile)}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsStoryIdFragment() {
        // The home, notification and header story fragments all start with this pair of ids.
        return new GraphQlFragmentString("NewsFeedDefaultsStoryIdFragment", "QueryFragment NewsFeedDefaultsStoryIdFragment : Story {id,cache_id}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsStoryTitleFragment() {
        // The home title also asks for friendship_status on sample entities in aggregated ranges.
        // The notification title omits it.
        return new GraphQlFragmentString("NewsFeedDefaultsStoryTitleFragment", "QueryFragment NewsFeedDefaultsStoryTitleFragment : Story {title{@NewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges,aggregated_ranges{sample_entities{__type__{name},friendship_status}}}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsNotifStoryTitleFragment() {
        // The permalink location variant of title is used for notifications instead of the default
        // title.
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryTitleFragment", "QueryFragment NewsFeedDefaultsNotifStoryTitleFragment : Story {title.location(permalink){@NewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment() {
        // This is the home-feed combination. It adds url, the topics context, suggested_place, and
        // friendship_status on suffix sample entities, none of which the notification variant
        // requests.
        return new GraphQlFragmentString("NewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment", "QueryFragment NewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment : Story {@NewsFeedDefaultsStoryIdFragment,creation_time,url.site(mobile),@NewsFeedDefaultsStoryTitleFragment,@NewsFeedDefaultsStoryFieldsWithoutTitleFeedbackOrAttachmentFragment,suffix{aggregated_ranges{sample_entities{__type__{name},friendship_status}}},@StoryTopicsContextFragment,suggested_place{__type__{name},id,name}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsNotifStoryFieldsWithoutFeedbackOrAttachment() {
        // The notification counterpart leaves out url, topics, suggested_place and the suffix
        // friendship_status.
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryFieldsWithoutFeedbackOrAttachment", "QueryFragment NewsFeedDefaultsNotifStoryFieldsWithoutFeedbackOrAttachment : Story {@NewsFeedDefaultsStoryIdFragment,creation_time,@NewsFeedDefaultsNotifStoryTitleFragment,@NewsFeedDefaultsStoryFieldsWithoutTitleFeedbackOrAttachmentFragment}");
    }

    /**
     * Every image here is scaled by <default_image_scale> rather than sized, so that one parameter
     * sets the icon, end-screen icon and sponsorship images together.
     */
    public static final GraphQlFragmentString newsFeedDefaultsStoryActionLinkFields() {
        // Fields with the "SaveActionLink?" prefix apply only to that link type. The other fields
        // apply to every action link.
        return new GraphQlFragmentString("NewsFeedDefaultsStoryActionLinkFields", "QueryFragment NewsFeedDefaultsStoryActionLinkFields : StoryActionLink {__type__{name},page{id,does_viewer_like,page_likers{count},category_names},SaveActionLink?item{__type__{name},@DefaultSavableObjectExtraFields},SaveActionLink?save_context,url.site(mobile),destination_type,link_type,link_title,link_display,link_description,link_icon_image.scale(<default_image_scale>){@DefaultImageFields},link_video_endscreen_icon.scale(<default_image_scale>){@DefaultImageFields},link_style,sponsorship{uri,image.scale(<default_image_scale>){@DefaultImageFields}},title,composer_prefill{message{@DefaultTextWithEntitiesWithRangesFields},required_types}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsExtraFieldsForDefaultAttachment() {
        // Subattachments use StoryAttachmentFields, so they get plain media even when the parent
        // attachment is a preview attachment.
        return new GraphQlFragmentString("NewsFeedDefaultsExtraFieldsForDefaultAttachment", "QueryFragment NewsFeedDefaultsExtraFieldsForDefaultAttachment : StoryAttachment {subattachments{@StoryAttachmentFields},@NewsFeedDefaultsExtraFieldsActionLinks}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsExtraFieldsForDefaultAttachmentWithFaceboxAndTag() {
        // Unlike the plain version, subattachments here also go through the facebox-and-tag
        // attachment fields.
        return new GraphQlFragmentString("NewsFeedDefaultsExtraFieldsForDefaultAttachmentWithFaceboxAndTag", "QueryFragment NewsFeedDefaultsExtraFieldsForDefaultAttachmentWithFaceboxAndTag : StoryAttachment {subattachments{@StoryAttachmentFieldsWithFaceboxAndTag},@NewsFeedDefaultsExtraFieldsActionLinks}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsExtraFieldsActionLinks() {
        // This repeats title alongside NewsFeedDefaultsStoryActionLinkFields, which also requests
        // title. Coupon fields are added only for attachments.
        return new GraphQlFragmentString("NewsFeedDefaultsExtraFieldsActionLinks", "QueryFragment NewsFeedDefaultsExtraFieldsActionLinks : StoryAttachment {action_links{__type__{name},@NewsFeedDefaultsStoryActionLinkFields,title,coupon{id,url.site(mobile),has_viewer_claimed,is_active,is_expired,is_stopped,claim_count,name,expiration_date,mobile_post_claim_message,redemption_url,reminder_time,coupon_claim_location}}}");
    }

    /**
     * Combines the plain attachment fields with subattachments and the extra action links. All
     * four home story field variants except the facebox one use it.
     */
    public static final GraphQlFragmentString newsFeedDefaultsAttatchments() {
        // The misspelled "Attatchments" is the registered fragment name that other fragments
        // reference. Keep it exactly as written.
        return new GraphQlFragmentString("NewsFeedDefaultsAttatchments", "QueryFragment NewsFeedDefaultsAttatchments : StoryAttachment {@StoryAttachmentFields,@NewsFeedDefaultsExtraFieldsForDefaultAttachment}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsAttatchmentsWithFaceboxAndTag() {
        // Both the attachment and its subattachments carry face boxes and tags.
        // NewsFeedDefaultsHomeStoryFieldsWithFaceboxAndTag uses it.
        return new GraphQlFragmentString("NewsFeedDefaultsAttatchmentsWithFaceboxAndTag", "QueryFragment NewsFeedDefaultsAttatchmentsWithFaceboxAndTag : StoryAttachment {@StoryAttachmentFieldsWithFaceboxAndTag,@NewsFeedDefaultsExtraFieldsForDefaultAttachmentWithFaceboxAndTag}");
    }

    public static final GraphQlFragmentString defaultEditHistoryStoryFragment() {
        // Only the edit count is requested. The shared story fields include it directly.
        return new GraphQlFragmentString("DefaultEditHistoryStoryFragment", "QueryFragment DefaultEditHistoryStoryFragment : Story {edit_history{count}}");
    }

    public static final GraphQlFragmentString defaultInlineActivitiesFragment() {
        // The activity icon returns only a uri at <default_image_scale>. The preview template
        // comes from MinutiaeTaggableActivityPreviewTemplateFields.
        return new GraphQlFragmentString("DefaultInlineActivitiesFragment", "QueryFragment DefaultInlineActivitiesFragment : InlineActivitiesConnection {nodes{taggable_activity{legacy_api_id,present_participle,@MinutiaeTaggableActivityPreviewTemplateFields},object{__type__{name},id,name,open_graph_composer_preview{deduplication_key}},taggable_activity_icon{id,image.scale(<default_image_scale>){uri}}}}");
    }

    public static final GraphQlFragmentString topicFragment() {
        // recent_stories returns only a count. The trending and pivotal topic lists both use this
        // fragment.
        return new GraphQlFragmentString("TopicFragment", "QueryFragment TopicFragment : Topic {__type__{name},id,name,tag,recent_stories{count}}");
    }

    public static final GraphQlFragmentString storyTopicsContextFragment() {
        // Only the home story fields include this. The notification story fields leave topics out.
        return new GraphQlFragmentString("StoryTopicsContextFragment", "QueryFragment StoryTopicsContextFragment : Story {topics_context{trending_topics{__type__{name},@TopicFragment},pivotal_topics{__type__{name},@TopicFragment}}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsHomeStoryFieldsWithSocialFeedback() {
        // The four home story field variants share the story fields and attachments. This one
        // takes NewsFeedDefaultsSocialFeedback, so it carries feedback counts but no comment
        // bodies.
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryFieldsWithSocialFeedback", "QueryFragment NewsFeedDefaultsHomeStoryFieldsWithSocialFeedback : Story {@NewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment,attachments{@NewsFeedDefaultsAttatchments},feedback{@NewsFeedDefaultsSocialFeedback}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsHomeStoryFieldsWithCompleteFeedback() {
        // The complete variant takes NewsFeedDefaultsCompleteFeedback, so comment pages and their
        // paging parameters come in here.
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryFieldsWithCompleteFeedback", "QueryFragment NewsFeedDefaultsHomeStoryFieldsWithCompleteFeedback : Story {@NewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment,attachments{@NewsFeedDefaultsAttatchments},feedback{@NewsFeedDefaultsCompleteFeedback}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsHomeStoryFields() {
        // The base home story. Feedback is limited to SimpleFeedFeedback, and the Depth chains and
        // feed units build on it.
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryFields", "QueryFragment NewsFeedDefaultsHomeStoryFields : Story {@NewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment,attachments{@NewsFeedDefaultsAttatchments},feedback{@SimpleFeedFeedback}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsHomeStoryFieldsWithFaceboxAndTag() {
        // Adds face boxes and tags to attachments while keeping SimpleFeedFeedback. Only the
        // facebox feed units use it.
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryFieldsWithFaceboxAndTag", "QueryFragment NewsFeedDefaultsHomeStoryFieldsWithFaceboxAndTag : Story {@NewsFeedDefaultsStoryFieldsWithoutFeedbackOrAttachment,attachments{@NewsFeedDefaultsAttatchmentsWithFaceboxAndTag},feedback{@SimpleFeedFeedback}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsHomeStoryDepth2() {
        // Story nesting is cut off at a fixed depth. Depth2 expands attached_story and substories
        // with the Depth1 fragment. Depth1 asks only for their id. So a story two levels down
        // comes back as an id with no further fields, and the fragments never reference
        // themselves.
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryDepth2", "QueryFragment NewsFeedDefaultsHomeStoryDepth2 : Story {@NewsFeedDefaultsHomeStoryFields,attached_story{@NewsFeedDefaultsHomeStoryDepth1},substories{@NewsFeedDefaultsHomeStoryDepth1}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsHomeStoryDepth1() {
        // This is the bottom of the Depth2 chain. Nested stories are fetched by id alone.
        // Expanding them here with a Depth fragment would make the reference chain loop.
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryDepth1", "QueryFragment NewsFeedDefaultsHomeStoryDepth1 : Story {@NewsFeedDefaultsHomeStoryFields,attached_story{id},substories{id}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsHomeStoryWithSocialFeedbackDepth1() {
        // The same id-only bottom as the plain Depth1, but with social feedback counts on the
        // story.
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth1", "QueryFragment NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth1 : Story {@NewsFeedDefaultsHomeStoryFieldsWithSocialFeedback,attached_story{id},substories{id}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsHomeStoryWithSocialFeedbackDepth2() {
        // Example: social feedback is requested on the story and on its attached story and
        // substories. The stories below those come back as ids only.
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth2", "QueryFragment NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth2 : Story {@NewsFeedDefaultsHomeStoryFieldsWithSocialFeedback,attached_story{@NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth1},substories{@NewsFeedDefaultsHomeStoryWithSocialFeedbackDepth1}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsHomeStoryWithCompleteFeedbackDepth1() {
        // The bottom of the complete-feedback chain. It has full comment fields and no promotion
        // info.
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth1", "QueryFragment NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth1 : Story {@NewsFeedDefaultsHomeStoryFieldsWithCompleteFeedback,attached_story{id},substories{id}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsHomeStoryWithCompleteFeedbackDepth2() {
        // Only the Depth2 complete-feedback fragment adds DefaultStoryPromotionInfo. The Depth1
        // one it nests does not.
        return new GraphQlFragmentString("NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth2", "QueryFragment NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth2 : Story {@NewsFeedDefaultsHomeStoryFieldsWithCompleteFeedback,@DefaultStoryPromotionInfo,attached_story{@NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth1},substories{@NewsFeedDefaultsHomeStoryWithCompleteFeedbackDepth1}}");
    }

    /**
     * A feed unit without its attached story or substories; the chains below add those.
     */
    public static final GraphQlFragmentString newsFeedDefaultsFeedUnit() {
        // With no depth suffix, nested stories are not requested at all, not even their ids.
        return new GraphQlFragmentString("NewsFeedDefaultsFeedUnit", "QueryFragment NewsFeedDefaultsFeedUnit : FeedUnit {__type__{name},@NewsFeedDefaultsHomeStoryFields}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsFeedUnitDepth1() {
        // Unlike the Story-typed chains, these are typed on FeedUnit and ask for __type__ so the
        // concrete unit type comes back with the data.
        return new GraphQlFragmentString("NewsFeedDefaultsFeedUnitDepth1", "QueryFragment NewsFeedDefaultsFeedUnitDepth1 : FeedUnit {__type__{name},@NewsFeedDefaultsHomeStoryFields,attached_story{id},substories{id}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsFeedUnitDepth2() {
        // Example: a unit whose attached story has substories returns full fields for the unit and
        // for the attached story, but only ids for those substories.
        return new GraphQlFragmentString("NewsFeedDefaultsFeedUnitDepth2", "QueryFragment NewsFeedDefaultsFeedUnitDepth2 : FeedUnit {__type__{name},@NewsFeedDefaultsHomeStoryFields,attached_story{@NewsFeedDefaultsFeedUnitDepth1},substories{@NewsFeedDefaultsFeedUnitDepth1}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsFeedUnitDepthWithFaceboxAndTag2() {
        // This reuses the plain Depth1 unit for nested stories. Only the top level gets face
        // boxes, tags and promotion info.
        return new GraphQlFragmentString("NewsFeedDefaultsFeedUnitDepthWithFaceboxAndTag2", "QueryFragment NewsFeedDefaultsFeedUnitDepthWithFaceboxAndTag2 : FeedUnit {__type__{name},@NewsFeedDefaultsHomeStoryFieldsWithFaceboxAndTag,attached_story{@NewsFeedDefaultsFeedUnitDepth1},substories{@NewsFeedDefaultsFeedUnitDepth1},@DefaultStoryPromotionInfo}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsFeedUnitDepthWithFaceboxAndTag3() {
        // Depth3 nests Depth2, which nests Depth1. The result is three levels of full story fields
        // before only ids remain.
        return new GraphQlFragmentString("NewsFeedDefaultsFeedUnitDepthWithFaceboxAndTag3", "QueryFragment NewsFeedDefaultsFeedUnitDepthWithFaceboxAndTag3 : FeedUnit {__type__{name},@NewsFeedDefaultsHomeStoryFieldsWithFaceboxAndTag,attached_story{@NewsFeedDefaultsFeedUnitDepth2},substories{@NewsFeedDefaultsFeedUnitDepth2},@DefaultStoryPromotionInfo}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsNotifStoryFields() {
        // Notification stories use preview attachments, which add image_preview, where home
        // stories use the default attachments.
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryFields", "QueryFragment NewsFeedDefaultsNotifStoryFields : Story {@NewsFeedDefaultsNotifStoryFieldsWithoutFeedbackOrAttachment,attachments{@NewsFeedDefaultsPreviewAttachment},feedback{@SimpleFeedFeedback}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsNotifStoryFieldsWithCompleteFeedback() {
        // The same as NewsFeedDefaultsNotifStoryFields except that feedback carries full comment
        // pages.
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback", "QueryFragment NewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback : Story {@NewsFeedDefaultsNotifStoryFieldsWithoutFeedbackOrAttachment,attachments{@NewsFeedDefaultsPreviewAttachment},feedback{@NewsFeedDefaultsCompleteFeedback}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsNotifStoryWithCompleteFeedbackDepth1() {
        // The bottom of the notification complete-feedback chain. Nested stories come back as ids
        // only.
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth1", "QueryFragment NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth1 : Story {@NewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback,attached_story{id},substories{id}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsNotifStoryWithCompleteFeedbackDepth2() {
        // Full complete-feedback fields on two levels, then ids.
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth2", "QueryFragment NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth2 : Story {@NewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback,attached_story{@NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth1},substories{@NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth1}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsNotifStoryWithCompleteFeedbackDepth3() {
        // Only this top level of the chain adds DefaultStoryPromotionInfo. The Depth2 and Depth1
        // levels below it do not.
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth3", "QueryFragment NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth3 : Story {@NewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback,attached_story{@NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth2},substories{@NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth2},@DefaultStoryPromotionInfo}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsNotifStoryDepth1() {
        // The bottom of the plain notification chain, which
        // NotificationsDefaultsNotifStoryWithCompleteFeedback uses for substories through Depth2.
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryDepth1", "QueryFragment NewsFeedDefaultsNotifStoryDepth1 : Story {@NewsFeedDefaultsNotifStoryFields,attached_story{id},substories{id}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsNotifStoryDepth2() {
        // Two levels of notification story fields, with SimpleFeedFeedback at each level.
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryDepth2", "QueryFragment NewsFeedDefaultsNotifStoryDepth2 : Story {@NewsFeedDefaultsNotifStoryFields,attached_story{@NewsFeedDefaultsNotifStoryDepth1},substories{@NewsFeedDefaultsNotifStoryDepth1}}");
    }

    public static final GraphQlFragmentString newsFeedDefaultsNotifStoryDepth3() {
        // This mirrors the home-story chain for the notification variant. It runs Depth3 to Depth2
        // to Depth1, and Depth1 ends in ids.
        return new GraphQlFragmentString("NewsFeedDefaultsNotifStoryDepth3", "QueryFragment NewsFeedDefaultsNotifStoryDepth3 : Story {@NewsFeedDefaultsNotifStoryFields,attached_story{@NewsFeedDefaultsNotifStoryDepth2},substories{@NewsFeedDefaultsNotifStoryDepth2}}");
    }

    public static final GraphQlFragmentString defaultStoryPromotionInfo() {
        // Returns the total reach and the promotion status and stop time. The Depth2
        // complete-feedback home story, the facebox feed units and the notification Depth3 chain
        // include it.
        return new GraphQlFragmentString("DefaultStoryPromotionInfo", "QueryFragment DefaultStoryPromotionInfo : Story {insights{total_reach},promotion_info{status,stop_time}}");
    }

    public static final GraphQlFragmentString notificationsDefaultsNotifStoryWithCompleteFeedback() {
        // The two nested edges use different depths. attached_story uses the complete-feedback
        // Depth2 chain. substories uses the plain notification Depth2 chain, with feedback limited
        // to SimpleFeedFeedback.
        return new GraphQlFragmentString("NotificationsDefaultsNotifStoryWithCompleteFeedback", "QueryFragment NotificationsDefaultsNotifStoryWithCompleteFeedback : Story {@NewsFeedDefaultsNotifStoryFieldsWithCompleteFeedback,attached_story{@NewsFeedDefaultsNotifStoryWithCompleteFeedbackDepth2},substories{@NewsFeedDefaultsNotifStoryDepth2}}");
    }

    public static final GraphQlFragmentString newsFeedHomeStoryDepth1WithSupplementalSocialContext() {
        // This adds liker counts on actors and the supplemental social story title to the plain
        // Depth1 story. That story title is also requested in the shared story fields.
        return new GraphQlFragmentString("NewsFeedHomeStoryDepth1WithSupplementalSocialContext", "QueryFragment NewsFeedHomeStoryDepth1WithSupplementalSocialContext : Story {@NewsFeedDefaultsHomeStoryDepth1,actors{__type__{name},page_likers{count}},supplemental_social_story{title{@NewsFeedDefaultsStoryTitleTextWithEntitiesWithRanges}}}");
    }
}
