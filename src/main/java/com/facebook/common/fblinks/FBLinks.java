/*
 * Builds, at class load, the app's table of in-app links, each one the scheme prefix followed by a
 * fixed path. Most constants come from buildLink; the upper-case names near the end only copy
 * references to earlier templates. The fields are set in declaration order, because the scheme is
 * read through a method call and so none of them is a compile-time constant. Callers use three
 * kinds of template. Those with %s or %d slots go through String.format. Those ending in "=" have
 * text appended. The rest are used exactly as written.
 */
package com.facebook.common.fblinks;

import com.facebook.common.build.BuildConstants;

/**
 * Link templates for the app's own URI scheme. Every value is schemePrefix plus a path; %s and %d
 * are String.format slots to fill before use.
 */
public final class FBLinks {
    // Must be initialized before every link below, since buildLink reads schemePrefix.
    public static final String scheme = BuildConstants.getUriScheme();
    /**
     * Concatenated once during static initialization: with scheme s, the prefix is s followed by
     * "://", and every buildLink result starts with it.
     */
    public static final String schemePrefix = (scheme + "://");
    /**
     * A template with no % in it, like this one, is already a complete link and can be used or
     * compared directly without formatting.
     */
    public static final String accountSettingsPath = buildLink("account_settings");
    /**
     * Keeps a literal %s, so format it before use; formatting a link that has no slots returns it
     * unchanged.
     */
    public static final String adsPreferencesPath = buildLink("ads/preferences/?tracking=%s");
    /**
     * Formatting with "42" gives the prefix plus "album_faceweb/42". The argument is inserted
     * verbatim, so a slash in it adds path segments.
     */
    public static final String albumFacewebAltPath = buildLink("album_faceweb/%s");
    /**
     * Slots are filled left to right: ("42", "7") gives the prefix plus
     * "album/faceweb/42?owner=7". Too few arguments makes String.format throw, while extra
     * arguments are ignored.
     */
    public static final String albumFacewebPath = buildLink("album/faceweb/%s?owner=%s");
    public static final String albumPath = buildLink("albums/%s");
    public static final String albumsEditFlowPath = buildLink("albums_edit_flow");
    public static final String albumsPath = buildLink("albums");
    /**
     * Neither slot is escaped by String.format, so an argument containing & or = adds its own
     * query pairs to this link.
     */
    public static final String appCenterCategoryPath = buildLink("appcenter/?category=%s&category_index=%s");
    public static final String appCenterDetailPath = buildLink("appcenter/detail?app_id=%s");
    /**
     * Ends in "href=" with no slot, so the target is appended to the end rather than formatted in.
     */
    public static final String appCenterMobileCanvasPath = buildLink("appcenter/mobile_canvas/f?href=");
    public static final String appCenterPath = buildLink("appcenter");
    public static final String appFeedPath = buildLink("appfeed");
    public static final String appInvitesPath = buildLink("appinvites/");
    public static final String appSectionPath = buildLink("app_section/%s/%s");
    public static final String backgroundLocationNuxPath = buildLink("background_location/nux?source=%s&redirect_after_accept=%s");
    public static final String backgroundLocationPrivacyPath = buildLink("background_location/privacy_settings");
    public static final String backgroundLocationSettingsPath = buildLink("background_location/settings");
    public static final String birthdaysPath = buildLink("birthdays");
    public static final String bookmarksPath = buildLink("bookmarks");
    public static final String bookmarksSectionPath = buildLink("bookmarks_section");
    public static final String codeGeneratorPath = buildLink("codegenerator");
    /**
     * Each %s accepts any object and inserts its string form, so a null argument becomes the
     * literal text "null" in that path segment.
     */
    public static final String collectionPath = buildLink("collection/%s/%s/%s");
    public static final String contactsPath = buildLink("contacts");
    /**
     * The inner web path is carried inside the href query value, and its own ?coupon_id= is not
     * escaped.
     */
    public static final String couponInfoPath = buildLink("faceweb/f?href=/coupons/info/?coupon_id=%s");
    public static final String coverFeedActivatePath = buildLink("coverfeed/activate");
    public static final String eventCreationBasePath = buildLink("event_creation/");
    /**
     * eventCreationBasePath above is this template's text up to the slot, for callers that append
     * instead of format.
     */
    public static final String eventCreationPath = buildLink("event_creation/%s");
    /**
     * The braces are plain text here; String.format fills only the %s inside them.
     */
    public static final String eventCreationTemplatePath = buildLink("event_creation/{#%s}");
    public static final String eventPath = buildLink("event/%s");
    public static final String eventsPath = buildLink("events");
    /**
     * The href goes in verbatim. An href that carries its own ?a=1&b=2 makes b a parameter of this
     * outer link, next to force_faceweb, unless the caller escapes it first.
     */
    public static final String facewebForceHrefPath = buildLink("faceweb/f?href=%s&force_faceweb=true");
    /**
     * Same link as facewebHrefPath below, but with a slot, so it is filled by String.format rather
     * than appended to.
     */
    public static final String facewebHrefFormatPath = buildLink("faceweb/f?href=%s");
    /**
     * No slot; callers append the href value directly.
     */
    public static final String facewebHrefPath = buildLink("faceweb/f?href=");
    public static final String facewebModalPath = buildLink("facewebmodal/f?href=%s");
    public static final String feedPath = buildLink("feed");
    public static final String feedSettingsPath = buildLink("feed_settings");
    public static final String feedSourcesBookmarkPath = buildLink("faceweb/f?href=/follow/feedsources?source=bookmark");
    public static final String findFriendsBrowserPath = buildLink("findfriends/browser");
    /**
     * Fixed query string with two parameters and no slots.
     */
    public static final String findFriendsContinuousSyncPath = buildLink("findfriends?ci_flow=CONTINUOUS_SYNC&force_show_legal_screen=true");
    public static final String findFriendsHowFoundPath = buildLink("findfriends?how_found=%s");
    public static final String findFriendsLearnMorePath = buildLink("findfriends/learn_more");
    public static final String findFriendsPath = buildLink("findfriends");
    public static final String friendListPath = buildLink("friendlist/%s");
    /**
     * As in couponInfoPath, the inner path's ?profile_id= sits unescaped inside the href value.
     */
    public static final String friendListViewPath = buildLink("faceweb/f?href=/timeline/friend_list_view/?profile_id=%s");
    public static final String friendRequestsPath = buildLink("friends/requests/");
    public static final String friendRequestsTabPath = buildLink("friends/requests_tab");
    public static final String friendingPossibilitiesPath = buildLink("friending_possibilities?location=%s");
    public static final String friendsBasePath = buildLink("friends/");
    /**
     * Holds %2F escapes. Passing it to String.format throws, because "%2F" is read as a conversion
     * with width 2. Use it as written.
     */
    public static final String friendsCenterFriendsPath = buildLink("faceweb/f?href=%2Ffriends%2Fcenter%2Ffriends%2F");
    public static final String friendsCenterFriendsTabPath = buildLink("friends/center?fc_tab=friends");
    public static final String friendsCenterPath = buildLink("friends/center");
    public static final String friendsNearbyInvitePath = buildLink("friendsnearby_invite?selected=%s&excluded=%s");
    public static final String friendsNearbyPath = buildLink("friendsnearby?source=%s");
    public static final String friendsNearbyProfilePath = buildLink("friendsnearby/profile?fbid=%s&source=%s");
    public static final String friendshipPath = buildLink("friendship/%s/%s");
    public static final String giftReceivePath = buildLink("gift/receive?gid=%s");
    public static final String graphSearchPath = buildLink("graphsearch");
    /**
     * Three slots in the order q, display_style, title. A query containing spaces or & is inserted
     * unescaped.
     */
    public static final String graphSearchQueryPath = buildLink("graphsearch/query?q=%s&display_style=%s&title=%s");
    public static final String groupPath = buildLink("group/%s");
    public static final String groupMembersPath = buildLink("group/%s/members");
    /**
     * %d slots take integer arguments only; a String argument makes String.format throw.
     */
    public static final String groupItemPath = buildLink("group/%s/%d");
    /**
     * ("g1", 3, 4) gives the prefix plus "group/g1/3/4". Integer and long arguments both fit %d.
     */
    public static final String groupSubItemPath = buildLink("group/%s/%d/%d");
    public static final String growthContactsUploadEnabledPath = buildLink("growth/contacts/upload/enabled");
    public static final String growthContactsUploadStartPath = buildLink("growth/contacts/upload/start");
    /**
     * The two slots are independent, because String.format never reuses an argument. A value
     * wanted in both places is passed twice: ("a", "a") gives "hashtag/a?name=a" after the prefix.
     */
    public static final String hashtagPath = buildLink("hashtag/%s?name=%s");
    public static final String helpPath = buildLink("help");
    public static final String htmlAboutPath = buildLink("htmlabout");
    public static final String insightsStoryPath = buildLink("insights/story/%s");
    public static final String iorgBasicServicesPath = buildLink("iorg/basicServices");
    public static final String languagesPath = buildLink("languages/?locale=%s");
    public static final String locationSettingsPath = buildLink("location_settings");
    public static final String lowDataModePath = buildLink("lowdatamode/enable");
    public static final String messagingBasePath = buildLink("messaging/");
    public static final String messagingComposeBasePath = buildLink("messaging/compose/");
    public static final String messagingComposeNewGroupPath = buildLink("messaging/compose/new/group");
    public static final String messagingComposeNewPath = buildLink("messaging/compose/new");
    public static final String messagingComposePath = buildLink("messaging/compose/%s");
    public static final String messagingGroupThreadBasePath = buildLink("messaging/groupthreadfbid/");
    /**
     * Slot form of messagingGroupThreadBasePath. Formatting with an id and appending that id to
     * the base give the same text.
     */
    public static final String messagingGroupThreadPath = buildLink("messaging/groupthreadfbid/%s");
    public static final String messagingNoSearchPath = buildLink("messaging/nosearch");
    public static final String messagingPath = buildLink("messaging");
    public static final String messagingTabPath = buildLink("messaging_tab");
    /**
     * Ends in "id=", so the thread id is appended instead of formatted.
     */
    public static final String messagingThreadIdPrefixPath = buildLink("messaging/thread/thread?id=");
    /**
     * Formatting this with an id gives the same text as appending the id to
     * messagingThreadIdPrefixPath.
     */
    public static final String messagingThreadPath = buildLink("messaging/thread/thread?id=%s");
    public static final String messagingUserPath = buildLink("messaging/%s");
    /**
     * The slot follows a literal dot in the last segment: "123" gives the prefix plus
     * "mediaset/brpi.123". The three templates below differ only in the text before the dot.
     */
    public static final String mediasetBrpiPath = buildLink("mediaset/brpi.%s");
    public static final String mediasetBrpoPath = buildLink("mediaset/brpo.%s");
    public static final String mediasetFtPath = buildLink("mediaset/ft.%s");
    public static final String mediasetPbPath = buildLink("mediaset/pb.%s");
    public static final String nativeAlbumPath = buildLink("native_album/%s");
    public static final String nativeNamePath = buildLink("nativename");
    /**
     * The fallback URL fills the second slot unescaped. If it has a query string, its & pairs join
     * this link's query.
     */
    public static final String nativePostFallbackPath = buildLink("native_post/%s?fallback_url=%s");
    public static final String nativePostStoryPath = buildLink("native_post/%s?story_cache_id=%s");
    public static final String nearbyPath = buildLink("nearby");
    public static final String nearbySearchPath = buildLink("nearby/search");
    public static final String nearbySubcategoryPath = buildLink("nearby/subcategory");
    /**
     * The query is fixed as wifi=1 with no slot, unlike nearbyPath, which has no query at all.
     */
    public static final String nearbyWifiPath = buildLink("nearby/?wifi=1");
    public static final String newContactPointPath = buildLink("newContactPoint");
    public static final String notePath = buildLink("note/%s");
    public static final String notificationsPath = buildLink("notifications");
    public static final String notificationsSettingsMigrationPath = buildLink("notifications_settings_migration");
    public static final String notificationsSettingsPath = buildLink("notifications_settings");
    public static final String notificationsTabPath = buildLink("notifications_tab");
    /**
     * Mixes an escaped %2F with plain slashes; it also fails under String.format, so use it as
     * written.
     */
    public static final String onavoPromotionPath = buildLink("faceweb/f?href=%2Fonavo/promotion/install");
    public static final String onlinePath = buildLink("online");
    public static final String pageAlbumListPath = buildLink("page/%s/album_list");
    public static final String pageChildLocationsPath = buildLink("page/%s/child_locations");
    public static final String pageComposeMessagePath = buildLink("faceweb/f?href=/pages/messaging/action/compose/?post_id=%s");
    public static final String pageCreatePath = buildLink("faceweb/f?href=/pages/create/?ref_type=page_more_menu");
    public static final String pageEditInfoFacewebPath = buildLink("faceweb/f?href=/pages/edit/info/%s");
    public static final String pageFriendsPath = buildLink("page/%s/friends");
    public static final String pageInfoPath = buildLink("page/%s/info");
    public static final String pageMenuPath = buildLink("page/%s/menu");
    public static final String pagePath = buildLink("page/%s");
    public static final String pagePlaceClaimPath = buildLink("faceweb/f?href=/pages/place_claim/entry_redirect/?page_id=%s");
    public static final String pageRecommendationsPath = buildLink("page/%s/recommendations");
    public static final String pageResidencePath = buildLink("page/%s/residence");
    public static final String pageScheduledPostsPath = buildLink("page/%s/scheduled_posts");
    public static final String pageSuggestEditPath = buildLink("page/%s/suggestedit?entry_point=%s");
    public static final String pageTimelinePath = buildLink("page/%s/timeline");
    /**
     * Differs from pageVideoHubPath only by literal braces: "5" gives "page/{5}/videohub" after
     * the prefix, against "page/5/videohub" for the next template.
     */
    public static final String pageVideoHubBracePath = buildLink("page/{%s}/videohub");
    public static final String pageVideoHubPath = buildLink("page/%s/videohub");
    public static final String pagesCategoryPath = buildLink("pages/?category=%s");
    public static final String pagesPath = buildLink("pages");
    public static final String pendingPostsPath = buildLink("pending_posts");
    public static final String photoFeedbackPath = buildLink("photofeedback/%s/%s");
    public static final String photoPath = buildLink("photo/%s");
    public static final String photoSetPath = buildLink("photo/%s/%s");
    /**
     * The second argument becomes the set query value: ("9", "a.1") gives "photo/9/?set=a.1" after
     * the prefix.
     */
    public static final String photoSetQueryPath = buildLink("photo/%s/?set=%s");
    public static final String photosPickerPath = buildLink("fb_photos_picker");
    public static final String placeCreationPath = buildLink("place/creation");
    public static final String pokesPath = buildLink("pokes");
    /**
     * Contains %2F escapes; do not run it through String.format.
     */
    public static final String policiesPath = buildLink("faceweb/f?href=%2Fpolicies");
    public static final String postPath = buildLink("post/%s");
    /**
     * Contains %2F escapes; do not run it through String.format.
     */
    public static final String privacyPath = buildLink("faceweb/f?href=%2Fprivacy");
    public static final String profileActivityLogPath = buildLink("profile/%s/activitylog");
    public static final String profileActivityLogSearchPath = buildLink("profile/%s/activitylog_search");
    public static final String profileApprovalQueuePath = buildLink("profile/%s/approvalqueue");
    public static final String profileEditQuestionsPath = buildLink("profile/edit/questions");
    public static final String profileFriendsPath = buildLink("profile/%s/friends/%s");
    public static final String profileInfoExpandedPath = buildLink("profile/%s/info/expanded");
    public static final String profileInfoInnerPath = buildLink("profile/%s/info/inner");
    public static final String profileInfoRequestPath = buildLink("profile/info_request/%s/%s");
    /**
     * Has a %s inside braces. Its text after formatting is whatever the argument turns into.
     */
    public static final String profileInfoUpdatePath = buildLink("profileInfoUpdate?is_minor_user={!%s false}");
    public static final String profileOthersPath = buildLink("profile/%s/others");
    public static final String profilePath = buildLink("profile/%s");
    /** profilePath, under the names some callers use. */
    public static final String PROFILE_FORMAT = profilePath;
    /**
     * Copies a reference to profilePath, so profilePath, PROFILE_FORMAT and userPath hold one
     * String object. Each alias must stay below the field it copies, since the compiler rejects
     * reading a static field by simple name before its declaration.
     */
    public static final String userPath = profilePath;
    /** profileInfoRequestPath, under the name some callers use. */
    public static final String PROFILE_INFO_REQUEST = profileInfoRequestPath;
    /**
     * Same text as appCenterDetailPath but built by its own buildLink call, so the two compare
     * equal with equals yet need not be the same object.
     */
    public static final String applicationPath = buildLink("appcenter/detail?app_id=%s");
    public static final String familyNonUserMemberPath = buildLink("family_non_user_member/%s");
    public static final String pageMessagePath = buildLink("faceweb/f?href=/messages/compose/?ids=%s");
    public static final String notificationStoryPath = buildLink("notifications/story/%s?fallback_url=%s");
    /**
     * Takes the target URL unescaped and unbraced. Compare webviewPath, which keeps literal braces
     * around the URL after formatting.
     */
    public static final String redirectPath = buildLink("webview/?url=%s");
    public static final String videoPath = buildLink("video/%s");
    public static final String profilePhotosPath = buildLink("profile/%s/photos");
    public static final String profilePictureUploadPath = buildLink("profilepictureupload");
    public static final String profileQrPath = buildLink("profile_qr?source=%s");
    public static final String profileRootPath = buildLink("profile");
    /**
     * Three slots in order: a path segment, then the data value, then fallback_url. qpPath below
     * is the same link without data and takes two arguments.
     */
    public static final String qpDataPath = buildLink("qp/%s?data=%s&fallback_url=%s");
    public static final String qpPath = buildLink("qp/%s?fallback_url=%s");
    /**
     * The braces are literal: "abc" gives "qrcodelogin/?info={abc}" after the prefix.
     */
    public static final String qrCodeLoginPath = buildLink("qrcodelogin/?info={%s}");
    public static final String ratingSectionPath = buildLink("ratingsection");
    public static final String recentFeedPath = buildLink("recent_feed");
    public static final String reportStoryPath = buildLink("report/story/%s");
    public static final String reviewsPath = buildLink("reviews/?page_id=%s");
    public static final String savedPath = buildLink("saved");
    /**
     * Same two parameters as savedSectionPath below, but after formatting each value stays wrapped
     * in literal braces.
     */
    public static final String savedSectionBracePath = buildLink("saved/?section_name={%s}&referer={%s}");
    public static final String savedSectionPath = buildLink("saved/?section_name=%s&referer=%s");
    public static final String settingsPath = buildLink("settings");
    public static final String storyPath = buildLink("story/%s/%s");
    /**
     * Its value is already escaped with %2F; formatting it would throw.
     */
    public static final String timelineTaggingPrivacyPath = buildLink("faceweb/f?href=%2Fprivacy%2Ftouch%2Ftimeline_and_tagging");
    public static final String trustAfroReportableGraphqlPath = buildLink("trust/afro/?reportable_ent_graphql_id=%s&initial_action=%s&story_location=%s");
    public static final String trustAfroReportablePath = buildLink("trust/afro/?reportable_ent_token=%s&initial_action=%s&story_location=%s");
    /**
     * Five slots mapped by position, so arguments must follow the parameter order in the query
     * exactly. A sixth argument is ignored and a fourth missing one throws.
     */
    public static final String trustAfroStoryPath = buildLink("trust/afro/?hideable_token=%s&story_graphql_token=%s&initial_action=%s&story_location=%s&tracking=%s");
    /**
     * {href} is not a format slot and stays literal after String.format; only {%s} is filled.
     */
    public static final String videoBraceSourcePath = buildLink("video/{%s}?source_url={href}");
    /**
     * Has no format slot; {href} is literal text.
     */
    public static final String videoHrefPath = buildLink("video/?href={href}");
    /**
     * The id lands inside literal braces: "7" gives "video/?id={7}" after the prefix.
     */
    public static final String videoIdPath = buildLink("video/?id={%s}");
    public static final String videoSourcePath = buildLink("video/%s?source_url=%s");
    public static final String webviewPath = buildLink("webview/?url={%s}");
    /**
     * Contains %2F escapes; use it as written, not through String.format.
     */
    public static final String workTermsPath = buildLink("faceweb/f?href=%2Flegal%2FFB_Work_Terms");

    /** Paths above, under the names some callers use. */
    public static final String MESSAGE_LINK_FORMAT = pageMessagePath;
    /**
     * These three names share one reference to trustAfroReportableGraphqlPath and take three
     * arguments. RESOLVE_PROBLEM below points at the five-slot story template, so it needs five.
     */
    public static final String NEGATIVE_FEEDBACK_ACTION = trustAfroReportableGraphqlPath;
    public static final String NEGATIVE_FEEDBACK_FORMAT = trustAfroReportableGraphqlPath;
    public static final String NEGATIVE_FEEDBACK_LINK_FORMAT = trustAfroReportableGraphqlPath;
    public static final String NEWSFEED_SETTINGS = feedSettingsPath;
    public static final String NOTIFICATION_STORY_FORMAT = notificationStoryPath;
    public static final String POST_MESSAGE_FORMAT = pageComposeMessagePath;
    public static final String RESOLVE_PROBLEM = trustAfroStoryPath;
    public static final String TRUST_AFRO_REPORTABLE_PATH = trustAfroReportablePath;

    /**
     * Reads schemePrefix, so it must only run after that field is set; while static fields are
     * still initializing it would read null and produce a "null" prefix.
     */
    public static String buildLink(String path) {
        // Plain concatenation with no separator or escaping. A path starting with "/" therefore
        // gives three slashes after the scheme's colon, and a null path yields the text "null".
        return schemePrefix + path;
    }
}
