/*
 * Collects PageAdminInfo values in public mutable fields and hands them to GraphQLPageAdminInfo's
 * constructor in build. Every setter stores its argument as given and returns this, cast to
 * GraphQLPageAdminInfo$Builder, so calls chain on the concrete type. The constructor check means
 * that cast cannot fail. Fields never set keep Java defaults: null for objects, false for booleans
 * and 0 for pageScheduledDeletionTime.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

/**
 * Base for the PageAdminInfo builder; only its subclass may be made, so each setter returns that subclass.
 */
public class GeneratedGraphQLPageAdminInfo$Builder {
  /**
   * All fields are public, so code may read or write them directly, bypassing the setters; nothing
   * validates them.
   */
  @Nullable public GraphQLViewerAdAccountsConnection adAccountsForBoostedPost;
  @Nullable public GraphQLAllScheduledPostsConnection allScheduledPosts;
  @Nullable public String boostedPageLikePromotionStatusDescription;
  @Nullable public GraphQLBoostedPostAudienceOption boostedPostDefaultAudience;
  public boolean canAnyonePost;
  public boolean canPostOgActions;
  public boolean canViewerPromoteForPage;
  public boolean canViewerPromoteForPageLikes;
  public boolean isViewerBusinessManagerAdmin;
  @Nullable public GraphQLAdTargetSpecification lastUsedTargeting;
  public boolean mobilePushNotificationsEnabled;
  /**
   * Takes any long with no range check; left unset it is 0.
   */
  public long pageScheduledDeletionTime;
  @Nullable public GraphQLBudgetRecommendationsConnection postBudgetRecommendations;

  public GeneratedGraphQLPageAdminInfo$Builder() {
    // Throws IllegalStateException for any instance that is not a GraphQLPageAdminInfo$Builder,
    // which is why the casts in the setters and build cannot fail.
    Preconditions.checkState(this instanceof GraphQLPageAdminInfo$Builder);
  }

  public final GraphQLPageAdminInfo$Builder setAdAccountsForBoostedPost(@Nullable GraphQLViewerAdAccountsConnection adAccountsForBoostedPost) {
    this.adAccountsForBoostedPost = adAccountsForBoostedPost;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  public final GraphQLPageAdminInfo$Builder setAllScheduledPosts(@Nullable GraphQLAllScheduledPostsConnection allScheduledPosts) {
    this.allScheduledPosts = allScheduledPosts;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  public final GraphQLPageAdminInfo$Builder setBoostedPageLikePromotionStatusDescription(@Nullable String boostedPageLikePromotionStatusDescription) {
    this.boostedPageLikePromotionStatusDescription = boostedPageLikePromotionStatusDescription;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  public final GraphQLPageAdminInfo$Builder setBoostedPostDefaultAudience(@Nullable GraphQLBoostedPostAudienceOption boostedPostDefaultAudience) {
    this.boostedPostDefaultAudience = boostedPostDefaultAudience;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  /**
   * A later call overwrites an earlier one; only the last value set reaches build.
   */
  public final GraphQLPageAdminInfo$Builder setCanAnyonePost(boolean canAnyonePost) {
    this.canAnyonePost = canAnyonePost;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  public final GraphQLPageAdminInfo$Builder setCanPostOgActions(boolean canPostOgActions) {
    this.canPostOgActions = canPostOgActions;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  public final GraphQLPageAdminInfo$Builder setCanViewerPromoteForPage(boolean canViewerPromoteForPage) {
    this.canViewerPromoteForPage = canViewerPromoteForPage;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  public final GraphQLPageAdminInfo$Builder setCanViewerPromoteForPageLikes(boolean canViewerPromoteForPageLikes) {
    this.canViewerPromoteForPageLikes = canViewerPromoteForPageLikes;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  public final GraphQLPageAdminInfo$Builder setIsViewerBusinessManagerAdmin(boolean isViewerBusinessManagerAdmin) {
    this.isViewerBusinessManagerAdmin = isViewerBusinessManagerAdmin;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  public final GraphQLPageAdminInfo$Builder setLastUsedTargeting(@Nullable GraphQLAdTargetSpecification lastUsedTargeting) {
    this.lastUsedTargeting = lastUsedTargeting;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  public final GraphQLPageAdminInfo$Builder setMobilePushNotificationsEnabled(boolean mobilePushNotificationsEnabled) {
    this.mobilePushNotificationsEnabled = mobilePushNotificationsEnabled;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  /**
   * Stored exactly as passed, including negative values.
   */
  public final GraphQLPageAdminInfo$Builder setPageScheduledDeletionTime(long pageScheduledDeletionTime) {
    this.pageScheduledDeletionTime = pageScheduledDeletionTime;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  public final GraphQLPageAdminInfo$Builder setPostBudgetRecommendations(@Nullable GraphQLBudgetRecommendationsConnection postBudgetRecommendations) {
    this.postBudgetRecommendations = postBudgetRecommendations;
    return (GraphQLPageAdminInfo$Builder) this;
  }

  /**
   * The builder is not reset, so build can be called again and uses whatever the fields hold at
   * that moment.
   */
  public final GraphQLPageAdminInfo build() {
    // Passes the builder itself, so the model constructor reads the field values from it.
    return new GraphQLPageAdminInfo((GraphQLPageAdminInfo$Builder) this);
  }
}
