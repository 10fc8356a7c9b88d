/*
 * Maps each concrete feed unit class to a short type id and back, so a flattened feed unit can
 * record its class and later be recreated from that id. The id is the class's index in
 * feedUnitTypes. getTypeId scans the array for the class, and createInstance indexes into it. Both
 * directions therefore depend on the array order staying fixed for as long as any encoded data
 * uses those ids.
 */
package com.facebook.graphql.model;

import com.facebook.debug.log.BLog;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.flatbuffers.Flattenable$VirtualReferenceResolver;

public class FeedUnitResolver implements Flattenable$VirtualReferenceResolver {
    /**
     * Shared resolver; the constructor is private, so this is the only instance.
     */
    public static final FeedUnitResolver instance = new FeedUnitResolver();
    // A feed unit's type id is its index in this array
    public static final Class[] feedUnitTypes = {GraphQLStory.class, GraphQLStorySet.class, GraphQLLifeEventUnit.class, CreativePagesYouMayLikeFeedUnit.class, FindFriendsFeedUnit.class, FindPagesFeedUnit.class, GraphQLArticleChainingFeedUnit.class, GraphQLAuraUpsellFeedUnit.class, GraphQLCelebrationsFeedUnit.class, GraphQLFeedUnit.class, GraphQLFriendsLocationsFeedUnit.class, GraphQLFriendsNearbyFeedUnit.class, GraphQLHappyBirthdayFeedUnit.class, GraphQLHoldoutAdFeedUnit.class, GraphQLInstagramPhotosFromFriendsFeedUnit.class, GraphQLNearbyFriendsFeedUnit.class, GraphQLPremiumVideosFeedUnit.class, GraphQLResearchPollFeedUnit.class, GraphQLSocialWifiFeedUnit.class, GraphQLSurveyFeedUnit.class, GraphQLTravelWelcomeFeedUnit.class, GraphQLVideoChainingFeedUnit.class, GroupsYouShouldJoinFeedUnit.class, MobileZeroUpsellFeedUnit.class, NoContentFeedUnit.class, PYMLWithLargeImageFeedUnit.class, PagesYouMayLikeFeedUnit.class, PaginatedPeopleYouMayKnowFeedUnit.class, PeopleYouMayKnowFeedUnit.class, SavedCollectionFeedUnit.class, TrendingGamesSummaryFeedUnit.class, UnknownFeedUnit.class};

    private FeedUnitResolver() {
    }

    /**
     * Matches the exact runtime class, so a subclass of a listed type is not found; a
     * GraphQLStorySet, for example, gets id 1. An unlisted feed unit is logged and gets -1, while
     * null or a non-FeedUnit throws.
     */
    public final short getTypeId(Flattenable flattenable) {
        if (flattenable == null) {
            throw new UnsupportedOperationException("Flattenable should not be null");
        } else if (flattenable instanceof FeedUnit) {
            for (int i = 0; i < feedUnitTypes.length; i++) {
                if (flattenable.getClass() == feedUnitTypes[i]) {
                    return (short) i;
                }
            }
            BLog.e("FlatBuffer", "Could not resolve feed unit type: %s", flattenable.getClass().getSimpleName());
            return (short) -1;
        } else {
            throw new UnsupportedOperationException("Not a FeedUnit type:" + flattenable.getClass().getSimpleName());
        }
    }

    /**
     * Returns null for an id outside 0 to length-1, such as the -1 that getTypeId gives for
     * unknown types. It also returns null when the no-argument constructor cannot be called, and
     * such failures are only logged at debug level.
     */
    public final Flattenable createInstance(short s) {
        Flattenable feedUnit = null;
        if (s >= (short) 0 && s < feedUnitTypes.length) {
            try {
                feedUnit = (Flattenable) feedUnitTypes[s].newInstance();
            } catch (InstantiationException e) {
                BLog.d("FlatBuffer", e, "Could not create instance for feed unit type: %s", feedUnitTypes[s].getSimpleName());
            } catch (IllegalAccessException e) {
                BLog.d("FlatBuffer", e, "IllegalAccess when creating instance for feed unit type: %s", feedUnitTypes[s].getSimpleName());
            }
        }
        return feedUnit;
    }
}
