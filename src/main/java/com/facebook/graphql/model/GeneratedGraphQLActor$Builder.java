/*
 * Collects field values for a GraphQLActor in a mutable builder and then creates the model from
 * them. Callers assign fields through chained setters, each of which stores its argument in a
 * public field and returns the builder as a GraphQLActor$Builder. The constructor requires that
 * the object really is a GraphQLActor$Builder, which is what lets every setter and build() make
 * that cast. build() passes the builder itself to the GraphQLActor constructor and then runs
 * postprocess() when the new model implements Postprocessable, so every setter call meant to count
 * must come before build().
 */
package com.facebook.graphql.model;

import com.facebook.common.json.Postprocessable;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import javax.annotation.Nullable;

/**
 * Holds state only; the fields stay public, so callers may also assign them directly and skip the
 * setters.
 */
public class GeneratedGraphQLActor$Builder {
  /**
   * Object fields start as null until set, and the setters accept null, so an unset value and an
   * explicitly cleared value look the same to build().
   */
  @Nullable
  public String id;
  @Nullable
  public ImmutableList<String> categoryNames;
  @Nullable
  public GraphQLImage profilePicture;
  @Nullable
  public GraphQLInfoRequestFieldsConnection requestableFields;
  @Nullable
  public GraphQLImage profileImageLarge;
  @Nullable
  public GraphQLTimelineSectionsConnection firstSection;
  @Nullable
  public GraphQLFocusedPhoto coverPhoto;
  @Nullable
  public GraphQLFeaturedAboutProfilesConnection featuredAboutProfiles;
  @Nullable
  public GraphQLLikedProfilesConnection likedProfiles;
  @Nullable
  public GraphQLImage profileImageSmall;
  @Nullable
  public GraphQLImage backgroundImageMedium;
  @Nullable
  public GraphQLImage backgroundImageHigh;
  @Nullable
  public GraphQLPhoto profilePhoto;
  @Nullable
  public String firstName;
  @Nullable
  public GraphQLDate birthdate;
  @Nullable
  public ImmutableList<String> nameSearchTokens;
  @Nullable
  public GraphQLTaggedMediaOfUserMediaSet taggedMediaset;
  @Nullable
  public GraphQLEventsConnection events;
  @Nullable
  public GraphQLPageLikersConnection pageLikers;
  @Nullable
  public String name;
  @Nullable
  public GraphQLFeaturedFriendsConnection featuredFriends;
  @Nullable
  public GraphQLTextWithEntities bioText;
  @Nullable
  public GraphQLContact messengerContact;
  @Nullable
  public GraphQLTimelineSectionsConnection timelineSections;
  @Nullable
  public String urlString;
  @Nullable
  public GraphQLImage backgroundImageLow;
  @Nullable
  public GraphQLTimelinePrompt timelinePrompt;
  @Nullable
  public GraphQLFocusedPhoto recentPhoto;
  @Nullable
  public GraphQLPage currentCity;
  @Nullable
  public GraphQLPage hometown;
  @Nullable
  public GraphQLPageAdminDisplayPreference adminDisplayPreference;
  @Nullable
  public GraphQLMutualFriendsConnection mutualFriends;
  @Nullable
  public GraphQLFriendsConnection friends;
  @Nullable
  public GraphQLObjectType objectType;

  /**
   * Primitive flags start as false under Java defaults, so an actor built without these setters
   * reads as not permitted or not flagged.
   */
  public boolean canViewerMessage;
  public boolean canViewerPost;
  public boolean canViewerPostPhotoToTimeline;
  public boolean isMemorialized;
  public boolean isMessengerUser;
  public boolean isMobilePushable;
  public boolean isPartial;
  public boolean isVerified;
  /**
   * Starts at 0 and has no setter here, so it changes only through direct assignment.
   */
  public long messengerInstallTime;
  /**
   * The three ranking doubles start at 0.0 and have no setters here either.
   */
  public double rank;
  public double viewerAffinity;
  public double withTaggingRank;

  /**
   * Enum fields start at the UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant rather than null, so an
   * unset status still holds a real enum value.
   */
  public GraphQLFriendshipStatus friendshipStatus = GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLSubscribeStatus subscribeStatus = GraphQLSubscribeStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
  public GraphQLPageSuperCategoryType superCategoryType = GraphQLPageSuperCategoryType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;

  /**
   * Concrete instances are expected to come from the GraphQLActor$Builder subclass.
   */
  public GeneratedGraphQLActor$Builder() {
    // Fails with IllegalStateException for any other subclass; this check is why the casts in the
    // setters and in build() cannot fail.
    Preconditions.checkState(this instanceof GraphQLActor$Builder);
  }

  /**
   * Each setter overwrites its field, and the last call wins, so setting the same field twice
   * keeps only the second value.
   */
  public final GraphQLActor$Builder setAdminDisplayPreference(@Nullable GraphQLPageAdminDisplayPreference adminDisplayPreference) { this.adminDisplayPreference = adminDisplayPreference; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setId(@Nullable String id) { this.id = id; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setCategoryNames(@Nullable ImmutableList<String> categoryNames) { this.categoryNames = categoryNames; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setProfilePicture(@Nullable GraphQLImage profilePicture) { this.profilePicture = profilePicture; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setProfileImageLarge(@Nullable GraphQLImage profileImageLarge) { this.profileImageLarge = profileImageLarge; return (GraphQLActor$Builder) this; }
  /**
   * The parameter has a different name from the field it stores, but the assignment matches the
   * other setters.
   */
  public final GraphQLActor$Builder setFirstSection(@Nullable GraphQLTimelineSectionsConnection value) { this.firstSection = value; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setCoverPhoto(@Nullable GraphQLFocusedPhoto coverPhoto) { this.coverPhoto = coverPhoto; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setLikedProfiles(@Nullable GraphQLLikedProfilesConnection likedProfiles) { this.likedProfiles = likedProfiles; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setProfileImageSmall(@Nullable GraphQLImage profileImageSmall) { this.profileImageSmall = profileImageSmall; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setBackgroundImageMedium(@Nullable GraphQLImage backgroundImageMedium) { this.backgroundImageMedium = backgroundImageMedium; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setBackgroundImageHigh(@Nullable GraphQLImage backgroundImageHigh) { this.backgroundImageHigh = backgroundImageHigh; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setProfilePhoto(@Nullable GraphQLPhoto profilePhoto) { this.profilePhoto = profilePhoto; return (GraphQLActor$Builder) this; }
  /**
   * Keeps the reference that was passed in, so the built model may share the same list instance as
   * the caller.
   */
  public final GraphQLActor$Builder setNameSearchTokens(@Nullable ImmutableList<String> nameSearchTokens) { this.nameSearchTokens = nameSearchTokens; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setPageLikers(@Nullable GraphQLPageLikersConnection pageLikers) { this.pageLikers = pageLikers; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setName(@Nullable String name) { this.name = name; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setTimelineSections(@Nullable GraphQLTimelineSectionsConnection timelineSections) { this.timelineSections = timelineSections; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setUrlString(@Nullable String urlString) { this.urlString = urlString; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setBackgroundImageLow(@Nullable GraphQLImage backgroundImageLow) { this.backgroundImageLow = backgroundImageLow; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setRecentPhoto(@Nullable GraphQLFocusedPhoto recentPhoto) { this.recentPhoto = recentPhoto; return (GraphQLActor$Builder) this; }
  /**
   * Boolean setters take primitives, so these fields can never hold null.
   */
  public final GraphQLActor$Builder setIsVerified(boolean isVerified) { this.isVerified = isVerified; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setCanViewerMessage(boolean canViewerMessage) { this.canViewerMessage = canViewerMessage; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setCanViewerPost(boolean canViewerPost) { this.canViewerPost = canViewerPost; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setCanViewerPostPhotoToTimeline(boolean canViewerPostPhotoToTimeline) { this.canViewerPostPhotoToTimeline = canViewerPostPhotoToTimeline; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setFriendshipStatus(GraphQLFriendshipStatus friendshipStatus) { this.friendshipStatus = friendshipStatus; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setSuperCategoryType(GraphQLPageSuperCategoryType superCategoryType) { this.superCategoryType = superCategoryType; return (GraphQLActor$Builder) this; }
  public final GraphQLActor$Builder setSubscribeStatus(GraphQLSubscribeStatus subscribeStatus) { this.subscribeStatus = subscribeStatus; return (GraphQLActor$Builder) this; }
  /**
   * Its declared return type is the generated builder, so a chain that continues after this call
   * reaches only methods declared on this class unless it casts.
   */
  public final GeneratedGraphQLActor$Builder setObjectType(@Nullable GraphQLObjectType objectType) { this.objectType = objectType; return (GraphQLActor$Builder) this; }
  /**
   * Each call makes a new GraphQLActor from the current field values; the builder is not reset, so
   * a second call with no setter calls in between uses the same values.
   */
  public final GraphQLActor build() {
    // The whole builder is passed, not copies of its fields, so the model's constructor decides
    // which values it keeps.
    GraphQLActor model = new GraphQLActor((GraphQLActor$Builder) this);
    // Postprocessing runs only after construction has finished, and only for models that implement
    // Postprocessable; other models are returned as they are.
    if (model instanceof Postprocessable) {
      ((Postprocessable) model).postprocess();
    }
    // The caller gets the model after any postprocessing has already run.
    return model;
  }
}
