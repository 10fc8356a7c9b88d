/*
 * Holds the values for a GraphQLUser in public mutable fields and turns them into a GraphQLUser
 * when build() is called. A caller either starts empty and chains setters, or calls from() to fill
 * the fields from an existing user, then changes some of them and builds. Each setter writes one
 * field and returns the same builder. build() passes the whole builder to the GraphQLUser
 * constructor, then runs postprocess when the result supports it. The fields are the only shared
 * state: the setters, the direct assignments in from() and build() all read or write the same
 * instance, with no synchronization.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Mutable builder for GraphQLUser. Every setter returns this cast to GraphQLUser$Builder so calls
 * can be chained, and the constructor check is what makes that cast succeed.
 */
public class GeneratedGraphQLUser$Builder {
    /**
     * Fails with IllegalStateException when the instance is not a GraphQLUser$Builder. Without
     * this check, a direct instance or another subclass would only fail later, with a
     * ClassCastException on the first setter or on build().
     */
    public GeneratedGraphQLUser$Builder() {
      // Only GraphQLUser$Builder may extend this class
      Preconditions.checkState(this instanceof GraphQLUser$Builder);
    }

    /**
     * Starts a new builder from an existing user, taking every field the builder declares. Each
     * value goes in exactly as the getter returns it; nothing here copies lists or nested objects.
     * A null source throws NullPointerException on the first getter call.
     */
    public static GraphQLUser$Builder from(GraphQLUser source) {
        // The concrete subclass is created here, so the constructor's instanceof check passes.
        // Each following line writes a different field and reads only from source, so the lines
        // can be reordered without changing the result.
        GraphQLUser$Builder builder = new GraphQLUser$Builder();
        // A null from a getter is stored as null. No value in this method is checked or replaced
        // by a default, so a source with no address gives a builder with no address.
        builder.setAddress(source.getAddress());
        // Connections and other nested objects are shared by reference with the source user. A
        // builder filled here and its source point to the same instances until a setter replaces
        // one.
        builder.setAlbums(source.getAlbums());
        // allPhones is a Guava ImmutableList, whose contents cannot change through that reference,
        // so sharing it with the source needs no copy. The same holds for bylines, emailAddresses,
        // nameSearchTokens, structuredNames and websitesString.
        builder.setAllPhones(source.getAllPhones());
        builder.setAlternateName(source.getAlternateName());
        builder.setBackgroundImageHigh(source.getBackgroundImageHigh());
        builder.setBackgroundImageLow(source.getBackgroundImageLow());
        builder.setBackgroundImageMedium(source.getBackgroundImageMedium());
        builder.setBigPictureUrl(source.getBigPictureUrl());
        builder.setBioText(source.getBioText());
        builder.setBirthdate(source.getBirthdate());
        builder.setBylines(source.getBylines());
        // Primitive getters return plain values, so these five flags are copied as booleans. A
        // false copied here looks the same as a flag the source never had set.
        builder.setCanViewerBlock(source.getCanViewerBlock());
        builder.setCanViewerMessage(source.getCanViewerMessage());
        builder.setCanViewerPoke(source.getCanViewerPoke());
        builder.setCanViewerPost(source.getCanViewerPost());
        builder.setCanViewerReport(source.getCanViewerReport());
        builder.setContact(source.getContact());
        builder.setCoverPhoto(source.getCoverPhoto());
        builder.setCurrentCity(source.getCurrentCity());
        builder.setEmailAddresses(source.getEmailAddresses());
        builder.setEvents(source.getEvents());
        // This class declares no setter for the facepile fields, so they are assigned directly.
        // When adding a field without a setter, copy it the same way or fromUser will silently
        // leave it at its default.
        builder.facepileLarge = source.getFacepileLarge();
        builder.facepileSingle = source.getFacepileSingle();
        builder.facepileSmall = source.getFacepileSmall();
        builder.setFeaturedAboutProfiles(source.getFeaturedAboutProfiles());
        builder.setFeaturedFriends(source.getFeaturedFriends());
        builder.setFirstName(source.getFirstName());
        builder.setFirstSection(source.getFirstSection());
        builder.setFollowupFeedUnits(source.getFollowupFeedUnits());
        builder.setFriends(source.getFriends());
        // Whatever status the source reports replaces the unset marker the field starts with. If
        // the getter returns null, the field becomes null, because the setter accepts any value.
        builder.setFriendshipStatus(source.getFriendshipStatus());
        // Direct assignment, because groupItemCoverPhoto has no setter in this class.
        builder.groupItemCoverPhoto = source.getGroupItemCoverPhoto();
        builder.setHometown(source.getHometown());
        builder.setHugePictureUrl(source.getHugePictureUrl());
        // id is copied like any other field. Nothing here checks it for null or emptiness or
        // treats it as a key, so a copy carries the same id as the source unless a caller changes
        // it afterwards.
        builder.setId(source.getId());
        builder.setInlineActivities(source.getInlineActivities());
        builder.setIsMemorialized(source.getIsMemorialized());
        builder.setIsMessengerUser(source.getIsMessengerUser());
        // Direct assignment, because isMinor has no setter. Leaving this line out would reset the
        // flag to false in every copy.
        builder.isMinor = source.getIsMinor();
        builder.setIsMobilePushable(source.getIsMobilePushable());
        builder.setIsPartial(source.getIsPartial());
        builder.setIsVerified(source.getIsVerified());
        // Direct assignment, because isViewerCoworker has no setter. Leaving this line out would
        // reset the flag to false in every copy.
        builder.isViewerCoworker = source.getIsViewerCoworker();
        builder.setIsViewerFriend(source.getIsViewerFriend());
        builder.setIsViewerNotifiedAbout(source.getIsViewerNotifiedAbout());
        builder.setIsWorkUser(source.getIsWorkUser());
        builder.setLikedProfiles(source.getLikedProfiles());
        builder.setMessengerContact(source.getMessengerContact());
        // messengerInstallTime is copied as a raw long with no unit conversion or range check, so
        // 0 in the source stays 0 in the copy.
        builder.setMessengerInstallTime(source.getMessengerInstallTime());
        builder.setMutualFriends(source.getMutualFriends());
        builder.setName(source.getName());
        builder.setNameSearchTokens(source.getNameSearchTokens());
        builder.setPostedItemPrivacyScope(source.getPostedItemPrivacyScope());
        builder.setPreliminaryProfilePicture(source.getPreliminaryProfilePicture());
        builder.setProfileImageLarge(source.getProfileImageLarge());
        builder.setProfileImageSmall(source.getProfileImageSmall());
        builder.setProfilePhoto(source.getProfilePhoto());
        builder.setProfilePicture(source.getProfilePicture());
        builder.setProfilePictureHighRes(source.getProfilePictureHighRes());
        builder.setProfilePictureIsSilhouette(source.getProfilePictureIsSilhouette());
        // rank, viewerAffinity and withTaggingRank are copied unchanged, including NaN or infinity
        // if the source holds them, because assigning a double never alters its value.
        builder.setRank(source.getRank());
        builder.setRecentEvent(source.getRecentEvent());
        builder.setRecentPhoto(source.getRecentPhoto());
        builder.setRequestableFields(source.getRequestableFields());
        builder.setSmallPictureUrl(source.getSmallPictureUrl());
        // The three square profile picture fields have no setters and are copied by direct
        // assignment.
        builder.squareProfilePicBig = source.getSquareProfilePicBig();
        builder.squareProfilePicHuge = source.getSquareProfilePicHuge();
        builder.squareProfilePicSmall = source.getSquareProfilePicSmall();
        builder.setStructuredName(source.getStructuredName());
        // structuredNames has no setter, unlike the single structuredName above, so it is assigned
        // directly.
        builder.structuredNames = source.getStructuredNames();
        // Copying subscribeStatus replaces its field initializer in the same way friendshipStatus
        // did above.
        builder.setSubscribeStatus(source.getSubscribeStatus());
        builder.setTaggedMediaset(source.getTaggedMediaset());
        builder.setTimelineCollectionAppSections(source.getTimelineCollectionAppSections());
        builder.setTimelineContextItems(source.getTimelineContextItems());
        builder.setTimelineCoverCarouselMediaset(source.getTimelineCoverCarouselMediaset());
        builder.setTimelinePrompt(source.getTimelinePrompt());
        builder.setTimelineSections(source.getTimelineSections());
        builder.setTimelineStories(source.getTimelineStories());
        // topTenFriends has no setter and is assigned directly, separately from friends.
        builder.topTenFriends = source.getTopTenFriends();
        builder.setUploadedVideos(source.getUploadedVideos());
        builder.setUrlString(source.getUrlString());
        builder.setUsername(source.getUsername());
        builder.setViewerAffinity(source.getViewerAffinity());
        builder.setWebsitesString(source.getWebsitesString());
        builder.setWithTaggingRank(source.getWithTaggingRank());
        // A setter call on the returned builder changes only the builder's own field, never the
        // source user. Any nested object that both still reference stays shared.
        return builder;
    }

    @Nullable
    public GraphQLStreetAddress address;
    @Nullable
    public GraphQLAlbumsConnection albums;
    /**
     * The list is stored exactly as given. An empty list and null stay different values, because
     * nothing here turns one into the other.
     */
    @Nullable
    public ImmutableList<GraphQLPhone> allPhones;
    @Nullable
    public String alternateName;
    @Nullable
    public GraphQLImage backgroundImageHigh;
    @Nullable
    public GraphQLImage backgroundImageLow;
    @Nullable
    public GraphQLImage backgroundImageMedium;
    @Nullable
    public GraphQLImage bigPictureUrl;
    @Nullable
    public GraphQLTextWithEntities bioText;
    @Nullable
    public GraphQLDate birthdate;
    @Nullable
    public ImmutableList<GraphQLBylineFragment> bylines;
    /**
     * Primitive fields start at false, 0 or 0.0. A builder that never sets them cannot tell an
     * unset value from a real false or zero.
     */
    public boolean canViewerBlock;
    public boolean canViewerMessage;
    public boolean canViewerPoke;
    public boolean canViewerPost;
    public boolean canViewerReport;
    @Nullable
    public GraphQLContact contact;
    @Nullable
    public GraphQLFocusedPhoto coverPhoto;
    @Nullable
    public GraphQLPage currentCity;
    @Nullable
    public ImmutableList<String> emailAddresses;
    @Nullable
    public GraphQLEventsConnection events;
    /**
     * The three facepile images have no setter. Code outside from() must assign these public
     * fields directly to change them.
     */
    @Nullable
    public GraphQLImage facepileLarge;
    @Nullable
    public GraphQLImage facepileSingle;
    @Nullable
    public GraphQLImage facepileSmall;
    @Nullable
    public GraphQLFeaturedAboutProfilesConnection featuredAboutProfiles;
    @Nullable
    public GraphQLFeaturedFriendsConnection featuredFriends;
    @Nullable
    public String firstName;
    @Nullable
    public GraphQLTimelineSectionsConnection firstSection;
    @Nullable
    public GraphQLFollowUpFeedUnitsConnection followupFeedUnits;
    /**
     * friends and topTenFriends have the same type but are separate fields, so setting one leaves
     * the other untouched.
     */
    @Nullable
    public GraphQLFriendsConnection friends;
    /**
     * Defaults to the unset marker instead of null, so build() always sees a non-null status
     * unless a caller passes null to the setter.
     */
    public GraphQLFriendshipStatus friendshipStatus = GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    @Nullable
    public GraphQLFocusedPhoto groupItemCoverPhoto;
    @Nullable
    public GraphQLPage hometown;
    @Nullable
    public GraphQLImage hugePictureUrl;
    @Nullable
    public String id;
    @Nullable
    public GraphQLInlineActivitiesConnection inlineActivities;
    /**
     * Of these ten flags, only isMinor and isViewerCoworker have no setter. Those two can be
     * changed only by assigning the field directly.
     */
    public boolean isMemorialized;
    public boolean isMessengerUser;
    public boolean isMinor;
    public boolean isMobilePushable;
    public boolean isPartial;
    public boolean isVerified;
    public boolean isViewerCoworker;
    public boolean isViewerFriend;
    public boolean isViewerNotifiedAbout;
    public boolean isWorkUser;
    @Nullable
    public GraphQLLikedProfilesConnection likedProfiles;
    /**
     * messengerContact has the same GraphQLContact type as contact but is a separate field, so
     * copying or setting one does not touch the other.
     */
    @Nullable
    public GraphQLContact messengerContact;
    /**
     * A long that defaults to 0 when never set.
     */
    public long messengerInstallTime;
    @Nullable
    public GraphQLMutualFriendsConnection mutualFriends;
    @Nullable
    public String name;
    @Nullable
    public ImmutableList<String> nameSearchTokens;
    @Nullable
    public GraphQLPrivacyScope postedItemPrivacyScope;
    @Nullable
    public GraphQLImage preliminaryProfilePicture;
    @Nullable
    public GraphQLImage profileImageLarge;
    @Nullable
    public GraphQLImage profileImageSmall;
    @Nullable
    public GraphQLPhoto profilePhoto;
    @Nullable
    public GraphQLImage profilePicture;
    @Nullable
    public GraphQLImage profilePictureHighRes;
    /**
     * profilePictureIsSilhouette starts at false, so a builder that never sets it gives build()
     * false.
     */
    public boolean profilePictureIsSilhouette;
    /**
     * rank, viewerAffinity and withTaggingRank are doubles that default to 0.0 when never set.
     */
    public double rank;
    @Nullable
    public GraphQLEvent recentEvent;
    @Nullable
    public GraphQLFocusedPhoto recentPhoto;
    @Nullable
    public GraphQLInfoRequestFieldsConnection requestableFields;
    @Nullable
    public GraphQLImage smallPictureUrl;
    @Nullable
    public GraphQLImage squareProfilePicBig;
    @Nullable
    public GraphQLImage squareProfilePicHuge;
    @Nullable
    public GraphQLImage squareProfilePicSmall;
    /**
     * structuredName holds one name and structuredNames holds a list. They are independent fields,
     * and nothing here keeps them consistent with each other.
     */
    @Nullable
    public GraphQLName structuredName;
    @Nullable
    public ImmutableList<GraphQLName> structuredNames;
    /**
     * Same unset-marker default as friendshipStatus, so an unset builder still carries a non-null
     * subscribe status.
     */
    public GraphQLSubscribeStatus subscribeStatus = GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    @Nullable
    public GraphQLTaggedMediaOfUserMediaSet taggedMediaset;
    @Nullable
    public GraphQLTimelineAppSectionsConnection timelineCollectionAppSections;
    @Nullable
    public GraphQLTimelineContextListItemsConnection timelineContextItems;
    @Nullable
    public GraphQLMediaSet timelineCoverCarouselMediaset;
    @Nullable
    public GraphQLTimelinePrompt timelinePrompt;
    @Nullable
    public GraphQLTimelineSectionsConnection timelineSections;
    @Nullable
    public GraphQLTimelineStoriesConnection timelineStories;
    @Nullable
    public GraphQLFriendsConnection topTenFriends;
    @Nullable
    public GraphQLVideosConnection uploadedVideos;
    @Nullable
    public String urlString;
    @Nullable
    public String username;
    public double viewerAffinity;
    @Nullable
    public ImmutableList<String> websitesString;
    public double withTaggingRank;

    /**
     * Each setter has the same shape: assign one field, then return this cast to
     * GraphQLUser$Builder. The setters are final, so a subclass cannot change what a setter
     * stores.
     */
    public final GraphQLUser$Builder setAddress(@Nullable GraphQLStreetAddress val) {
        address = val;
        // The setter returns the builder itself, not a copy. In a chain such as
        // from(u).setName(n).setId(i), every call updates one instance, and each call keeps the
        // writes made before it.
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setAlbums(@Nullable GraphQLAlbumsConnection val) {
        albums = val;
        return (GraphQLUser$Builder) this;
    }

    /**
     * The list is stored by reference with no copy and no conversion from null to empty. Passing
     * null clears any list that an earlier call or from() stored.
     */
    public final GraphQLUser$Builder setAllPhones(@Nullable ImmutableList<GraphQLPhone> val) {
        allPhones = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setAlternateName(@Nullable String val) {
        alternateName = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setBackgroundImageHigh(@Nullable GraphQLImage val) {
        backgroundImageHigh = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setBackgroundImageLow(@Nullable GraphQLImage val) {
        backgroundImageLow = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setBackgroundImageMedium(@Nullable GraphQLImage val) {
        backgroundImageMedium = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setBigPictureUrl(@Nullable GraphQLImage val) {
        bigPictureUrl = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setBioText(@Nullable GraphQLTextWithEntities val) {
        bioText = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setBirthdate(@Nullable GraphQLDate val) {
        birthdate = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setBylines(@Nullable ImmutableList<GraphQLBylineFragment> val) {
        bylines = val;
        return (GraphQLUser$Builder) this;
    }

    /**
     * Setting false is a real write. After from() has copied true, setCanViewerBlock(false) makes
     * the next build() see false.
     */
    public final GraphQLUser$Builder setCanViewerBlock(boolean val) {
        canViewerBlock = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setCanViewerMessage(boolean val) {
        canViewerMessage = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setCanViewerPoke(boolean val) {
        canViewerPoke = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setCanViewerPost(boolean val) {
        canViewerPost = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setCanViewerReport(boolean val) {
        canViewerReport = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setContact(@Nullable GraphQLContact val) {
        contact = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setCoverPhoto(@Nullable GraphQLFocusedPhoto val) {
        coverPhoto = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setCurrentCity(@Nullable GraphQLPage val) {
        currentCity = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setEmailAddresses(@Nullable ImmutableList<String> val) {
        emailAddresses = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setEvents(@Nullable GraphQLEventsConnection val) {
        events = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setFeaturedAboutProfiles(@Nullable GraphQLFeaturedAboutProfilesConnection val) {
        featuredAboutProfiles = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setFeaturedFriends(@Nullable GraphQLFeaturedFriendsConnection val) {
        featuredFriends = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setFirstName(@Nullable String val) {
        firstName = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setFirstSection(@Nullable GraphQLTimelineSectionsConnection val) {
        firstSection = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setFollowupFeedUnits(@Nullable GraphQLFollowUpFeedUnitsConnection val) {
        followupFeedUnits = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setFriends(@Nullable GraphQLFriendsConnection val) {
        friends = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setFriendshipStatus(GraphQLFriendshipStatus val) {
        friendshipStatus = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setHometown(@Nullable GraphQLPage val) {
        hometown = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setHugePictureUrl(@Nullable GraphQLImage val) {
        hugePictureUrl = val;
        return (GraphQLUser$Builder) this;
    }

    /**
     * Calling setId twice keeps only the last value. No setter here merges or accumulates, so the
     * latest call wins.
     */
    public final GraphQLUser$Builder setId(@Nullable String val) {
        id = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setInlineActivities(@Nullable GraphQLInlineActivitiesConnection val) {
        inlineActivities = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setIsMemorialized(boolean val) {
        isMemorialized = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setIsMessengerUser(boolean val) {
        isMessengerUser = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setIsMobilePushable(boolean val) {
        isMobilePushable = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setIsPartial(boolean val) {
        isPartial = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setIsVerified(boolean val) {
        isVerified = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setIsViewerFriend(boolean val) {
        isViewerFriend = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setIsViewerNotifiedAbout(boolean val) {
        isViewerNotifiedAbout = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setIsWorkUser(boolean val) {
        isWorkUser = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setLikedProfiles(@Nullable GraphQLLikedProfilesConnection val) {
        likedProfiles = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setMessengerContact(@Nullable GraphQLContact val) {
        messengerContact = val;
        return (GraphQLUser$Builder) this;
    }

    /**
     * The parameter is a long, so an int argument widens without loss. A builder that never calls
     * this leaves the field at 0.
     */
    public final GraphQLUser$Builder setMessengerInstallTime(long val) {
        messengerInstallTime = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setMutualFriends(@Nullable GraphQLMutualFriendsConnection val) {
        mutualFriends = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setName(@Nullable String val) {
        name = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setNameSearchTokens(@Nullable ImmutableList<String> val) {
        nameSearchTokens = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setPostedItemPrivacyScope(@Nullable GraphQLPrivacyScope val) {
        postedItemPrivacyScope = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setPreliminaryProfilePicture(@Nullable GraphQLImage val) {
        preliminaryProfilePicture = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setProfileImageLarge(@Nullable GraphQLImage val) {
        profileImageLarge = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setProfileImageSmall(@Nullable GraphQLImage val) {
        profileImageSmall = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setProfilePhoto(@Nullable GraphQLPhoto val) {
        profilePhoto = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setProfilePicture(@Nullable GraphQLImage val) {
        profilePicture = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setProfilePictureHighRes(@Nullable GraphQLImage val) {
        profilePictureHighRes = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setProfilePictureIsSilhouette(boolean val) {
        profilePictureIsSilhouette = val;
        return (GraphQLUser$Builder) this;
    }

    /**
     * Any double is stored as given, with no clamping. setRank(1.5) makes the next build() see
     * 1.5, while a builder that never sets it sees 0.0.
     */
    public final GraphQLUser$Builder setRank(double val) {
        rank = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setRecentEvent(@Nullable GraphQLEvent val) {
        recentEvent = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setRecentPhoto(@Nullable GraphQLFocusedPhoto val) {
        recentPhoto = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setRequestableFields(@Nullable GraphQLInfoRequestFieldsConnection val) {
        requestableFields = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setSmallPictureUrl(@Nullable GraphQLImage val) {
        smallPictureUrl = val;
        return (GraphQLUser$Builder) this;
    }

    /**
     * Only the single structuredName is set here. structuredNames has no setter and keeps whatever
     * from() or a direct assignment put there.
     */
    public final GraphQLUser$Builder setStructuredName(@Nullable GraphQLName val) {
        structuredName = val;
        return (GraphQLUser$Builder) this;
    }

    /**
     * Like setFriendshipStatus, this performs no null check, and the value passed replaces the
     * unset marker.
     */
    public final GraphQLUser$Builder setSubscribeStatus(GraphQLSubscribeStatus val) {
        subscribeStatus = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setTaggedMediaset(@Nullable GraphQLTaggedMediaOfUserMediaSet val) {
        taggedMediaset = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setTimelineCollectionAppSections(@Nullable GraphQLTimelineAppSectionsConnection val) {
        timelineCollectionAppSections = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setTimelineContextItems(@Nullable GraphQLTimelineContextListItemsConnection val) {
        timelineContextItems = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setTimelineCoverCarouselMediaset(@Nullable GraphQLMediaSet val) {
        timelineCoverCarouselMediaset = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setTimelinePrompt(@Nullable GraphQLTimelinePrompt val) {
        timelinePrompt = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setTimelineSections(@Nullable GraphQLTimelineSectionsConnection val) {
        timelineSections = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setTimelineStories(@Nullable GraphQLTimelineStoriesConnection val) {
        timelineStories = val;
        return (GraphQLUser$Builder) this;
    }

    /**
     * No setter here validates or normalizes its argument, so build() sees exactly the values that
     * were stored.
     */
    public final GraphQLUser$Builder setUploadedVideos(@Nullable GraphQLVideosConnection val) {
        uploadedVideos = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setUrlString(@Nullable String val) {
        urlString = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setUsername(@Nullable String val) {
        username = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setViewerAffinity(double val) {
        viewerAffinity = val;
        return (GraphQLUser$Builder) this;
    }

    public final GraphQLUser$Builder setWebsitesString(@Nullable ImmutableList<String> val) {
        websitesString = val;
        return (GraphQLUser$Builder) this;
    }

    /**
     * No setter triggers a build or touches any field but its own. Setters can therefore be called
     * in any order and any number of times before build().
     */
    public final GraphQLUser$Builder setWithTaggingRank(double val) {
        withTaggingRank = val;
        return (GraphQLUser$Builder) this;
    }

    /**
     * Builds a user from the current field values, then runs postprocess() only when the built
     * object implements Postprocessable. The builder stays usable afterwards; calling build()
     * again makes a new user from the fields as they stand at that moment.
     */
    public final GraphQLUser build() {
        // The cast cannot fail, because the constructor already required this to be a
        // GraphQLUser$Builder.
        GraphQLUser user = new GraphQLUser((GraphQLUser$Builder) this);
        // The postprocess step must run after the constructor has taken every field, since it acts
        // on the finished object rather than on the builder.
        if (user instanceof Postprocessable) {
            ((Postprocessable) user).postprocess();
        }
        // Each build() call constructs a new GraphQLUser. Two calls on an unchanged builder give
        // two distinct objects made from the same field values.
        return user;
    }
}
