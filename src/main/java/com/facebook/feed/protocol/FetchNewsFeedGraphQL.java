/*
 * Builds the text of news feed GraphQL query fragments, each returned as a new
 * GraphQlFragmentString that pairs a fragment name with its query text. The class holds no state,
 * and every static method constructs a fresh object on each call, so no instance is cached or
 * reused. The fragments reference each other by @Name inside their text and form a tree rooted at
 * NewsFeedEdge, which pulls in FeedUnitFragment and StorySetFeedUnitFields. FeedUnitFragment lists
 * the per-unit Fields fragments, and those pull in per-item fragments and shared ones such as
 * DefaultFeedback and DefaultTextWithEntitiesWithRanges. Tokens in angle brackets, such as
 * <profile_image_size>, stay in the text as placeholders and are not filled in here.
 */
package com.facebook.feed.protocol;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * Holds only static factories and no fields. Each query is a literal string, so changing a query
 * means editing the second argument to the GraphQlFragmentString constructor in the matching
 * method, and keeping the first argument equal to the name after QueryFragment.
 */
public final class FetchNewsFeedGraphQL {
    /**
     * Constructs a new FetchNewsFeedGraphQL$NewsFeedQueryDepth3String on every call, so two calls
     * return two distinct objects.
     */
    public static final FetchNewsFeedGraphQL$NewsFeedQueryDepth3String newsFeedQueryDepth3String() {
        return new FetchNewsFeedGraphQL$NewsFeedQueryDepth3String();
    }

    /**
     * Same one-line pattern as newsFeedQueryDepth3String, returning a new
     * FetchNewsFeedGraphQL$NewsFeedQueryDepth3DebugString per call.
     */
    public static final FetchNewsFeedGraphQL$NewsFeedQueryDepth3DebugString newsFeedQueryDepth3DebugString() {
        return new FetchNewsFeedGraphQL$NewsFeedQueryDepth3DebugString();
    }

    /**
     * Returns a new FetchNewsFeedGraphQL$SectionNewsFeedQueryDepth3String per call, with nothing
     * shared between calls.
     */
    public static final FetchNewsFeedGraphQL$SectionNewsFeedQueryDepth3String sectionNewsFeedQueryDepth3String() {
        return new FetchNewsFeedGraphQL$SectionNewsFeedQueryDepth3String();
    }

    public static final GraphQlFragmentString newsFeedEdge() {
        return new GraphQlFragmentString("NewsFeedEdge", "QueryFragment NewsFeedEdge : NewsFeedEdge {sort_key,deduplication_key,is_in_low_engagement_block,cursor,node{__type__{name},@NewsFeedDefaultsFeedUnitDepthWithFaceboxAndTag3,@StorySetFeedUnitFields,debug_info.mode(<debug_mode>),@FeedUnitFragment,followup_feed_units.if(<prefetch_chaining_enabled_param>){available_actions},feedback_context{interesting_comments.if(<fetch_interesting_comments_enabled>){id,approximate_position,author{__type__{name},@DefaultProfileFields},body{@DefaultTextWithEntitiesLongFields}},read_likelihood},seen_state}}");
    }

    /**
     * Comment counts are keyed to one placeholder from both sides. comments{count} sits under
     * .unless(<enable_comment_replies>) and top_level_comments{count} sits under
     * .if(<enable_comment_replies>). premiumVideoFragment spreads this fragment twice, once for
     * the video and once for its creation_story.
     */
    public static final GraphQlFragmentString defaultFeedback() {
        return new GraphQlFragmentString("DefaultFeedback", "QueryFragment DefaultFeedback : Feedback {id,can_viewer_like,can_viewer_comment,can_viewer_comment_with_photo,does_viewer_like,legacy_api_post_id,comments.unless(<enable_comment_replies>){count},top_level_comments.if(<enable_comment_replies>){count},likers{count}}");
    }

    /**
     * Spread for social_context and like_sentence in the page suggestion items, for item_context
     * in GroupsYouShouldJoinFeedUnitItem, and for the StorySet title. Besides text and its ranges,
     * aggregated_ranges carries sample_entities, whose square picture passes <profile_image_size>
     * as both width and height.
     */
    public static final GraphQlFragmentString defaultTextWithEntitiesWithRanges() {
        return new GraphQlFragmentString("DefaultTextWithEntitiesWithRanges", "QueryFragment DefaultTextWithEntitiesWithRanges : TextWithEntities {text,ranges{offset,length,entity{__type__{name},id,name,url.site(mobile)}},aggregated_ranges{count,length,offset,sample_entities{__type__{name},id,name,url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields}}}}");
    }

    /**
     * screenshots is narrowed with .device(ANDROID) while square_logo is not, and both images go
     * through DefaultImageFields. trendingGamesSummaryFeedUnitFields spreads this fragment under
     * the trending_games_items alias.
     */
    public static final GraphQlFragmentString trendingGamesSummaryFeedUnitItem() {
        return new GraphQlFragmentString("TrendingGamesSummaryFeedUnitItem", "QueryFragment TrendingGamesSummaryFeedUnitItem : TrendingGamesSummaryFeedUnitItem {profile{id},application{android_urls,android_store_url,average_star_rating,global_usage_summary_sentence{text},name,square_logo{@DefaultImageFields},screenshots.device(ANDROID){@DefaultImageFields}},social_context{text},tracking}");
    }

    /**
     * The picture is square because the same <presence_profile_pic_size_param> is passed for both
     * dimensions, as most item fragments here do with their own size placeholder.
     */
    public static final GraphQlFragmentString presenceFeedUnitItem() {
        return new GraphQlFragmentString("PresenceFeedUnitItem", "QueryFragment PresenceFeedUnitItem : PresenceFeedUnitItem {profile{id,name,profile_picture.size(<presence_profile_pic_size_param>,<presence_profile_pic_size_param>){@DefaultImageFields}},tracking}");
    }

    /**
     * Its selection matches nearbyFriendsFeedUnitItem field for field and differs only in the type
     * after the colon. Both size the picture with <friends_nearby_profile_pic_size_param>, but
     * each has its own text, so an edit to one is not carried to the other.
     */
    public static final GraphQlFragmentString friendsNearbyFeedUnitItem() {
        return new GraphQlFragmentString("FriendsNearbyFeedUnitItem", "QueryFragment FriendsNearbyFeedUnitItem : FriendsNearbyFeedUnitItem {profile{id,name,structured_name{@DefaultNameFields},profile_picture.size(<friends_nearby_profile_pic_size_param>,<friends_nearby_profile_pic_size_param>){@DefaultImageFields}},tracking,hideable_token,nearby_context{text}}");
    }

    /**
     * nearbyFriendsFeedUnitFields spreads this under the plain items key, whereas
     * friendsNearbyFeedUnitFields renames its items to friends_nearby_items.
     */
    public static final GraphQlFragmentString nearbyFriendsFeedUnitItem() {
        return new GraphQlFragmentString("NearbyFriendsFeedUnitItem", "QueryFragment NearbyFriendsFeedUnitItem : NearbyFriendsFeedUnitItem {profile{id,name,structured_name{@DefaultNameFields},profile_picture.size(<friends_nearby_profile_pic_size_param>,<friends_nearby_profile_pic_size_param>){@DefaultImageFields}},tracking,hideable_token,nearby_context{text}}");
    }

    /**
     * Reuses <friends_nearby_profile_pic_size_param>, so changing that placeholder's value also
     * resizes this unit's pictures. Unlike the two nearby-friends items, it selects profile
     * __type__{name}, upsell_title, upsell_text and show_nux, and it has no hideable_token or
     * nearby_context.
     */
    public static final GraphQlFragmentString auraUpsellFeedUnitItem() {
        return new GraphQlFragmentString("AuraUpsellFeedUnitItem", "QueryFragment AuraUpsellFeedUnitItem : AuraUpsellFeedUnitItem {profile{__type__{name},id,name,structured_name{@DefaultNameFields},profile_picture.size(<friends_nearby_profile_pic_size_param>,<friends_nearby_profile_pic_size_param>){@DefaultImageFields}},tracking,upsell_title{text},upsell_text{text},show_nux}");
    }

    /**
     * Adds a location block made of location_category, location_context text, approximate_location
     * latitude and longitude, and radius. The picture size comes from its own
     * <friends_locations_profile_pic_size_param>.
     */
    public static final GraphQlFragmentString friendLocationFeedUnitItem() {
        return new GraphQlFragmentString("FriendLocationFeedUnitItem", "QueryFragment FriendLocationFeedUnitItem : FriendLocationFeedUnitItem {profile{id,name,structured_name{@DefaultNameFields},profile_picture.size(<friends_locations_profile_pic_size_param>,<friends_locations_profile_pic_size_param>){@DefaultImageFields}},tracking,hideable_token,location_category,location_context{text},approximate_location{latitude,longitude},radius}");
    }

    /**
     * The profile carries store data and android_app_config (can_deeplink, class_name, key_hashes,
     * package_name). banner and icon are images through DefaultImageFields, and sponsored_data and
     * negative_feedback_actions come from spread fragments.
     */
    public static final GraphQlFragmentString recommendedApplicationsFeedUnitItem() {
        return new GraphQlFragmentString("RecommendedApplicationsFeedUnitItem", "QueryFragment RecommendedApplicationsFeedUnitItem : RecommendedApplicationsFeedUnitItem {profile{id,android_store_url,average_star_rating,global_usage_summary_sentence{text},social_usage_summary_sentence{text},name,url.site(mobile),android_app_config{can_deeplink,class_name,key_hashes,package_name}},banner{@DefaultImageFields},hideable_token,negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment},body{text},icon{@DefaultImageFields},explanation{text},action_text{text},sponsored_data{@SponsoredData},tracking}");
    }

    public static final GraphQlFragmentString celebrationsFeedUnitItem() {
        return new GraphQlFragmentString("CelebrationsFeedUnitItem", "QueryFragment CelebrationsFeedUnitItem : CelebrationsFeedUnitItem {profile{id,name,structured_name{text,parts{part,offset,length}},profile_picture.size(<celebrations_profile_pic_size_param>,<celebrations_profile_pic_size_param>){@DefaultImageFields},cover_photo{photo{image{@DefaultImageFields}}},can_viewer_post,can_viewer_message,posted_item_privacy_scope{label,icon_image{name}}},description{text},tracking}");
    }

    /**
     * Each photo brings only its owner, created_time and feedback{does_viewer_like}, with no like
     * count. instagramPhotosFromFriendsFeedUnitFields spreads this fragment under the ig_pff_items
     * alias.
     */
    public static final GraphQlFragmentString instagramPhotosFromFriendsFeedUnitItem() {
        return new GraphQlFragmentString("InstagramPhotosFromFriendsFeedUnitItem", "QueryFragment InstagramPhotosFromFriendsFeedUnitItem : InstagramPhotosFromFriendsFeedUnitItem {photos{id,url,image{uri},owner{__type__{name},name},created_time,feedback{does_viewer_like}},tracking}");
    }

    /**
     * Selects structured_names, a list whose entries each have text and locale, where the other
     * items select a single structured_name. mutual_friends is reduced to its count.
     */
    public static final GraphQlFragmentString peopleYouMayKnowFeedUnitItem() {
        return new GraphQlFragmentString("PeopleYouMayKnowFeedUnitItem", "QueryFragment PeopleYouMayKnowFeedUnitItem : PeopleYouMayKnowFeedUnitItem {profile{id,name,structured_names{text,locale},friendship_status,mutual_friends{count},profile_picture.size(<pymk_size_param>,<pymk_size_param>){@DefaultImageFields}},tracking}");
    }

    /**
     * Declared on Page rather than on an item type, and spread as the profile of
     * placeStarSurveyFeedUnitItem. profile_picture.size takes the single argument
     * <place_star_survey_item_size_param>, where most fragments pass two. rating_privacy_options
     * is filtered by .is_selected_option() and capped at .first(1), so at most one edge is
     * requested.
     */
    public static final GraphQlFragmentString placeStarSurveyItemFields() {
        return new GraphQlFragmentString("PlaceStarSurveyItemFields", "QueryFragment PlaceStarSurveyItemFields : Page {id,name,category_type,category_names,profile_picture.size(<place_star_survey_item_size_param>){@DefaultImageFields},cover_photo{photo{image.size(<page_review_cover_photo_size_param>){@DefaultImageFields}}},address{city},rating_privacy_options.is_selected_option().first(1){edges{@ComposerPrivacyOptionsFields}}}");
    }

    /**
     * Combines the page fields from placeStarSurveyItemFields with hideable_token,
     * negative_feedback_actions and tracking. placeStarSurveyFeedUnitFields spreads it as
     * creative_pss_items.
     */
    public static final GraphQlFragmentString placeStarSurveyFeedUnitItem() {
        return new GraphQlFragmentString("PlaceStarSurveyFeedUnitItem", "QueryFragment PlaceStarSurveyFeedUnitItem : PlaceStarSurveyFeedUnitItem {profile{@PlaceStarSurveyItemFields},hideable_token,negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment},tracking}");
    }

    /**
     * Repeats inline the rating_privacy_options selection of placeStarSurveyItemFields and shares
     * <page_review_cover_photo_size_param> for the cover image. The profile picture, however, is
     * sized by <collections_rating_pic_size_param>.
     */
    public static final GraphQlFragmentString collectionsRatingFeedUnitItem() {
        return new GraphQlFragmentString("CollectionsRatingFeedUnitItem", "QueryFragment CollectionsRatingFeedUnitItem : CollectionsRatingFeedUnitItem {profile{__type__{name},id,name,category_type,profile_picture.size(<collections_rating_pic_size_param>){@DefaultImageFields},cover_photo{photo{image.size(<page_review_cover_photo_size_param>){@DefaultImageFields}}},rating_privacy_options.is_selected_option().first(1){edges{@ComposerPrivacyOptionsFields}}},subtitle{text},description{text},hideable_token,negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment},tracking}");
    }

    /**
     * Declared on Profile and spread into savedCollectionFeedUnitItem. Both images take the
     * <saved_item_pic_width>, <saved_item_pic_height> pair, so unlike the square pictures
     * elsewhere their two sides can differ.
     */
    public static final GraphQlFragmentString savedCollectionFeedUnitItemFields() {
        return new GraphQlFragmentString("SavedCollectionFeedUnitItemFields", "QueryFragment SavedCollectionFeedUnitItemFields : Profile {__type__{name},id,url,is_playable,playable_url,profile_picture.size(<saved_item_pic_width>,<saved_item_pic_height>){@DefaultImageFields},cover_photo{photo{image.size(<saved_item_pic_width>,<saved_item_pic_height>){@DefaultImageFields}}}}");
    }

    /**
     * action_links go through NewsFeedDefaultsStoryActionLinkFields. savedCollectionFeedUnitFields
     * uses the same spread for the unit's own action_links and adds title there.
     */
    public static final GraphQlFragmentString savedCollectionFeedUnitItem() {
        return new GraphQlFragmentString("SavedCollectionFeedUnitItem", "QueryFragment SavedCollectionFeedUnitItem : SavedCollectionFeedUnitItem {profile{__type__{name},@SavedCollectionFeedUnitItemFields},title{text},subtitle{text},context{text},hideable_token,tracking,action_links{__type__{name},@NewsFeedDefaultsStoryActionLinkFields}}");
    }

    /**
     * title and social_context use DefaultTextWithEntitiesLongFields, and the unit is identified
     * by cache_id rather than holding an items list.
     */
    public static final GraphQlFragmentString happyBirthdayFeedUnitFields() {
        return new GraphQlFragmentString("HappyBirthdayFeedUnitFields", "QueryFragment HappyBirthdayFeedUnitFields : HappyBirthdayFeedUnit {cache_id,actors{__type__{name},@DefaultActorFields},title{@DefaultTextWithEntitiesLongFields},social_context{@DefaultTextWithEntitiesLongFields},tracking}");
    }

    /**
     * caption, subtitle and title all use DefaultTextWithEntitiesFields, and privacy_scope is cut
     * down to label and description.
     */
    public static final GraphQlFragmentString greetingCardPromotionFeedUnitFields() {
        return new GraphQlFragmentString("GreetingCardPromotionFeedUnitFields", "QueryFragment GreetingCardPromotionFeedUnitFields : GreetingCardPromotionFeedUnit {cache_id,caption{@DefaultTextWithEntitiesFields},prefilled_greeting_card{@GreetingCardFields},privacy_scope{label,description},subtitle{@DefaultTextWithEntitiesFields},title{@DefaultTextWithEntitiesFields}}");
    }

    /**
     * The picture is sized by <discovery_image_size> on both sides, page_visits is reduced to its
     * count, and address keeps only street and city.
     */
    public static final GraphQlFragmentString socialWifiFeedUnitItem() {
        return new GraphQlFragmentString("SocialWifiFeedUnitItem", "QueryFragment SocialWifiFeedUnitItem : SocialWifiFeedUnitItem {profile{id,name,short_category_names,profile_picture.size(<discovery_image_size>,<discovery_image_size>){@DefaultImageFields},address{street,city},page_visits{count},location{@DefaultLocationFields}},tracking}");
    }

    /**
     * The cover image is requested as
     * .size(<cover_image_size_landscape>).media_type(<ad_media_type>) under the alias
     * image_landscape, next to a focus point {x,y}. The profile picture uses
     * <profile_pic_swipe_size_param>, and social_context and like_sentence come from
     * defaultTextWithEntitiesWithRanges.
     */
    public static final GraphQlFragmentString pagesYouMayLikeFeedUnitItem() {
        return new GraphQlFragmentString("PagesYouMayLikeFeedUnitItem", "QueryFragment PagesYouMayLikeFeedUnitItem : PagesYouMayLikeFeedUnitItem {profile{id,name,best_description{text},category_names,does_viewer_like,page_likers{count},profile_picture.size(<profile_pic_swipe_size_param>,<profile_pic_swipe_size_param>){@DefaultImageFields},cover_photo{photo{image.size(<cover_image_size_landscape>).media_type(<ad_media_type>) as image_landscape{@DefaultImageFields}},focus{x,y}}},social_context{@DefaultTextWithEntitiesWithRanges},like_sentence{@DefaultTextWithEntitiesWithRanges},hideable_token,sponsored_data{@SponsoredData},tracking}");
    }

    /**
     * feedUnitVideoFields spreads this for each entry of videos. The same image call,
     * .size(<angora_attachment_cover_image_size>).media_type(<ad_media_type>), appears on the
     * video and on each attachment's media. DefaultFeedback is spread for the video's feedback and
     * again for its creation_story's feedback.
     */
    public static final GraphQlFragmentString premiumVideoFragment() {
        return new GraphQlFragmentString("PremiumVideoFragment", "QueryFragment PremiumVideoFragment : Video {id,playable_url,captions_url,playable_duration,is_playable,image.size(<angora_attachment_cover_image_size>).media_type(<ad_media_type>){@DefaultImageFields},feedback{@DefaultFeedback},creation_story{id,cache_id,creation_time,tracking,shareable{__type__{name},id},attachments{media{__type__{name},id,image.size(<angora_attachment_cover_image_size>).media_type(<ad_media_type>){@DefaultImageFields}},source{text},url.site(mobile),title,target{__type__{name},application{name,id}},style_list},feedback{@DefaultFeedback}}}");
    }

    /**
     * Repeats the body of pagesYouMayLikeFeedUnitItem with <pyml_size_param> for the profile
     * picture. It adds negative_feedback_actions, then creative_title, creative_text and one
     * creative_image sized by <creative_med_img_size>.
     */
    public static final GraphQlFragmentString creativePagesYouMayLikeFeedUnitItem() {
        return new GraphQlFragmentString("CreativePagesYouMayLikeFeedUnitItem", "QueryFragment CreativePagesYouMayLikeFeedUnitItem : CreativePagesYouMayLikeFeedUnitItem {profile{id,name,best_description{text},category_names,does_viewer_like,page_likers{count},profile_picture.size(<pyml_size_param>,<pyml_size_param>){@DefaultImageFields},cover_photo{photo{image.size(<cover_image_size_landscape>).media_type(<ad_media_type>) as image_landscape{@DefaultImageFields}},focus{x,y}}},social_context{@DefaultTextWithEntitiesWithRanges},like_sentence{@DefaultTextWithEntitiesWithRanges},hideable_token,negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment},sponsored_data{@SponsoredData},tracking,creative_title,creative_text,creative_image.size(<creative_med_img_size>).media_type(<ad_media_type>){@DefaultImageFields}}");
    }

    /**
     * creative_image is selected four times: once unaliased with no size, and as
     * creative_image_low, creative_image_medium and creative_image_high, each a square from
     * <creative_low_img_size>, <creative_med_img_size> and <creative_high_img_size>. All four add
     * .quality(<adaptive_image_quality>). The aliases keep the copies under separate keys, so
     * reading creative_image_medium yields the <creative_med_img_size> square. The fragment name
     * keeps the PYMLWithLargeImage spelling that pymlWithLargeImageFeedUnitFields spreads.
     */
    public static final GraphQlFragmentString pymlWithLargeImageFeedUnitItem() {
        return new GraphQlFragmentString("PYMLWithLargeImageFeedUnitItem", "QueryFragment PYMLWithLargeImageFeedUnitItem : PYMLWithLargeImageFeedUnitItem {profile{id,name,best_description{text},category_names,does_viewer_like,page_likers{count},profile_picture.size(<pyml_size_param>,<pyml_size_param>){@DefaultImageFields}},hideable_token,sponsored_data{@SponsoredData},negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment},tracking,social_context{@DefaultTextWithEntitiesWithRanges},like_sentence{@DefaultTextWithEntitiesWithRanges},creative_text,creative_image.media_type(<ad_media_type>).quality(<adaptive_image_quality>){@DefaultImageFields},creative_image.size(<creative_low_img_size>,<creative_low_img_size>).media_type(<ad_media_type>).quality(<adaptive_image_quality>) as creative_image_low{@DefaultImageFields},creative_image.size(<creative_med_img_size>,<creative_med_img_size>).media_type(<ad_media_type>).quality(<adaptive_image_quality>) as creative_image_medium{@DefaultImageFields},creative_image.size(<creative_high_img_size>,<creative_high_img_size>).media_type(<ad_media_type>).quality(<adaptive_image_quality>) as creative_image_high{@DefaultImageFields},creative_image_mobile_feed_focus{x,y}}");
    }

    public static final GraphQlFragmentString feedUnitVideoFields() {
        return new GraphQlFragmentString("FeedUnitVideoFields", "QueryFragment FeedUnitVideoFields : PremiumVideosFeedUnit {page{id,name,profile_picture.size(<pyml_size_param>,<pyml_size_param>){@DefaultImageFields}},primary_video{id},videos{@PremiumVideoFragment},can_autoplay,negative_feedback_actions as video_negative_feedback_actions{@NegativeFeedbackActionsConnectionFragment}}");
    }

    /**
     * group_members is capped by .first(<gysj_facepile_count_param>), and each member brings only
     * a picture sized by <gysj_facepile_size_param>. That size is separate from the group's own
     * <gysj_size_param> picture.
     */
    public static final GraphQlFragmentString groupsYouShouldJoinFeedUnitItem() {
        return new GraphQlFragmentString("GroupsYouShouldJoinFeedUnitItem", "QueryFragment GroupsYouShouldJoinFeedUnitItem : GroupsYouShouldJoinFeedUnitItem {profile{id,name,profile_picture.size(<gysj_size_param>,<gysj_size_param>){@DefaultImageFields},viewer_join_state,group_members.first(<gysj_facepile_count_param>){nodes{profile_picture.size(<gysj_facepile_size_param>,<gysj_facepile_size_param>){@DefaultImageFields}}}},item_context{@DefaultTextWithEntitiesWithRanges},tracking}");
    }

    /**
     * The profile here is read for name, code and action_text, plus a square picture sized by
     * <mobile_zero_upsell_size_param>.
     */
    public static final GraphQlFragmentString mobileZeroUpsellFeedUnitItem() {
        return new GraphQlFragmentString("MobileZeroUpsellFeedUnitItem", "QueryFragment MobileZeroUpsellFeedUnitItem : MobileZeroUpsellFeedUnitItem {profile{name,code,action_text,profile_picture.size(<mobile_zero_upsell_size_param>,<mobile_zero_upsell_size_param>){@DefaultImageFields}},tracking}");
    }

    /**
     * Every field is aliased with a survey_ prefix, such as survey_actor, survey_title and
     * survey_content. As a result, none of its keys share a name with the unaliased tracking,
     * hideable_token or sponsored_data of other units spread into FeedUnitFragment. survey_content
     * spreads StructuredSurvey from structuredSurvey.
     */
    public static final GraphQlFragmentString surveyFeedUnitFields() {
        return new GraphQlFragmentString("SurveyFeedUnitFields", "QueryFragment SurveyFeedUnitFields : SurveyFeedUnit {actor as survey_actor{__type__{name},name,url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields}},title as survey_title{text},survey as survey_content{@StructuredSurvey},response as survey_response,sponsored_data as survey_sponsored_data{@SponsoredData},tracking as survey_tracking,hideable_token as survey_hideable_token}");
    }

    /**
     * structured_questions is selected twice. As questions it brings full bodies and response
     * options, and through .first_page() as first_question it brings ids only.
     */
    public static final GraphQlFragmentString structuredSurvey() {
        return new GraphQlFragmentString("StructuredSurvey", "QueryFragment StructuredSurvey : StructuredSurvey {id,name,structured_questions as questions{nodes{body{text},id,question_class,response_options{option_text{text},option_value}}},structured_questions.first_page() as first_question{nodes{id}},survey_flow_type}");
    }

    /**
     * All seven fields are aliased with a friends_nearby_ prefix, whereas
     * nearbyFriendsFeedUnitFields and auraUpsellFeedUnitFields select title, creation_time, items
     * and tracking without aliases.
     */
    public static final GraphQlFragmentString friendsNearbyFeedUnitFields() {
        return new GraphQlFragmentString("FriendsNearbyFeedUnitFields", "QueryFragment FriendsNearbyFeedUnitFields : FriendsNearbyFeedUnit {title as friends_nearby_title{text},creation_time as friends_nearby_creation_time,is_upsell as friends_nearby_is_upsell,upsell_title as friends_nearby_upsell_title{text},upsell_text as friends_nearby_upsell_text{text},items as friends_nearby_items{@FriendsNearbyFeedUnitItem},tracking as friends_nearby_tracking}");
    }

    /**
     * Spreads nearbyFriendsFeedUnitItem for each entry of items.
     */
    public static final GraphQlFragmentString nearbyFriendsFeedUnitFields() {
        return new GraphQlFragmentString("NearbyFriendsFeedUnitFields", "QueryFragment NearbyFriendsFeedUnitFields : NearbyFriendsFeedUnit {title{text},creation_time,items{@NearbyFriendsFeedUnitItem},tracking}");
    }

    /**
     * Spreads auraUpsellFeedUnitItem for each entry of items, keeping the same four unaliased keys
     * as nearbyFriendsFeedUnitFields.
     */
    public static final GraphQlFragmentString auraUpsellFeedUnitFields() {
        return new GraphQlFragmentString("AuraUpsellFeedUnitFields", "QueryFragment AuraUpsellFeedUnitFields : AuraUpsellFeedUnit {title{text},creation_time,items{@AuraUpsellFeedUnitItem},tracking}");
    }

    /**
     * Only items is aliased, as friends_locations_items. title, description, footer, cache_id,
     * creation_time and tracking keep their plain names.
     */
    public static final GraphQlFragmentString friendsLocationsFeedUnitFields() {
        return new GraphQlFragmentString("FriendsLocationsFeedUnitFields", "QueryFragment FriendsLocationsFeedUnitFields : FriendsLocationsFeedUnit {title{text},description{text},footer{text},cache_id,creation_time,items as friends_locations_items{@FriendLocationFeedUnitItem},tracking}");
    }

    /**
     * Starts the quick promotion chain, which runs to QuickPromotionFeedUnitItemFragment, then
     * QuickPromotionFragment, then QuickPromotionCreativeFragment, then
     * QuickPromotionActionFragment. Each link is spread with ?@ rather than @.
     */
    public static final GraphQlFragmentString quickPromotionFeedUnitFields() {
        return new GraphQlFragmentString("QuickPromotionFeedUnitFields", "QueryFragment QuickPromotionFeedUnitFields : QuickPromotionFeedUnit {quick_promotion_items{?@QuickPromotionFeedUnitItemFragment}}");
    }

    public static final GraphQlFragmentString quickPromotionFeedUnitItemFragment() {
        return new GraphQlFragmentString("QuickPromotionFeedUnitItemFragment", "QueryFragment QuickPromotionFeedUnitItemFragment : QuickPromotionFeedUnitItem {quick_promotion{?@QuickPromotionFragment}}");
    }

    /**
     * Pairs the promotion id and unit_title with its creatives, each of which is described by
     * quickPromotionCreativeFragment.
     */
    public static final GraphQlFragmentString quickPromotionFragment() {
        return new GraphQlFragmentString("QuickPromotionFragment", "QueryFragment QuickPromotionFragment : QuickPromotion {id,unit_title{text},creatives{?@QuickPromotionCreativeFragment}}");
    }

    /**
     * quickPromotionActionFragment is spread for primary_action, secondary_action and
     * dismiss_action, so a field added there is requested for all three. The image passes
     * <quick_promotion_image_size_param> for both sides.
     */
    public static final GraphQlFragmentString quickPromotionCreativeFragment() {
        return new GraphQlFragmentString("QuickPromotionCreativeFragment", "QueryFragment QuickPromotionCreativeFragment : QuickPromotionCreative {title{text},content{text},social_context{text},primary_action{?@QuickPromotionActionFragment},secondary_action{?@QuickPromotionActionFragment},dismiss_action{?@QuickPromotionActionFragment},image.size(<quick_promotion_image_size_param>,<quick_promotion_image_size_param>){?@DefaultImageFields}}");
    }

    /**
     * Holds only title text and url, and these fields reach every action slot of each quick
     * promotion creative.
     */
    public static final GraphQlFragmentString quickPromotionActionFragment() {
        return new GraphQlFragmentString("QuickPromotionActionFragment", "QueryFragment QuickPromotionActionFragment : QuickPromotionAction {title{text},url}");
    }

    /**
     * ad_impression combines client_token with the SponsoredData spread, and research_poll is
     * delegated to researchPollSurvey. The remaining prompt, label and flag fields are scalars
     * selected without sub-selections.
     */
    public static final GraphQlFragmentString researchPollFeedUnitFields() {
        return new GraphQlFragmentString("ResearchPollFeedUnitFields", "QueryFragment ResearchPollFeedUnitFields : ResearchPollFeedUnit {research_poll{@ResearchPollSurvey},ad_impression{client_token,@SponsoredData},hideable_token,tracking,privacy_disclaimer,sponsored_label,confirmation_text,checkbox_question_prompt,radio_question_prompt,submit_answer_prompt,see_results_prompt,initial_card_prompt,should_auto_open}");
    }

    /**
     * Questions are linked by ids: the survey's first_question{id}, each question's
     * next_question{id}, and a next_question{id} on each response from
     * researchPollQuestionResponseFields. UserQuestionHistory is spread at the survey level.
     */
    public static final GraphQlFragmentString researchPollSurvey() {
        return new GraphQlFragmentString("ResearchPollSurvey", "QueryFragment ResearchPollSurvey : ResearchPollSurvey {id,actor{__type__{name},id,name,url.site(mobile),profile_picture.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields}},first_question{id},questions{id,research_poll_question,hide_responses,question_type,next_question{id},question_responders{count},responses{nodes{@ResearchPollQuestionResponseFields}}},@UserQuestionHistory,research_poll_complete_time}");
    }

    /**
     * Declared on ResearchPollMultipleChoiceResponse. response_responders is reduced to its count,
     * matching question_responders{count} on the question.
     */
    public static final GraphQlFragmentString researchPollQuestionResponseFields() {
        return new GraphQlFragmentString("ResearchPollQuestionResponseFields", "QueryFragment ResearchPollQuestionResponseFields : ResearchPollMultipleChoiceResponse {id,answer,next_question{id},response_responders{count}}");
    }

    /**
     * Declared on Node, and selects __type__{name} alongside the history. The history is capped at
     * .first(50) nodes, each carrying id and research_poll_question.
     */
    public static final GraphQlFragmentString userQuestionHistory() {
        return new GraphQlFragmentString("UserQuestionHistory", "QueryFragment UserQuestionHistory : Node {__type__{name},user_question_history.first(50){nodes{id,research_poll_question}}}");
    }

    /**
     * The trip cover image is built by
     * .blur(10).size(<cover_image_size_landscape>,<cover_image_size_landscape>).sizing(cover-fill-cropped),
     * passing the same placeholder for both sides. The icon is sized by <profile_image_size>.
     */
    public static final GraphQlFragmentString travelWelcomeFeedUnitFields() {
        return new GraphQlFragmentString("TravelWelcomeFeedUnitFields", "QueryFragment TravelWelcomeFeedUnitFields : TravelWelcomeFeedUnit {hideable_token,icon_image.size(<profile_image_size>,<profile_image_size>){@DefaultImageFields},title{text},tracking,travel_slideshow{id,trip_cover_photo{image.blur(10).size(<cover_image_size_landscape>,<cover_image_size_landscape>).sizing(cover-fill-cropped){@DefaultImageFields}},trip_title,url}}");
    }

    /**
     * Selects __type__{name} on the FeedUnit interface, followed by one ?@ spread per unit Fields
     * fragment, 27 in all. newsFeedEdge reaches unit types only through this list and
     * StorySetFeedUnitFields, so a Fields fragment left out of this list is not pulled into
     * NewsFeedEdge's node.
     */
    public static final GraphQlFragmentString feedUnitFragment() {
        return new GraphQlFragmentString("FeedUnitFragment", "QueryFragment FeedUnitFragment : FeedUnit {__type__{name},?@InstagramPhotosFromFriendsFeedUnitFields,?@PeopleYouMayKnowFeedUnitFields,?@PaginatedPeopleYouMayKnowFeedUnitFields,?@PagesYouMayLikeFeedUnitFields,?@GroupsYouShouldJoinFeedUnitFields,?@CreativePagesYouMayLikeFeedUnitFields,?@PlaceStarSurveyFeedUnitFields,?@CollectionsRatingFeedUnitFields,?@SavedCollectionFeedUnitFields,?@SocialWifiFeedUnitFields,?@PYMLWithLargeImageFeedUnitFields,?@FeedUnitVideoFields,?@CelebrationsFeedUnitFields,?@RecommendedApplicationsFeedUnitFields,?@PresenceFeedUnitFields,?@TrendingGamesSummaryFeedUnitFields,?@MobileZeroUpsellFeedUnitFields,?@SurveyFeedUnitFields,?@ResearchPollFeedUnitFields,?@TravelWelcomeFeedUnitFields,?@FriendsNearbyFeedUnitFields,?@HappyBirthdayFeedUnitFields,?@NearbyFriendsFeedUnitFields,?@AuraUpsellFeedUnitFields,?@FriendsLocationsFeedUnitFields,?@QuickPromotionFeedUnitFields,?@GreetingCardPromotionFeedUnitFields}");
    }

    /**
     * Wraps the items under the ig_pff_items alias and spreads the item fragment from
     * instagramPhotosFromFriendsFeedUnitItem.
     */
    public static final GraphQlFragmentString instagramPhotosFromFriendsFeedUnitFields() {
        return new GraphQlFragmentString("InstagramPhotosFromFriendsFeedUnitFields", "QueryFragment InstagramPhotosFromFriendsFeedUnitFields : InstagramPhotosFromFriendsFeedUnit {items as ig_pff_items{@InstagramPhotosFromFriendsFeedUnitItem}}");
    }

    /**
     * Wraps the items as pymk_items around peopleYouMayKnowFeedUnitItem.
     */
    public static final GraphQlFragmentString peopleYouMayKnowFeedUnitFields() {
        return new GraphQlFragmentString("PeopleYouMayKnowFeedUnitFields", "QueryFragment PeopleYouMayKnowFeedUnitFields : PeopleYouMayKnowFeedUnit {items as pymk_items{@PeopleYouMayKnowFeedUnitItem}}");
    }

    /**
     * Selects all_users through PaginatedPeopleYouMayKnowFeedUnitUsersConnection instead of an
     * aliased items list like its non-paginated sibling.
     */
    public static final GraphQlFragmentString paginatedPeopleYouMayKnowFeedUnitFields() {
        return new GraphQlFragmentString("PaginatedPeopleYouMayKnowFeedUnitFields", "QueryFragment PaginatedPeopleYouMayKnowFeedUnitFields : PaginatedPeopleYouMayKnowFeedUnit {all_users{@PaginatedPeopleYouMayKnowFeedUnitUsersConnection}}");
    }

    public static final GraphQlFragmentString presenceFeedUnitFields() {
        return new GraphQlFragmentString("PresenceFeedUnitFields", "QueryFragment PresenceFeedUnitFields : PresenceFeedUnit {items as presence_items{@PresenceFeedUnitItem}}");
    }

    /**
     * Aliases items as trending_games_items, and each entry is a trendingGamesSummaryFeedUnitItem.
     */
    public static final GraphQlFragmentString trendingGamesSummaryFeedUnitFields() {
        return new GraphQlFragmentString("TrendingGamesSummaryFeedUnitFields", "QueryFragment TrendingGamesSummaryFeedUnitFields : TrendingGamesSummaryFeedUnit {items as trending_games_items{@TrendingGamesSummaryFeedUnitItem}}");
    }

    /**
     * Aliases items as apps_items, and each entry is a recommendedApplicationsFeedUnitItem.
     */
    public static final GraphQlFragmentString recommendedApplicationsFeedUnitFields() {
        return new GraphQlFragmentString("RecommendedApplicationsFeedUnitFields", "QueryFragment RecommendedApplicationsFeedUnitFields : RecommendedApplicationsFeedUnit {items as apps_items{@RecommendedApplicationsFeedUnitItem}}");
    }

    /**
     * Aliases title, items and page_browser_category with a pyml_ prefix, and
     * page_browser_category is read only for category.
     */
    public static final GraphQlFragmentString pagesYouMayLikeFeedUnitFields() {
        return new GraphQlFragmentString("PagesYouMayLikeFeedUnitFields", "QueryFragment PagesYouMayLikeFeedUnitFields : PagesYouMayLikeFeedUnit {title as pyml_title{text},items as pyml_items{@PagesYouMayLikeFeedUnitItem},page_browser_category as pyml_page_browser_category{category}}");
    }

    /**
     * Aliases title and items with a gysj_ prefix, and each item spreads
     * groupsYouShouldJoinFeedUnitItem.
     */
    public static final GraphQlFragmentString groupsYouShouldJoinFeedUnitFields() {
        return new GraphQlFragmentString("GroupsYouShouldJoinFeedUnitFields", "QueryFragment GroupsYouShouldJoinFeedUnitFields : GroupsYouShouldJoinFeedUnit {title as gysj_title{text},items as gysj_items{@GroupsYouShouldJoinFeedUnitItem}}");
    }

    /**
     * Uses a creative_pyml_ prefix, which differs from the pyml_ keys of
     * pagesYouMayLikeFeedUnitFields even though the two bodies have the same shape.
     */
    public static final GraphQlFragmentString creativePagesYouMayLikeFeedUnitFields() {
        return new GraphQlFragmentString("CreativePagesYouMayLikeFeedUnitFields", "QueryFragment CreativePagesYouMayLikeFeedUnitFields : CreativePagesYouMayLikeFeedUnit {title as creative_pyml_title{text},items as creative_pyml_items{@CreativePagesYouMayLikeFeedUnitItem}}");
    }

    /**
     * Aliases title and items with a collections_rating_ prefix around
     * collectionsRatingFeedUnitItem.
     */
    public static final GraphQlFragmentString collectionsRatingFeedUnitFields() {
        return new GraphQlFragmentString("CollectionsRatingFeedUnitFields", "QueryFragment CollectionsRatingFeedUnitFields : CollectionsRatingFeedUnit {title as collections_rating_title{text},items as collections_rating_items{@CollectionsRatingFeedUnitItem}}");
    }

    /**
     * Aliases title and items with a social_wifi_ prefix around socialWifiFeedUnitItem.
     */
    public static final GraphQlFragmentString socialWifiFeedUnitFields() {
        return new GraphQlFragmentString("SocialWifiFeedUnitFields", "QueryFragment SocialWifiFeedUnitFields : SocialWifiFeedUnit {title as social_wifi_title{text},items as social_wifi_items{@SocialWifiFeedUnitItem}}");
    }

    /**
     * Aliases title and items with a celebs_ prefix around celebrationsFeedUnitItem.
     */
    public static final GraphQlFragmentString celebrationsFeedUnitFields() {
        return new GraphQlFragmentString("CelebrationsFeedUnitFields", "QueryFragment CelebrationsFeedUnitFields : CelebrationsFeedUnit {title as celebs_title{text},items as celebs_items{@CelebrationsFeedUnitItem}}");
    }

    /**
     * Besides the prefixed title and items, it aliases feed_unit_pagination_identifier as
     * pyml_with_large_image_feed_unit_pagination_identifier. storySetFeedUnitFields selects the
     * same field unaliased.
     */
    public static final GraphQlFragmentString pymlWithLargeImageFeedUnitFields() {
        return new GraphQlFragmentString("PYMLWithLargeImageFeedUnitFields", "QueryFragment PYMLWithLargeImageFeedUnitFields : PYMLWithLargeImageFeedUnit {title as pyml_with_large_image_title{text},items as pyml_with_large_image_items{@PYMLWithLargeImageFeedUnitItem},feed_unit_pagination_identifier as pyml_with_large_image_feed_unit_pagination_identifier}");
    }

    /**
     * Uses the creative_pss_ prefix for title and items around placeStarSurveyFeedUnitItem.
     */
    public static final GraphQlFragmentString placeStarSurveyFeedUnitFields() {
        return new GraphQlFragmentString("PlaceStarSurveyFeedUnitFields", "QueryFragment PlaceStarSurveyFeedUnitFields : PlaceStarSurveyFeedUnit {title as creative_pss_title{text},items as creative_pss_items{@PlaceStarSurveyFeedUnitItem}}");
    }

    /**
     * Aliases title and items with a mobile_zero_upsell_ prefix around
     * mobileZeroUpsellFeedUnitItem.
     */
    public static final GraphQlFragmentString mobileZeroUpsellFeedUnitFields() {
        return new GraphQlFragmentString("MobileZeroUpsellFeedUnitFields", "QueryFragment MobileZeroUpsellFeedUnitFields : MobileZeroUpsellFeedUnit {title as mobile_zero_upsell_title{text},items as mobile_zero_upsell_items{@MobileZeroUpsellFeedUnitItem}}");
    }

    /**
     * Uses saved_ aliases for four fields. collection spreads
     * SavableTimelineAppCollectionExtraFields, and action_links adds title to the
     * NewsFeedDefaultsStoryActionLinkFields spread that savedCollectionFeedUnitItem uses without
     * it.
     */
    public static final GraphQlFragmentString savedCollectionFeedUnitFields() {
        return new GraphQlFragmentString("SavedCollectionFeedUnitFields", "QueryFragment SavedCollectionFeedUnitFields : SavedCollectionFeedUnit {title as saved_title{text},collection as saved_collection{@SavableTimelineAppCollectionExtraFields},action_links as saved_action_links{__type__{name},@NewsFeedDefaultsStoryActionLinkFields,title},items as saved_items{@SavedCollectionFeedUnitItem}}");
    }

    /**
     * Spread directly by newsFeedEdge rather than through feedUnitFragment. all_stories brings
     * nodes through NewsFeedHomeStoryDepth1WithSupplementalSocialContext, page_info through
     * DefaultPageInfoFields, and a count. The title uses defaultTextWithEntitiesWithRanges, and
     * feed_unit_pagination_identifier is selected unaliased.
     */
    public static final GraphQlFragmentString storySetFeedUnitFields() {
        return new GraphQlFragmentString("StorySetFeedUnitFields", "QueryFragment StorySetFeedUnitFields : StorySet {id,title{@DefaultTextWithEntitiesWithRanges},all_stories{nodes{@NewsFeedHomeStoryDepth1WithSupplementalSocialContext},page_info{@DefaultPageInfoFields},count},tracking,feed_unit_pagination_identifier}");
    }
}
