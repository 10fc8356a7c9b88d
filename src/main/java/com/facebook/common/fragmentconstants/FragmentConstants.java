/*
 * Gives each kind of content screen a small integer id: the nested enum lists the screens, and
 * each int field holds one entry's ordinal, so an id is simply that entry's position in the enum,
 * counting from zero. The ints are computed by calling ordinal() when the class initializes. That
 * means they are not compile-time constants and cannot be used as case labels in a switch
 * statement. Because ids come from position alone, the enum's order is the single source of the
 * numbering, and the int fields follow any reordering without edits. An id can be turned back into
 * its entry with ContentFragmentType.values()[id].
 */
package com.facebook.common.fragmentconstants;

/**
 * Has only static members: the nested enum and the id fields. Nothing here holds per-instance
 * state, so an instance would carry no data.
 */
public final class FragmentConstants {

    /**
     * Entry order fixes every id: the first entry is 0 and each later one is one more, giving 83
     * entries with ids 0 to 82. Appending at the end leaves existing ids unchanged. Inserting or
     * moving an entry in the middle shifts every id after it, so a number stored or sent earlier
     * would then name a different screen.
     */
    public enum ContentFragmentType {
        /**
         * First entry, so its id is 0. NATIVE_NEWS_FEED_FRAGMENT below is 1,
         * NATIVE_PERMALINK_FRAGMENT is 2, and so on, one per line.
         */
        FACEWEB_FRAGMENT,
        NATIVE_NEWS_FEED_FRAGMENT,
        NATIVE_PERMALINK_FRAGMENT,
        NATIVE_TIMELINE_FRAGMENT,
        NATIVE_PAGES_FRAGMENT,
        NATIVE_PAGES_REFRESH_FRAGMENT,
        PAGES_BROWSER_FRAGMENT,
        PAGES_BROWSER_LIST_FRAGMENT,
        APPCENTER_BROWSE_FRAGMENT,
        APPCENTER_DETAIL_FRAGMENT,
        PROFILE_LIST_FRAGMENT,
        PAGES_MANAGER_ERROR_FRAGMENT,
        PAGES_MANAGER_LANDING_FRAGMENT,
        PAGES_MESSAGES_FRAGMENT,
        /**
         * Fifteenth entry, so bookmarksFragmentType is 14, even though that field is declared
         * third among the ints. Field order has no effect on the values.
         */
        BOOKMARKS_FRAGMENT,
        BOOKMARKS_SECTION_FRAGMENT,
        NOTIFICATIONS_FRAGMENT,
        FRIEND_REQUESTS_FRAGMENT,
        NATIVE_FRIENDS_CENTER_FRAGMENT,
        EDIT_HISTORY_FRAGMENT,
        NEARBY_FRAGMENT,
        BACKGROUND_LOCATION_SETTINGS_FRAGMENT,
        BACKGROUND_LOCATION_PRIVACY_SETTINGS_FRAGMENT,
        LOCATION_SETTINGS_FRAGMENT,
        NEARBY_FRIENDS_FRAGMENT,
        NEARBY_FRIENDS_INVITE_FRAGMENT,
        THREAD_LIST_FRAGMENT,
        SEARCH_FRAGMENT,
        UBERBAR_FRAGMENT,
        CONTACT_CARD_FRAGMENT,
        PEOPLE_FRAGMENT,
        COLLECTIONS_SUMMARY_FRAGMENT,
        COLLECTIONS_SECTION_FRAGMENT,
        COLLECTIONS_COLLECTION_FRAGMENT,
        GROUPS_MALL_FRAGMENT,
        GROUP_REPORTED_POSTS_FRAGMENT,
        GROUPS_PINNED_POSTS_FRAGMENT,
        GROUPS_YOUR_POSTS_FRAGMENT,
        GROUP_PENDING_POSTS_FRAGMENT,
        PAGE_INFORMATION_FRAGMENT,
        PAGE_RESIDENCE_FRAGMENT,
        RATING_SECTION_FRAGMENT,
        QUICK_PROMOTION_FRAGMENT,
        FEED_SETTINGS_FRAGMENT,
        CARRIER_MANAGER_FRAGMENT,
        REVIEWS_FRAGMENT,
        PROFILE_INFO_REQUEST_FRAGMENT,
        EVENTS_PERMALINK_FRAGMENT,
        EVENTS_HOSTS_FRAGMENT,
        EVENTS_GUEST_LIST_FRAGMENT,
        EVENT_FEED_FRAGMENT,
        PAGES_NEW_LIKES_FRAGMENT,
        SAVED_FRAGMENT,
        PAGES_TIMELINE_FRAGMENT,
        COMMENT_PERMALINK_FRAGMENT,
        EVENTS_DASHBOARD_FRAGMENT,
        PAGES_CHILD_LOCATIONS_FRAGMENT,
        /**
         * Takes position 57, so every entry below it starts counting from 58, whether or not an
         * int field names this one.
         */
        OUTBOX_FRAGMENT,
        FRIEND_LIST_FRAGMENT,
        PIVOT_FEED_FRAGMENT,
        NATIVE_PAGES_ALBUM_FRAGMENT,
        PAGES_VIDEO_HUB_FRAGMENT,
        REACTION_SHOW_MORE_PROFILES_FRAGMENT,
        /**
         * Used as it stands, without the _FRAGMENT suffix its neighbours have. Its field is
         * pmaGridViewPhotoFragmentType, with id 63.
         */
        PMA_GRID_VIEW_PHOTO,
        PAGES_REVIEWS_FRAGMENT,
        EVENTS_UPCOMING_BIRTHDAYS_FRAGMENT,
        PAGES_DRAFT_POSTS_FRAGMENT,
        EVENTS_SUGGESTIONS_FRAGMENT,
        CREATE_EVENT_SELECTOR_FRAGMENT,
        CREATE_QUICK_EVENT_FRAGMENT,
        LIVE_CONVERSATIONS_FRAGMENT,
        LIVE_CONVERSATIONS_FULL_STORIES_FRAGMENT,
        KEYWORD_SEARCH_FRAGMENT,
        EVENTS_INVITEE_REVIEW_MODE_FRAGMENT,
        PAGES_MANAGER_SETTINGS_FRAGMENT,
        PAGE_SUGGEST_EDITS_FRAGMENT,
        /**
         * Ordinal 76, the last entry before the groups block; GROUP_INFO_FRAGMENT right after it
         * is 77.
         */
        EVENTS_SUBSCRIPTIONS_FRAGMENT,
        /**
         * The groups screens that the groups chrome opens by type. The last entry holds the
         * highest id any field here can hold, and a table sized by id needs
         * ContentFragmentType.values().length slots.
         */
        GROUP_INFO_FRAGMENT,
        GROUP_MEMBER_REQUESTS_FRAGMENT,
        GROUPS_FULL_LIST_SETTINGS_FRAGMENT,
        GROUP_MEMBERS_FRAGMENT,
        GROUP_CHANGE_COVER_PHOTO_FRAGMENT,
        /**
         * Ordinal 82. Any entry appended after this one gets 83, and all ids listed here keep
         * their values.
         */
        GROUP_EDIT_SETTINGS_FRAGMENT
    }

    // Integer fragment type ids, taken from the ordinals of ContentFragmentType.
    public static final int facewebFragmentType = ContentFragmentType.FACEWEB_FRAGMENT.ordinal();
    /**
     * Each initializer calls ordinal(), which first triggers initialization of the nested enum.
     * The enum never refers back to these fields, so no cycle can leave a field at its default of
     * 0 before it is assigned. This field comes out as 1.
     */
    public static final int nativeNewsFeedFragmentType = ContentFragmentType.NATIVE_NEWS_FEED_FRAGMENT.ordinal();
    public static final int bookmarksFragmentType = ContentFragmentType.BOOKMARKS_FRAGMENT.ordinal();
    public static final int bookmarksSectionFragmentType = ContentFragmentType.BOOKMARKS_SECTION_FRAGMENT.ordinal();
    public static final int notificationsFragmentType = ContentFragmentType.NOTIFICATIONS_FRAGMENT.ordinal();
    public static final int friendRequestsFragmentType = ContentFragmentType.FRIEND_REQUESTS_FRAGMENT.ordinal();
    public static final int nativeFriendsCenterFragmentType = ContentFragmentType.NATIVE_FRIENDS_CENTER_FRAGMENT.ordinal();
    /**
     * Value 2. Fields are grouped by feature rather than by enum position, so a field's neighbours
     * say nothing about its own value: the field two lines up is 14 and this one drops back to 2.
     */
    public static final int nativePermalinkFragmentType = ContentFragmentType.NATIVE_PERMALINK_FRAGMENT.ordinal();
    public static final int nativeTimelineFragmentType = ContentFragmentType.NATIVE_TIMELINE_FRAGMENT.ordinal();
    /**
     * 46, because PROFILE_INFO_REQUEST_FRAGMENT sits far down the enum even though this field is
     * listed among the timeline ones.
     */
    public static final int profileInfoRequestFragmentType = ContentFragmentType.PROFILE_INFO_REQUEST_FRAGMENT.ordinal();
    public static final int nativePagesFragmentType = ContentFragmentType.NATIVE_PAGES_FRAGMENT.ordinal();
    public static final int nativePagesRefreshFragmentType = ContentFragmentType.NATIVE_PAGES_REFRESH_FRAGMENT.ordinal();
    public static final int pagesBrowserFragmentType = ContentFragmentType.PAGES_BROWSER_FRAGMENT.ordinal();
    public static final int pagesBrowserListFragmentType = ContentFragmentType.PAGES_BROWSER_LIST_FRAGMENT.ordinal();
    public static final int appcenterBrowseFragmentType = ContentFragmentType.APPCENTER_BROWSE_FRAGMENT.ordinal();
    public static final int appcenterDetailFragmentType = ContentFragmentType.APPCENTER_DETAIL_FRAGMENT.ordinal();
    public static final int profileListFragmentType = ContentFragmentType.PROFILE_LIST_FRAGMENT.ordinal();
    public static final int pagesManagerErrorFragmentType = ContentFragmentType.PAGES_MANAGER_ERROR_FRAGMENT.ordinal();
    public static final int pagesMessagesFragmentType = ContentFragmentType.PAGES_MESSAGES_FRAGMENT.ordinal();
    public static final int pagesManagerLandingFragmentType = ContentFragmentType.PAGES_MANAGER_LANDING_FRAGMENT.ordinal();
    public static final int editHistoryFragmentType = ContentFragmentType.EDIT_HISTORY_FRAGMENT.ordinal();
    public static final int nearbyFragmentType = ContentFragmentType.NEARBY_FRAGMENT.ordinal();
    public static final int feedSettingsFragmentType = ContentFragmentType.FEED_SETTINGS_FRAGMENT.ordinal();
    public static final int backgroundLocationSettingsFragmentType = ContentFragmentType.BACKGROUND_LOCATION_SETTINGS_FRAGMENT.ordinal();
    public static final int backgroundLocationPrivacySettingsFragmentType = ContentFragmentType.BACKGROUND_LOCATION_PRIVACY_SETTINGS_FRAGMENT.ordinal();
    public static final int locationSettingsFragmentType = ContentFragmentType.LOCATION_SETTINGS_FRAGMENT.ordinal();
    public static final int nearbyFriendsFragmentType = ContentFragmentType.NEARBY_FRIENDS_FRAGMENT.ordinal();
    public static final int nearbyFriendsInviteFragmentType = ContentFragmentType.NEARBY_FRIENDS_INVITE_FRAGMENT.ordinal();
    public static final int threadListFragmentType = ContentFragmentType.THREAD_LIST_FRAGMENT.ordinal();
    public static final int searchFragmentType = ContentFragmentType.SEARCH_FRAGMENT.ordinal();
    public static final int uberbarFragmentType = ContentFragmentType.UBERBAR_FRAGMENT.ordinal();
    public static final int contactCardFragmentType = ContentFragmentType.CONTACT_CARD_FRAGMENT.ordinal();
    public static final int peopleFragmentType = ContentFragmentType.PEOPLE_FRAGMENT.ordinal();
    public static final int collectionsSummaryFragmentType = ContentFragmentType.COLLECTIONS_SUMMARY_FRAGMENT.ordinal();
    public static final int collectionsSectionFragmentType = ContentFragmentType.COLLECTIONS_SECTION_FRAGMENT.ordinal();
    public static final int collectionsCollectionFragmentType = ContentFragmentType.COLLECTIONS_COLLECTION_FRAGMENT.ordinal();
    public static final int groupsMallFragmentType = ContentFragmentType.GROUPS_MALL_FRAGMENT.ordinal();
    /**
     * The four groups post ids below are 36, 37, 35 and 38 in declaration order. The values follow
     * the enum order (GROUP_REPORTED_POSTS_FRAGMENT 35, GROUPS_PINNED_POSTS_FRAGMENT 36,
     * GROUPS_YOUR_POSTS_FRAGMENT 37, GROUP_PENDING_POSTS_FRAGMENT 38), not the order of these
     * lines.
     */
    public static final int groupsPinnedPostsFragmentType = ContentFragmentType.GROUPS_PINNED_POSTS_FRAGMENT.ordinal();
    public static final int groupsYourPostsFragmentType = ContentFragmentType.GROUPS_YOUR_POSTS_FRAGMENT.ordinal();
    public static final int groupReportedPostsFragmentType = ContentFragmentType.GROUP_REPORTED_POSTS_FRAGMENT.ordinal();
    public static final int groupPendingPostsFragmentType = ContentFragmentType.GROUP_PENDING_POSTS_FRAGMENT.ordinal();
    public static final int pageInformationFragmentType = ContentFragmentType.PAGE_INFORMATION_FRAGMENT.ordinal();
    public static final int pageResidenceFragmentType = ContentFragmentType.PAGE_RESIDENCE_FRAGMENT.ordinal();
    public static final int ratingSectionFragmentType = ContentFragmentType.RATING_SECTION_FRAGMENT.ordinal();
    public static final int quickPromotionFragmentType = ContentFragmentType.QUICK_PROMOTION_FRAGMENT.ordinal();
    public static final int carrierManagerFragmentType = ContentFragmentType.CARRIER_MANAGER_FRAGMENT.ordinal();
    public static final int reviewsFragmentType = ContentFragmentType.REVIEWS_FRAGMENT.ordinal();
    public static final int eventsPermalinkFragmentType = ContentFragmentType.EVENTS_PERMALINK_FRAGMENT.ordinal();
    /**
     * 73. The entry is listed near the end of the enum, so this id is far above those of the other
     * events fields around it, which sit in the 40s and 50s.
     */
    public static final int eventsInviteeReviewModeFragmentType = ContentFragmentType.EVENTS_INVITEE_REVIEW_MODE_FRAGMENT.ordinal();
    public static final int eventsHostsFragmentType = ContentFragmentType.EVENTS_HOSTS_FRAGMENT.ordinal();
    public static final int eventsGuestListFragmentType = ContentFragmentType.EVENTS_GUEST_LIST_FRAGMENT.ordinal();
    public static final int eventFeedFragmentType = ContentFragmentType.EVENT_FEED_FRAGMENT.ordinal();
    /**
     * The two event creation ids, 68 and 69, are adjacent because their enum entries are adjacent.
     * Entries added between them would split the pair.
     */
    public static final int createEventSelectorFragmentType = ContentFragmentType.CREATE_EVENT_SELECTOR_FRAGMENT.ordinal();
    public static final int createQuickEventFragmentType = ContentFragmentType.CREATE_QUICK_EVENT_FRAGMENT.ordinal();
    public static final int eventsUpcomingBirthdaysFragmentType = ContentFragmentType.EVENTS_UPCOMING_BIRTHDAYS_FRAGMENT.ordinal();
    public static final int eventsSuggestionsFragmentType = ContentFragmentType.EVENTS_SUGGESTIONS_FRAGMENT.ordinal();
    public static final int eventsSubscriptionsFragmentType = ContentFragmentType.EVENTS_SUBSCRIPTIONS_FRAGMENT.ordinal();
    public static final int pagesNewLikesFragmentType = ContentFragmentType.PAGES_NEW_LIKES_FRAGMENT.ordinal();
    public static final int savedFragmentType = ContentFragmentType.SAVED_FRAGMENT.ordinal();
    public static final int pagesTimelineFragmentType = ContentFragmentType.PAGES_TIMELINE_FRAGMENT.ordinal();
    public static final int commentPermalinkFragmentType = ContentFragmentType.COMMENT_PERMALINK_FRAGMENT.ordinal();
    public static final int eventsDashboardFragmentType = ContentFragmentType.EVENTS_DASHBOARD_FRAGMENT.ordinal();
    public static final int pagesChildLocationsFragmentType = ContentFragmentType.PAGES_CHILD_LOCATIONS_FRAGMENT.ordinal();
    public static final int friendListFragmentType = ContentFragmentType.FRIEND_LIST_FRAGMENT.ordinal();
    public static final int pivotFeedFragmentType = ContentFragmentType.PIVOT_FEED_FRAGMENT.ordinal();
    public static final int nativePagesAlbumFragmentType = ContentFragmentType.NATIVE_PAGES_ALBUM_FRAGMENT.ordinal();
    public static final int pagesVideoHubFragmentType = ContentFragmentType.PAGES_VIDEO_HUB_FRAGMENT.ordinal();
    public static final int reactionShowMoreProfilesFragmentType = ContentFragmentType.REACTION_SHOW_MORE_PROFILES_FRAGMENT.ordinal();
    /**
     * 63. The field name adds FragmentType to the entry name as usual, even though the entry
     * itself has no _FRAGMENT suffix.
     */
    public static final int pmaGridViewPhotoFragmentType = ContentFragmentType.PMA_GRID_VIEW_PHOTO.ordinal();
    public static final int pagesReviewsFragmentType = ContentFragmentType.PAGES_REVIEWS_FRAGMENT.ordinal();
    public static final int pagesDraftPostsFragmentType = ContentFragmentType.PAGES_DRAFT_POSTS_FRAGMENT.ordinal();
    public static final int liveConversationsFragmentType = ContentFragmentType.LIVE_CONVERSATIONS_FRAGMENT.ordinal();
    public static final int liveConversationsFullStoriesFragmentType = ContentFragmentType.LIVE_CONVERSATIONS_FULL_STORIES_FRAGMENT.ordinal();
    public static final int keywordSearchFragmentType = ContentFragmentType.KEYWORD_SEARCH_FRAGMENT.ordinal();
    /**
     * 74. It precedes PAGE_SUGGEST_EDITS_FRAGMENT (75) in both the enum and this list, so these
     * two happen to line up.
     */
    public static final int pagesManagerSettingsFragmentType = ContentFragmentType.PAGES_MANAGER_SETTINGS_FRAGMENT.ordinal();
    /**
     * EVENTS_SUBSCRIPTIONS_FRAGMENT's field appears earlier, as eventsSubscriptionsFragmentType,
     * though its entry comes after this one in the enum. Every entry except
     * OUTBOX_FRAGMENT has exactly one int field. When an enum entry is added, its field has to be
     * added here by hand; nothing checks that the two lists match.
     */
    public static final int pageSuggestEditsFragmentType = ContentFragmentType.PAGE_SUGGEST_EDITS_FRAGMENT.ordinal();
    /**
     * The six groups ids here run 77 through 82 in the same order as their entries. This
     * contiguous block holds only while no entry is inserted among them.
     */
    public static final int groupInfoFragmentType = ContentFragmentType.GROUP_INFO_FRAGMENT.ordinal();
    public static final int groupMemberRequestsFragmentType = ContentFragmentType.GROUP_MEMBER_REQUESTS_FRAGMENT.ordinal();
    public static final int groupsFullListSettingsFragmentType = ContentFragmentType.GROUPS_FULL_LIST_SETTINGS_FRAGMENT.ordinal();
    public static final int groupMembersFragmentType = ContentFragmentType.GROUP_MEMBERS_FRAGMENT.ordinal();
    public static final int groupChangeCoverPhotoFragmentType = ContentFragmentType.GROUP_CHANGE_COVER_PHOTO_FRAGMENT.ordinal();
    /**
     * 82, the largest id. Passing any int outside 0 to 82 to ContentFragmentType.values() as an
     * index throws ArrayIndexOutOfBoundsException, so an id that arrives from elsewhere needs a
     * range check before it is mapped back to an entry.
     */
    public static final int groupEditSettingsFragmentType = ContentFragmentType.GROUP_EDIT_SETTINGS_FRAGMENT.ordinal();
}
