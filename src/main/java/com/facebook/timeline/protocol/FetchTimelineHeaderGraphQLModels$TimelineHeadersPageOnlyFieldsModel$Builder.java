/*
 * Public mutable fields collect the values for a page-only header model before it is built. Every
 * reference field may stay null, and the two flags default to false.
 */
package com.facebook.timeline.protocol;

import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

public final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$Builder {
    /**
     * Java defaults this to false when it is never set, and the same holds for isClaimed.
     */
    public boolean isVerified;
    /**
     * This stays null unless it is set, because the builder itself never substitutes an empty
     * list, and the same holds for hours and pageHours.
     */
    @Nullable
    public ImmutableList<String> categories;
    @Nullable
    public String name;
    @Nullable
    public GraphQLPageSuperCategoryType superCategoryType;
    public boolean isClaimed;
    @Nullable
    public ImmutableList<String> hours;
    @Nullable
    public ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel> pageHours;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel location;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel address;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel pageLikers;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel pageVisits;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel peopleTalkingAbout;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel phoneNumber;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel recentEvent;
    @Nullable
    public FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel adminInfo;
}
