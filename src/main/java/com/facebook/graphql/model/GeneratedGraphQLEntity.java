/*
 * An entity model that holds eighteen GraphQL fields and can fill them from four sources: Jackson
 * JSON properties, a builder, an Android Parcel, or a flat buffer. When a flat buffer is bound,
 * each getter reads its field from a numbered slot (0 to 17) on first use and caches it. pack
 * writes those same slots back, so slot numbers in the getters, initFromBuffer and pack must stay
 * in step. writeToParcel and the Parcel constructor must also keep one shared field order. accept
 * walks the nested models with a visitor.
 */
package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLEntity implements Parcelable,
    Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {
  @Nullable
  @JsonProperty("actors") private ImmutableList<GraphQLActor> actors;
  @Nullable
  @JsonProperty("android_urls") private ImmutableList<String> androidUrlsString;
  /**
   * Derived cache of android_urls parsed into Uri objects; built by getAndroidUrls and never set
   * from JSON, a parcel or a builder.
   */
  @Nullable
  private List<Uri> androidUrls;
  @Nullable
  @JsonProperty("app_section") private GraphQLTimelineAppSection appSection;
  @JsonProperty("creation_time") private long creationTime;
  @Deprecated
  @Nullable
  @JsonProperty("custom_third_party_url") private String customThirdPartyUrl;
  @JsonProperty("friendship_status") private GraphQLFriendshipStatus friendshipStatus;
  @Nullable
  @JsonProperty("id") private String id;
  @Nullable
  @JsonProperty("location") private GraphQLLocation location;
  @Deprecated
  @Nullable
  @JsonProperty("message") private GraphQLTextWithEntities message;
  @Nullable
  @JsonProperty("name") private String name;
  @Nullable
  @JsonProperty("page") private GraphQLPage page;
  @Nullable
  @JsonProperty("profile_picture") private GraphQLImage profilePicture;
  @Nullable
  @JsonProperty("redirection_info") private ImmutableList<GraphQLRedirectionInfo> redirectionInfo;
  @Nullable
  @JsonProperty("shareable") private GraphQLEntity shareable;
  @Nullable
  @JsonProperty("tag") private String tag;
  @Nullable
  @JsonProperty("title") private GraphQLTextWithEntities title;
  @Nullable
  @JsonProperty("url") private String urlString;
  /**
   * Derived cache of urlString parsed by getUrl; stays null while urlString is null.
   */
  @Nullable
  private Uri url;
  /**
   * The object type read from the "__type__" property; in a flat buffer it is stored as an enum in
   * slot 17.
   */
  @Nullable
  @JsonProperty("__type__") private GraphQLObjectType objectType;

  @Nullable
  private GraphQLAdAccount adAccount = null;
  @Nullable
  private GraphQLResearchPollMultipleChoiceQuestion researchPollMultipleChoiceQuestion = null;
  @Nullable
  private GraphQLResearchPollMultipleChoiceResponse researchPollMultipleChoiceResponse = null;
  @Nullable
  private GraphQLResearchPollSurvey researchPollSurvey = null;
  @Nullable
  private GraphQLApplication application = null;
  @Nullable
  private GraphQLContact contact = null;
  @Nullable
  private GraphQLContactRecommendationField contactRecommendationField = null;
  @Nullable
  private GraphQLMultiBackgroundIcon multiBackgroundIcon = null;
  @Nullable
  private GraphQLEditAction editAction = null;
  @Nullable
  private GraphQLEvent event = null;
  @Nullable
  private GraphQLEducationExperience educationExperience = null;
  @Nullable
  private GraphQLSchoolClassExperience schoolClassExperience = null;
  @Nullable
  private GraphQLWorkExperience workExperience = null;
  @Nullable
  private GraphQLWorkProjectExperience workProjectExperience = null;
  @Nullable
  private GraphQLStory story = null;
  @Nullable
  private GraphQLStorySetItem storySetItem = null;
  @Nullable
  private GraphQLStorySet storySet = null;
  @Nullable
  private GraphQLArticleChainingFeedUnit articleChainingFeedUnit = null;
  @Nullable
  private GraphQLResearchPollFeedUnit researchPollFeedUnit = null;
  @Nullable
  private GraphQLPremiumVideosFeedUnit premiumVideosFeedUnit = null;
  @Nullable
  private GraphQLVideoChainingFeedUnit videoChainingFeedUnit = null;
  @Nullable
  private GraphQLFeedback feedback = null;
  @Nullable
  private GraphQLComment comment = null;
  @Nullable
  private GraphQLFriendList friendList = null;
  @Nullable
  private GraphQLGreetingCard greetingCard = null;
  @Nullable
  private GraphQLGreetingCardTemplate greetingCardTemplate = null;
  @Nullable
  private GraphQLGroup group = null;
  @Nullable
  private GraphQLStructuredSurvey structuredSurvey = null;
  @Nullable
  private GraphQLStructuredSurveyQuestion structuredSurveyQuestion = null;
  @Nullable
  private GraphQLSurveyConfig surveyConfig = null;
  @Nullable
  private GraphQLSurveyIntegrationPoint surveyIntegrationPoint = null;
  @Nullable
  private GraphQLHashtag hashtag = null;
  @Nullable
  private GraphQLMailingAddress mailingAddress = null;
  @Nullable
  private GraphQLTaggableActivity taggableActivity = null;
  @Nullable
  private GraphQLTaggableActivityIcon taggableActivityIcon = null;
  @Nullable
  private GraphQLTaggableActivityIconTerm taggableActivityIconTerm = null;
  @Nullable
  private GraphQLNegativeFeedbackAction negativeFeedbackAction = null;
  @Nullable
  private GraphQLOpenGraphAction openGraphAction = null;
  @Nullable
  private GraphQLOpenGraphObject openGraphObject = null;
  @Nullable
  private GraphQLPage pageRef = null;
  @Nullable
  private GraphQLAdsInterest adsInterest = null;
  @Nullable
  private GraphQLCoupon coupon = null;
  @Nullable
  private GraphQLMovieGenrePageRole movieGenrePageRole = null;
  @Nullable
  private GraphQLMoviePageRole moviePageRole = null;
  @Nullable
  private GraphQLTeamSportGamePageRole teamSportGamePageRole = null;
  @Nullable
  private GraphQLTvGenrePageRole tvGenrePageRole = null;
  @Nullable
  private GraphQLTvProgramPageRole tvProgramPageRole = null;
  @Nullable
  private GraphQLTvProgramWriterRelationshipPageRole tvProgramWriterRelationshipPageRole = null;
  @Nullable
  private GraphQLTvSeriesEpisodePageRole tvSeriesEpisodePageRole = null;
  @Nullable
  private GraphQLPageVideoCollection pageVideoCollection = null;
  @Nullable
  private GraphQLPhoto photo = null;
  @Nullable
  private GraphQLAlbum album = null;
  @Nullable
  private GraphQLComputerVisionInfo computerVisionInfo = null;
  @Nullable
  private GraphQLTaggedMediaOfUserMediaSet taggedMediaOfUserMediaSet = null;
  @Nullable
  private GraphQLFaceBox faceBox = null;
  @Nullable
  private GraphQLVideo video = null;
  @Nullable
  private GraphQLPrivacyOption privacyOption = null;
  @Nullable
  private GraphQLQuickPromotion quickPromotion = null;
  @Nullable
  private GraphQLSearchShortcut searchShortcut = null;
  @Nullable
  private GraphQLTVAiring tvAiring = null;
  @Nullable
  private GraphQLTVSource tvSource = null;
  @Nullable
  private GraphQLLifeEventUnit lifeEventUnit = null;
  @Nullable
  private GraphQLTimelineAppCollection timelineAppCollection = null;
  @Nullable
  private GraphQLTimelineAppCollectionItem timelineAppCollectionItem = null;
  @Nullable
  private GraphQLTimelineSection timelineSection = null;
  @Nullable
  private GraphQLTimelineAppSection timelineAppSection = null;
  @Nullable
  private GraphQLTravelSlide travelSlide = null;
  @Nullable
  private GraphQLTravelSlideshow travelSlideshow = null;
  @Nullable
  private GraphQLUser user = null;
  @Nullable
  private GraphQLVideoList videoList = null;
  @Nullable
  private GraphQLCarrierUpsellPromotion carrierUpsellPromotion = null;

  /**
   * Public and mutable; in this class it is only read back by getTrackingId.
   */
  public int trackingId = 0;
  /**
   * Null unless initFromBuffer has run; while null, every getter returns its field exactly as it
   * was set.
   */
  private ByteBuffer buffer;
  /**
   * Position of this model's table inside buffer; passed along with the slot number on every lazy
   * read.
   */
  private int bufferOffset;

  public static final Parcelable.Creator<GraphQLEntity> CREATOR = new Parcelable.Creator<
      GraphQLEntity>() {  // Rebuilds an entity from the fields written by writeToParcel
      @Override
      public GraphQLEntity createFromParcel(Parcel source) {
        return new GraphQLEntity(source);
      }

      @Override
      public GraphQLEntity[] newArray(int size) {
        return new GraphQLEntity[size];
      }
  };

  @Nullable
  public List<Uri> getAndroidUrls() {
    // Once built, the list is returned as is, even if it is empty.
    if (this.androidUrls != null) {
      return this.androidUrls;
    }
    // The empty list is cached too, so a model with no android_urls builds this list only once.
    this.androidUrls = new ArrayList<>();
    ImmutableList<String> entries = getAndroidUrlsString();
    if (entries != null) {
      for (String androidUrl : entries) {
        this.androidUrls.add(Uri.parse(androidUrl));
      }
    }
    return this.androidUrls;
  }

  @Nullable
  public Uri getUrl() {
    if (this.url != null) {
      return this.url;
    }

    // A null urlString is not cached, so each call checks for it again and returns null.
    final String url = getUrlString();
    if (url == null) {
      return null;
    }
    // Uri.parse does not check the syntax, so any non-null string gives a Uri here.
    this.url = Uri.parse(url);
    return  this.url;
  }

  @Nullable
  @JsonGetter("actors")
  public ImmutableList<GraphQLActor> getActors() {
    // Slot 0. The buffer is consulted only while the field is still null, so values set by a
    // builder or parcel take precedence over the buffer.
    if (buffer != null && actors == null) {
      actors = ImmutableListHelper.toImmutableList(
          FlatBuffer.getModelList(buffer, bufferOffset, 0, GraphQLActor.class));
    }
    // Missing lists become an empty list despite @Nullable. The fallback is cached, so
    // initFromBuffer must run before the first call, or the buffer is never read for this field.
    if (actors == null) {
      actors = ImmutableList.of();
    }
    return actors;
  }

  @Nullable
  @JsonGetter("android_urls")
  public ImmutableList<String> getAndroidUrlsString() {
    // Slot 1 holds the raw strings that getAndroidUrls parses.
    if (buffer != null && androidUrlsString == null) {
      androidUrlsString = ImmutableListHelper.toImmutableList(
          FlatBuffer.getStringList(buffer, bufferOffset, 1));
    }
    if (androidUrlsString == null) {
      androidUrlsString = ImmutableList.of();
    }
    return androidUrlsString;
  }

  @Nullable
  @JsonGetter("app_section")
  public GraphQLTimelineAppSection getAppSection() {
    // Slot 2; a missing model stays null and the buffer is read again on the next call.
    if (buffer != null && appSection == null) {
      appSection = FlatBuffer.getModel(buffer, bufferOffset, 2,
          GraphQLTimelineAppSection.class);
    }
    return appSection;
  }

  @JsonGetter("creation_time")
  public long getCreationTime() {
    return creationTime;
  }

  @Nullable
  @JsonGetter("custom_third_party_url")
  public String getCustomThirdPartyUrl() {
    if (buffer != null && customThirdPartyUrl == null) {
      customThirdPartyUrl = FlatBuffer.getString(buffer, bufferOffset, 4);
    }
    return customThirdPartyUrl;
  }

  @JsonGetter("friendship_status")
  public GraphQLFriendshipStatus getFriendshipStatus() {
    // Slot 5; read as an enum from the buffer.
    if (buffer != null && friendshipStatus == null) {
      friendshipStatus =
        FlatBuffer.getEnum(buffer, bufferOffset, 5, GraphQLFriendshipStatus.class);
    }
    // Neither the buffer nor a setter gave a value, so the UNSET_OR_UNRECOGNIZED_ENUM_VALUE
    // placeholder is cached and returned; the getter never returns null.
    if (friendshipStatus == null) {
      friendshipStatus = GraphQLFriendshipStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    }
    return friendshipStatus;
  }

  @Nullable
  @JsonGetter("id")
  public String getId() {
    // Slot 6; a null result is retried on later calls because nothing is cached.
    if (buffer != null && id == null) {
      id = FlatBuffer.getString(buffer, bufferOffset, 6);
    }
    return id;
  }

  @Nullable
  @JsonGetter("location")
  public GraphQLLocation getLocation() {
    if (buffer != null && location == null) {
      location = FlatBuffer.getModel(buffer, bufferOffset, 7,
          GraphQLLocation.class);
    }
    return location;
  }

  @Nullable
  @JsonGetter("message")
  public GraphQLTextWithEntities getMessage() {
    if (buffer != null && message == null) {
      message = FlatBuffer.getModel(buffer, bufferOffset, 8,
          GraphQLTextWithEntities.class);
    }
    return message;
  }

  @Nullable
  @JsonGetter("name")
  public String getName() {
    if (buffer != null && name == null) {
      name = FlatBuffer.getString(buffer, bufferOffset, 9);
    }
    return name;
  }

  @Nullable
  @JsonGetter("page")
  public GraphQLPage getPage() {
    if (buffer != null && page == null) {
      page = FlatBuffer.getModel(buffer, bufferOffset, 10,
          GraphQLPage.class);
    }
    return page;
  }

  @Nullable
  @JsonGetter("profile_picture")
  public GraphQLImage getProfilePicture() {
    if (buffer != null && profilePicture == null) {
      profilePicture = FlatBuffer.getModel(buffer, bufferOffset, 11,
          GraphQLImage.class);
    }
    return profilePicture;
  }

  @Nullable
  @JsonGetter("redirection_info")
  public ImmutableList<GraphQLRedirectionInfo> getRedirectionInfo() {
    // Slot 12, with the same empty-list fallback as getActors.
    if (buffer != null && redirectionInfo == null) {
      redirectionInfo = ImmutableListHelper.toImmutableList(
          FlatBuffer.getModelList(buffer, bufferOffset, 12, GraphQLRedirectionInfo.class));
    }
    if (redirectionInfo == null) {
      redirectionInfo = ImmutableList.of();
    }
    return redirectionInfo;
  }

  @Nullable
  @JsonGetter("shareable")
  public GraphQLEntity getShareable() {
    // Slot 13 holds a nested GraphQLEntity of the same shape as this one.
    if (buffer != null && shareable == null) {
      shareable = FlatBuffer.getModel(buffer, bufferOffset, 13,
          GraphQLEntity.class);
    }
    return shareable;
  }

  @Nullable
  @JsonGetter("tag")
  public String getTag() {
    if (buffer != null && tag == null) {
      tag = FlatBuffer.getString(buffer, bufferOffset, 14);
    }
    return tag;
  }

  @Nullable
  @JsonGetter("title")
  public GraphQLTextWithEntities getTitle() {
    if (buffer != null && title == null) {
      title = FlatBuffer.getModel(buffer, bufferOffset, 15,
          GraphQLTextWithEntities.class);
    }
    return title;
  }

  @Nullable
  @JsonGetter("url")
  public String getUrlString() {
    if (buffer != null && urlString == null) {
      urlString = FlatBuffer.getString(buffer, bufferOffset, 16);
    }
    return urlString;
  }

  @Nullable
  @JsonGetter("__type__")
  public GraphQLObjectType getObjectType() {
    // Slot 17 stores only the inner enum, which is wrapped in a new GraphQLObjectType on first
    // read.
    if (buffer != null && objectType == null) {
      GraphQLObjectType$ObjectType type =
          FlatBuffer.getEnum(buffer, bufferOffset, 17, GraphQLObjectType$ObjectType.class);
      // A missing enum leaves objectType null, so later calls read the buffer again.
      if (type != null) {
        objectType = new GraphQLObjectType(type);
      }
    }
    return objectType;
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // One shared map owned by GraphQLEntityDeserializer; every instance returns the same object.
    return GraphQLEntityDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    return GraphQLObjectType$ObjectType.Entity;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Children are visited only when visit returns true, in the fixed order below; strings, enums,
    // creationTime and the url fields are not visited.
    if (visitor.visit(this)) {
      // Each getter here may trigger a lazy buffer read and cache the result.
      if (getActors() != null) {
        for (GraphQLVisitableModel model : getActors()) {
          model.accept(visitor);
        }
      }
      if (getAppSection() != null) {
        getAppSection().accept(visitor);
      }
      if (getLocation() != null) {
        getLocation().accept(visitor);
      }
      if (getMessage() != null) {
        getMessage().accept(visitor);
      }
      if (getPage() != null) {
        getPage().accept(visitor);
      }
      if (getProfilePicture() != null) {
        getProfilePicture().accept(visitor);
      }
      if (getRedirectionInfo() != null) {
        for (GraphQLVisitableModel model : getRedirectionInfo()) {
          model.accept(visitor);
        }
      }
      if (getShareable() != null) {
        getShareable().accept(visitor);
      }
      if (getTitle() != null) {
        getTitle().accept(visitor);
      }
    }
  }

  @Nullable
  public String getPrimaryKey() {
    // The id string serves as the persistence key, and it may be null.
    return getId();
  }

  public GeneratedGraphQLEntity() {
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares buffer, bufferOffset and every
      // cached field object with this model.
      return super.clone();
    } catch (Throwable e) {
      // Cloneable is implemented, so CloneNotSupportedException is not expected; any throwable is
      // passed on unchanged without being wrapped.
      throw rethrowUnchecked(e);
    }
  }

  // Binds this model to a flat buffer; the other fields are read lazily by the getters.
  public final void initFromBuffer(ByteBuffer byteBuffer, int bufferOffset) {
    // Cached fields are not cleared, so any field already set keeps its value over the buffer's.
    this.buffer = byteBuffer;
    this.bufferOffset = bufferOffset;
    // Slot 3 defaults to 0L when the buffer holds no creation time.
    this.creationTime = FlatBuffer.getLong(byteBuffer, bufferOffset, 3, 0L);
  }

  // Writes the 18 fields as one table into the builder and returns its offset.
  public final int pack(FlatBufferBuilder builder) {
    // Nested tables must be finished before startObject opens this table, because a flat buffer
    // builder builds one table at a time; their offsets are kept for the add calls below.
    int[] actors = builder.createObjects(getActors());
    int appSection = builder.createObject(getAppSection());
    int location = builder.createObject(getLocation());
    int message = builder.createObject(getMessage());
    int page = builder.createObject(getPage());
    int profilePicture = builder.createObject(getProfilePicture());
    int[] redirectionInfo = builder.createObjects(getRedirectionInfo());
    int shareable = builder.createObject(getShareable());
    int title = builder.createObject(getTitle());
    // 18 is the slot count; each add call below uses the same slot number the matching getter
    // reads.
    builder.startObject(18);
    builder.addObjectList(0, actors);
    // Strings and string lists are passed as values and serialized by the builder itself.
    builder.addStringList(1, getAndroidUrlsString());
    builder.addObject(2, appSection);
    // With default 0L, a creation time of 0 reads back as 0 through initFromBuffer.
    builder.addLong(3, getCreationTime(), 0L);
    builder.addString(4, getCustomThirdPartyUrl());
    // An unset status is written as the UNSET_OR_UNRECOGNIZED_ENUM_VALUE placeholder that the
    // getter substitutes.
    builder.addEnum(5, getFriendshipStatus());
    builder.addString(6, getId());
    builder.addObject(7, location);
    builder.addObject(8, message);
    builder.addString(9, getName());
    builder.addObject(10, page);
    builder.addObject(11, profilePicture);
    builder.addObjectList(12, redirectionInfo);
    builder.addObject(13, shareable);
    builder.addString(14, getTag());
    builder.addObject(15, title);
    builder.addString(16, getUrlString());
    // When there is no type, slot 17 is left empty, and getObjectType on the packed copy returns
    // null.
    if (getObjectType() != null) {
      builder.addEnum(17, getObjectType().getType());
    }
    return builder.finish();
  }

  protected GeneratedGraphQLEntity(Parcel source) {
    // Every read must match the order and kind of the matching write in writeToParcel; any change
    // to one needs the same change to the other.
    this.actors = ImmutableListHelper.toImmutableList(source.readArrayList(GraphQLActor.class.getClassLoader()));
    this.androidUrlsString = ImmutableListHelper.toImmutableList(source
        .readArrayList(String.class.getClassLoader()));
    this.appSection = ((GraphQLTimelineAppSection) source.readParcelable(
        GraphQLTimelineAppSection.class.getClassLoader()));
    this.creationTime = source.readLong();
    this.customThirdPartyUrl = source.readString();
    // writeToParcel writes this as a Serializable, so it is read back the same way.
    this.friendshipStatus = ((GraphQLFriendshipStatus) source.readSerializable());
    this.id = source.readString();
    this.location = ((GraphQLLocation) source.readParcelable(
        GraphQLLocation.class.getClassLoader()));
    this.message = ((GraphQLTextWithEntities) source.readParcelable(
        GraphQLTextWithEntities.class.getClassLoader()));
    this.name = source.readString();
    this.page = ((GraphQLPage) source.readParcelable(
        GraphQLPage.class.getClassLoader()));
    this.profilePicture = ((GraphQLImage) source.readParcelable(
        GraphQLImage.class.getClassLoader()));
    this.redirectionInfo = ImmutableListHelper.toImmutableList(source
        .readArrayList(GraphQLRedirectionInfo.class.getClassLoader()));
    this.shareable = ((GraphQLEntity) source.readParcelable(
        GraphQLEntity.class.getClassLoader()));
    this.tag = source.readString();
    this.title = ((GraphQLTextWithEntities) source.readParcelable(
        GraphQLTextWithEntities.class.getClassLoader()));
    this.urlString = source.readString();
    // buffer stays null, so the rebuilt model serves only these parcel values; androidUrls and url
    // are rebuilt lazily from the strings.
    this.objectType = ((GraphQLObjectType) source.readParcelable(
        GraphQLObjectType.class.getClassLoader()));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The getters are used instead of the fields, so values still only in a flat buffer are read
    // before they are written; lists come out empty rather than null.
    dest.writeList(getActors());
    dest.writeList(getAndroidUrlsString());
    dest.writeParcelable(getAppSection(), flags);
    dest.writeLong(getCreationTime());
    dest.writeString(getCustomThirdPartyUrl());
    // The enum goes in as a Serializable, which matches the cast in the Parcel constructor.
    dest.writeSerializable(getFriendshipStatus());
    dest.writeString(getId());
    dest.writeParcelable(getLocation(), flags);
    dest.writeParcelable(getMessage(), flags);
    dest.writeString(getName());
    dest.writeParcelable(getPage(), flags);
    dest.writeParcelable(getProfilePicture(), flags);
    dest.writeList(getRedirectionInfo());
    dest.writeParcelable(getShareable(), flags);
    dest.writeString(getTag());
    dest.writeParcelable(getTitle(), flags);
    dest.writeString(getUrlString());
    // Uses the getter, so a type that is only in the buffer is read before it is written.
    dest.writeParcelable(getObjectType(), flags);
  }

  protected GeneratedGraphQLEntity(
      GeneratedGraphQLEntity$Builder builder) {
    // Builder values are taken by reference; buffer stays null, and null lists or an unset status
    // are replaced by the getters' fallbacks on first read.
    this.actors = builder.actors;
    this.androidUrlsString = builder.androidUrlsString;
    this.appSection = builder.appSection;
    this.creationTime = builder.creationTime;
    this.customThirdPartyUrl = builder.customThirdPartyUrl;
    this.friendshipStatus = builder.friendshipStatus;
    this.id = builder.id;
    this.location = builder.location;
    this.message = builder.message;
    this.name = builder.name;
    this.page = builder.page;
    this.profilePicture = builder.profilePicture;
    this.redirectionInfo = builder.redirectionInfo;
    this.shareable = builder.shareable;
    this.tag = builder.tag;
    this.title = builder.title;
    this.urlString = builder.urlString;
    this.objectType = builder.objectType;
  }

  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The unchecked cast is erased at run time, and T is inferred as an unchecked type at the
    // call, so a checked throwable escapes without a throws clause; the RuntimeException return
    // type lets callers write "throw rethrowUnchecked(e)".
    throw (T) thrown;
  }
}
