/*
 * Holds one life-event unit and moves it between three forms: JSON through the @JsonProperty
 * names, a flat buffer that pack writes and initFromBuffer attaches to, and an Android Parcel
 * handled by writeToParcel and the Parcel constructor. When a buffer is attached, each object,
 * list or string getter decodes its slot on first use and caches the result in the field; the one
 * boolean is read eagerly. pack and writeToParcel both read through the getters, so buffer-backed
 * values are decoded before they are written. accept walks a visitor through the nested models,
 * and the builder constructor takes the values a GeneratedGraphQLLifeEventUnit$Builder collected.
 */
package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class GeneratedGraphQLLifeEventUnit implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {
  /**
   * Lets Android rebuild a GraphQLLifeEventUnit from a Parcel produced by writeToParcel.
   */
  public static final Parcelable.Creator<GraphQLLifeEventUnit> CREATOR = new Parcelable.Creator<GraphQLLifeEventUnit>() {
    public GraphQLLifeEventUnit createFromParcel(Parcel source) {
      return new GraphQLLifeEventUnit(source);
    }

    public GraphQLLifeEventUnit[] newArray(int size) {
      // Only allocates an array of the requested size; every element starts as null.
      return new GraphQLLifeEventUnit[size];
    }
  };
  /**
   * Stays null until initFromBuffer runs. While it is null, every getter returns its field as it
   * stands.
   */
  private ByteBuffer buffer;
  /**
   * Start of this unit's table inside buffer. Every getter passes it together with a fixed slot
   * index.
   */
  private int bufferOffset;
  @Nullable
  private GraphQLNode node = null;
  @Nullable
  private GraphQLEntity entity = null;
  /**
   * Starts at 0 and is not assigned by any method here; getTrackingId returns whatever a caller
   * stores.
   */
  public int trackingId = 0;
  @JsonProperty("article_chaining_title")
  @Nullable
  private GraphQLTextWithEntities articleChainingTitle;
  /**
   * Has no null state to mark it as unread, so initFromBuffer reads it at once instead of lazily.
   */
  @JsonProperty("can_viewer_delete")
  private boolean canViewerDelete;
  @JsonProperty("celebs_title")
  @Nullable
  private GraphQLTextWithEntities celebsTitle;
  @JsonProperty("collections_rating_title")
  @Nullable
  private GraphQLTextWithEntities collectionsRatingTitle;
  @JsonProperty("creative_pss_title")
  @Nullable
  private GraphQLTextWithEntities creativePssTitle;
  @JsonProperty("creative_pyml_title")
  @Nullable
  private GraphQLTextWithEntities creativePymlTitle;
  @JsonProperty("feedback")
  @Nullable
  private GraphQLFeedback feedback;
  @JsonProperty("friends_nearby_title")
  @Nullable
  private GraphQLTextWithEntities friendsNearbyTitle;
  @JsonProperty("gysj_title")
  @Nullable
  private GraphQLTextWithEntities gysjTitle;
  /**
   * Still read, packed, parcelled and visited like the non-deprecated fields.
   */
  @JsonProperty("icon")
  @Deprecated
  @Nullable
  private GraphQLIcon icon;
  @JsonProperty("icon_image")
  @Nullable
  private GraphQLImage iconImage;
  /**
   * Also serves as the primary key returned by getPrimaryKey.
   */
  @JsonProperty("id")
  @Nullable
  private String id;
  @JsonProperty("legacy_api_life_event_id")
  @Deprecated
  @Nullable
  private String legacyApiLifeEventId;
  @JsonProperty("message")
  @Nullable
  private GraphQLTextWithEntities message;
  @JsonProperty("mobile_zero_upsell_title")
  @Nullable
  private GraphQLTextWithEntities mobileZeroUpsellTitle;
  @JsonProperty("place")
  @Nullable
  private GraphQLPlace place;
  @JsonProperty("privacy_scope")
  @Nullable
  private GraphQLPrivacyScope privacyScope;
  @JsonProperty("pyml_title")
  @Nullable
  private GraphQLTextWithEntities pymlTitle;
  @JsonProperty("pyml_with_large_image_title")
  @Nullable
  private GraphQLTextWithEntities pymlWithLargeImageTitle;
  @JsonProperty("saved_title")
  @Nullable
  private GraphQLTextWithEntities savedTitle;
  @JsonProperty("short_summary")
  @Nullable
  private GraphQLTextWithEntities shortSummary;
  @JsonProperty("social_wifi_title")
  @Nullable
  private GraphQLTextWithEntities socialWifiTitle;
  @JsonProperty("subtitle")
  @Nullable
  private GraphQLTextWithEntities subtitle;
  @JsonProperty("summary")
  @Nullable
  private GraphQLTextWithEntities summary;
  @JsonProperty("survey_title")
  @Nullable
  private GraphQLTextWithEntities surveyTitle;
  @JsonProperty("title")
  @Nullable
  private GraphQLTextWithEntities title;
  @JsonProperty("under_subtitle")
  @Nullable
  private GraphQLTextWithEntities underSubtitle;
  @JsonProperty("unit_photos")
  @Nullable
  private ImmutableList<GraphQLPhoto> unitPhotos;
  /**
   * Raw string used by every serializer; its JSON name is url.
   */
  @JsonProperty("url")
  @Nullable
  private String urlString;
  /**
   * Parsed form of urlString, filled lazily by getUrl. It has no JSON name and is neither packed
   * nor parcelled, so after any round trip it is rebuilt from urlString on demand.
   */
  @Nullable
  private Uri url;
  @JsonProperty("video_chaining_title")
  @Nullable
  private GraphQLTextWithEntities videoChainingTitle;

  /**
   * Parses urlString with Uri.parse on the first call and caches the result. When urlString is
   * null it returns null and caches nothing, so the next call tries again.
   */
  @Nullable
  public Uri getUrl() {
    final Uri value;
    if (url != null) {
      value = url;
    } else {
      final String stringToConvert = getUrlString();
      if (stringToConvert == null) {
        value = null;
      } else {
        value = Uri.parse(stringToConvert);
        this.url = value;
      }
    }
    return value;
  }

  @Nullable
  @JsonGetter("article_chaining_title")
  public GraphQLTextWithEntities getArticleChainingTitle() {
    // Null doubles as "not yet read": when a buffer is attached and the field is empty, slot 0 is
    // decoded and cached. A slot that decodes to null is decoded again on every call. Each getter
    // below follows this pattern with its own slot, and that slot must equal the index pack writes
    // to.
    if ((buffer != null) && (articleChainingTitle == null)) {
      articleChainingTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 0, GraphQLTextWithEntities.class);
    }
    return articleChainingTitle;
  }

  @JsonGetter("can_viewer_delete")
  public boolean getCanViewerDelete() {
    return canViewerDelete;
  }

  @Nullable
  @JsonGetter("celebs_title")
  public GraphQLTextWithEntities getCelebsTitle() {
    // Slot 2 rather than 1, because slot 1 holds canViewerDelete, which initFromBuffer reads.
    if ((buffer != null) && (celebsTitle == null)) {
      celebsTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 2, GraphQLTextWithEntities.class);
    }
    return celebsTitle;
  }

  @Nullable
  @JsonGetter("collections_rating_title")
  public GraphQLTextWithEntities getCollectionsRatingTitle() {
    if ((buffer != null) && (collectionsRatingTitle == null)) {
      collectionsRatingTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 3, GraphQLTextWithEntities.class);
    }
    return collectionsRatingTitle;
  }

  @Nullable
  @JsonGetter("creative_pss_title")
  public GraphQLTextWithEntities getCreativePssTitle() {
    if ((buffer != null) && (creativePssTitle == null)) {
      creativePssTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 4, GraphQLTextWithEntities.class);
    }
    return creativePssTitle;
  }

  @Nullable
  @JsonGetter("creative_pyml_title")
  public GraphQLTextWithEntities getCreativePymlTitle() {
    if ((buffer != null) && (creativePymlTitle == null)) {
      creativePymlTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 5, GraphQLTextWithEntities.class);
    }
    return creativePymlTitle;
  }

  @Nullable
  @JsonGetter("feedback")
  public GraphQLFeedback getFeedback() {
    if ((buffer != null) && (feedback == null)) {
      // Slot 6, decoded as GraphQLFeedback rather than as text.
      feedback = FlatBuffer.getFlattenable(buffer, bufferOffset, 6, GraphQLFeedback.class);
    }
    return feedback;
  }

  @Nullable
  @JsonGetter("friends_nearby_title")
  public GraphQLTextWithEntities getFriendsNearbyTitle() {
    if ((buffer != null) && (friendsNearbyTitle == null)) {
      friendsNearbyTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 7, GraphQLTextWithEntities.class);
    }
    return friendsNearbyTitle;
  }

  @Nullable
  @JsonGetter("gysj_title")
  public GraphQLTextWithEntities getGysjTitle() {
    if ((buffer != null) && (gysjTitle == null)) {
      gysjTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 8, GraphQLTextWithEntities.class);
    }
    return gysjTitle;
  }

  @Nullable
  @JsonGetter("icon")
  public GraphQLIcon getIcon() {
    if ((buffer != null) && (icon == null)) {
      icon = FlatBuffer.getFlattenable(buffer, bufferOffset, 9, GraphQLIcon.class);
    }
    return icon;
  }

  @Nullable
  @JsonGetter("icon_image")
  public GraphQLImage getIconImage() {
    if ((buffer != null) && (iconImage == null)) {
      iconImage = FlatBuffer.getFlattenable(buffer, bufferOffset, 10, GraphQLImage.class);
    }
    return iconImage;
  }

  @Nullable
  @JsonGetter("id")
  public String getId() {
    if ((buffer != null) && (id == null)) {
      // Strings use FlatBuffer.getString instead of getFlattenable. Slot 11 pairs with
      // addStringField(11, ...) in pack.
      id = FlatBuffer.getString(buffer, bufferOffset, 11);
    }
    return id;
  }

  @Nullable
  @JsonGetter("legacy_api_life_event_id")
  public String getLegacyApiLifeEventId() {
    if ((buffer != null) && (legacyApiLifeEventId == null)) {
      legacyApiLifeEventId = FlatBuffer.getString(buffer, bufferOffset, 12);
    }
    return legacyApiLifeEventId;
  }

  @Nullable
  @JsonGetter("message")
  public GraphQLTextWithEntities getMessage() {
    if ((buffer != null) && (message == null)) {
      message = FlatBuffer.getFlattenable(buffer, bufferOffset, 13, GraphQLTextWithEntities.class);
    }
    return message;
  }

  @Nullable
  @JsonGetter("mobile_zero_upsell_title")
  public GraphQLTextWithEntities getMobileZeroUpsellTitle() {
    if ((buffer != null) && (mobileZeroUpsellTitle == null)) {
      mobileZeroUpsellTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 14, GraphQLTextWithEntities.class);
    }
    return mobileZeroUpsellTitle;
  }

  @Nullable
  @JsonGetter("place")
  public GraphQLPlace getPlace() {
    if ((buffer != null) && (place == null)) {
      // Slot 15. A place set through the builder's setPlace is returned here directly, since a
      // built model has no buffer.
      place = FlatBuffer.getFlattenable(buffer, bufferOffset, 15, GraphQLPlace.class);
    }
    return place;
  }

  @Nullable
  @JsonGetter("privacy_scope")
  public GraphQLPrivacyScope getPrivacyScope() {
    if ((buffer != null) && (privacyScope == null)) {
      privacyScope = FlatBuffer.getFlattenable(buffer, bufferOffset, 16, GraphQLPrivacyScope.class);
    }
    return privacyScope;
  }

  @Nullable
  @JsonGetter("pyml_title")
  public GraphQLTextWithEntities getPymlTitle() {
    if ((buffer != null) && (pymlTitle == null)) {
      pymlTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 17, GraphQLTextWithEntities.class);
    }
    return pymlTitle;
  }

  @Nullable
  @JsonGetter("pyml_with_large_image_title")
  public GraphQLTextWithEntities getPymlWithLargeImageTitle() {
    if ((buffer != null) && (pymlWithLargeImageTitle == null)) {
      pymlWithLargeImageTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 18, GraphQLTextWithEntities.class);
    }
    return pymlWithLargeImageTitle;
  }

  @Nullable
  @JsonGetter("saved_title")
  public GraphQLTextWithEntities getSavedTitle() {
    if ((buffer != null) && (savedTitle == null)) {
      savedTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 19, GraphQLTextWithEntities.class);
    }
    return savedTitle;
  }

  @Nullable
  @JsonGetter("short_summary")
  public GraphQLTextWithEntities getShortSummary() {
    if ((buffer != null) && (shortSummary == null)) {
      shortSummary = FlatBuffer.getFlattenable(buffer, bufferOffset, 20, GraphQLTextWithEntities.class);
    }
    return shortSummary;
  }

  @Nullable
  @JsonGetter("social_wifi_title")
  public GraphQLTextWithEntities getSocialWifiTitle() {
    if ((buffer != null) && (socialWifiTitle == null)) {
      socialWifiTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 21, GraphQLTextWithEntities.class);
    }
    return socialWifiTitle;
  }

  @Nullable
  @JsonGetter("subtitle")
  public GraphQLTextWithEntities getSubtitle() {
    if ((buffer != null) && (subtitle == null)) {
      subtitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 22, GraphQLTextWithEntities.class);
    }
    return subtitle;
  }

  @Nullable
  @JsonGetter("summary")
  public GraphQLTextWithEntities getSummary() {
    if ((buffer != null) && (summary == null)) {
      summary = FlatBuffer.getFlattenable(buffer, bufferOffset, 23, GraphQLTextWithEntities.class);
    }
    return summary;
  }

  @Nullable
  @JsonGetter("survey_title")
  public GraphQLTextWithEntities getSurveyTitle() {
    if ((buffer != null) && (surveyTitle == null)) {
      surveyTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 24, GraphQLTextWithEntities.class);
    }
    return surveyTitle;
  }

  @Nullable
  @JsonGetter("title")
  public GraphQLTextWithEntities getTitle() {
    if ((buffer != null) && (title == null)) {
      title = FlatBuffer.getFlattenable(buffer, bufferOffset, 25, GraphQLTextWithEntities.class);
    }
    return title;
  }

  @Nullable
  @JsonGetter("under_subtitle")
  public GraphQLTextWithEntities getUnderSubtitle() {
    if ((buffer != null) && (underSubtitle == null)) {
      underSubtitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 26, GraphQLTextWithEntities.class);
    }
    return underSubtitle;
  }

  @Nullable
  @JsonGetter("unit_photos")
  public ImmutableList<GraphQLPhoto> getUnitPhotos() {
    if ((buffer != null) && (unitPhotos == null)) {
      // Decodes slot 27 as a list of GraphQLPhoto and wraps it as an ImmutableList through
      // ImmutableListHelper.
      unitPhotos = ImmutableListHelper.fromList(FlatBuffer.getFlattenableList(buffer, bufferOffset, 27, GraphQLPhoto.class));
    }
    // Makes the result non-null. If the field is still null after the buffer step, or no buffer is
    // attached, it is set to an empty list and cached, and later calls skip the buffer.
    if (unitPhotos == null) {
      unitPhotos = ImmutableList.of();
    }
    return unitPhotos;
  }

  @Nullable
  @JsonGetter("url")
  public String getUrlString() {
    if ((buffer != null) && (urlString == null)) {
      // Slot 28 holds the raw URL text that getUrl parses.
      urlString = FlatBuffer.getString(buffer, bufferOffset, 28);
    }
    return urlString;
  }

  @Nullable
  @JsonGetter("video_chaining_title")
  public GraphQLTextWithEntities getVideoChainingTitle() {
    if ((buffer != null) && (videoChainingTitle == null)) {
      videoChainingTitle = FlatBuffer.getFlattenable(buffer, bufferOffset, 29, GraphQLTextWithEntities.class);
    }
    return videoChainingTitle;
  }

  /**
   * The key is the id, so two units with the same id produce the same key, and a unit without an
   * id has a null key.
   */
  @Nullable
  public String getPrimaryKey() {
    return getId();
  }

  @Nonnull
  public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's shared static map, not a copy made for each instance.
    return GraphQLLifeEventUnitDeserializer.fieldNameToJsonFieldMap;
  }

  public GraphQLObjectType$ObjectType getGraphQLType() {
    // A fixed type tag, the same for every instance.
    return GraphQLObjectType$ObjectType.LifeEventUnit;
  }

  @Override
  public final void accept(GraphQLModelVisitor visitor) {
    // Nested models are visited only when visit returns true for this unit. The id, URL, legacy id
    // and boolean are skipped because they are not models. Each getter call may decode its field
    // from the buffer, so a visit also fills the caches.
    if (visitor.visit(this)) {
      if (getArticleChainingTitle() != null) {
        getArticleChainingTitle().accept(visitor);
      }
      if (getCelebsTitle() != null) {
        getCelebsTitle().accept(visitor);
      }
      if (getCollectionsRatingTitle() != null) {
        getCollectionsRatingTitle().accept(visitor);
      }
      if (getCreativePssTitle() != null) {
        getCreativePssTitle().accept(visitor);
      }
      if (getCreativePymlTitle() != null) {
        getCreativePymlTitle().accept(visitor);
      }
      if (getFeedback() != null) {
        getFeedback().accept(visitor);
      }
      if (getFriendsNearbyTitle() != null) {
        getFriendsNearbyTitle().accept(visitor);
      }
      if (getGysjTitle() != null) {
        getGysjTitle().accept(visitor);
      }
      if (getIcon() != null) {
        getIcon().accept(visitor);
      }
      if (getIconImage() != null) {
        getIconImage().accept(visitor);
      }
      if (getMessage() != null) {
        getMessage().accept(visitor);
      }
      if (getMobileZeroUpsellTitle() != null) {
        getMobileZeroUpsellTitle().accept(visitor);
      }
      if (getPlace() != null) {
        getPlace().accept(visitor);
      }
      if (getPrivacyScope() != null) {
        getPrivacyScope().accept(visitor);
      }
      if (getPymlTitle() != null) {
        getPymlTitle().accept(visitor);
      }
      if (getPymlWithLargeImageTitle() != null) {
        getPymlWithLargeImageTitle().accept(visitor);
      }
      if (getSavedTitle() != null) {
        getSavedTitle().accept(visitor);
      }
      if (getShortSummary() != null) {
        getShortSummary().accept(visitor);
      }
      if (getSocialWifiTitle() != null) {
        getSocialWifiTitle().accept(visitor);
      }
      if (getSubtitle() != null) {
        getSubtitle().accept(visitor);
      }
      if (getSummary() != null) {
        getSummary().accept(visitor);
      }
      if (getSurveyTitle() != null) {
        getSurveyTitle().accept(visitor);
      }
      if (getTitle() != null) {
        getTitle().accept(visitor);
      }
      if (getUnderSubtitle() != null) {
        getUnderSubtitle().accept(visitor);
      }
      if (getUnitPhotos() != null) {
        // Each photo is visited in list order; an empty list visits nothing.
        for (final GraphQLVisitableModel graphQLVisitableModel : getUnitPhotos()) {
          graphQLVisitableModel.accept(visitor);
        }
      }
      if (getVideoChainingTitle() != null) {
        getVideoChainingTitle().accept(visitor);
      }
    }
  }

  @Override
  public Object clone() {
    try {
      // Object.clone makes a shallow copy, so the clone shares the buffer, the offset and every
      // cached child object with this instance.
      return super.clone();
    } catch (Throwable e) {
      // Since the class implements Cloneable, Object.clone should not throw
      // CloneNotSupportedException. rethrow passes on any throwable unchanged without a
      // checked-exception declaration.
      throw rethrow(e);
    }
  }

  /**
   * Leaves buffer null and every field null or false. Getters therefore return null, and
   * unitPhotos an empty list, until JSON binding or initFromBuffer supplies data.
   */
  public GeneratedGraphQLLifeEventUnit() {

  }

  @Override
  public void initFromBuffer(ByteBuffer bb, int offset) {
    // Only the location is stored here; object and string fields stay unread until their getters
    // ask for them.
    buffer = bb;
    bufferOffset = offset;
    // Slot 1 holds the boolean as a byte. Only 1 reads as true; 0 or any other value reads as
    // false.
    canViewerDelete = (FlatBuffer.getByte(bb, offset, 1) == 1);
  }

  @Override
  public int describeContents() {
    // 0 signals that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public int pack(FlatBufferBuilder fbb) {
    // Every child table and list is written before startTable, because FlatBuffers does not allow
    // nested objects to be built while a table is open. These offsets are then placed into slots
    // below.
    int articleChainingTitleOffset = fbb.writeFlattenable(getArticleChainingTitle());
    int celebsTitleOffset = fbb.writeFlattenable(getCelebsTitle());
    int collectionsRatingTitleOffset = fbb.writeFlattenable(getCollectionsRatingTitle());
    int creativePssTitleOffset = fbb.writeFlattenable(getCreativePssTitle());
    int creativePymlTitleOffset = fbb.writeFlattenable(getCreativePymlTitle());
    int feedbackOffset = fbb.writeFlattenable(getFeedback());
    int friendsNearbyTitleOffset = fbb.writeFlattenable(getFriendsNearbyTitle());
    int gysjTitleOffset = fbb.writeFlattenable(getGysjTitle());
    int iconOffset = fbb.writeFlattenable(getIcon());
    int iconImageOffset = fbb.writeFlattenable(getIconImage());
    int messageOffset = fbb.writeFlattenable(getMessage());
    int mobileZeroUpsellTitleOffset = fbb.writeFlattenable(getMobileZeroUpsellTitle());
    int placeOffset = fbb.writeFlattenable(getPlace());
    int privacyScopeOffset = fbb.writeFlattenable(getPrivacyScope());
    int pymlTitleOffset = fbb.writeFlattenable(getPymlTitle());
    int pymlWithLargeImageTitleOffset = fbb.writeFlattenable(getPymlWithLargeImageTitle());
    int savedTitleOffset = fbb.writeFlattenable(getSavedTitle());
    int shortSummaryOffset = fbb.writeFlattenable(getShortSummary());
    int socialWifiTitleOffset = fbb.writeFlattenable(getSocialWifiTitle());
    int subtitleOffset = fbb.writeFlattenable(getSubtitle());
    int summaryOffset = fbb.writeFlattenable(getSummary());
    int surveyTitleOffset = fbb.writeFlattenable(getSurveyTitle());
    int titleOffset = fbb.writeFlattenable(getTitle());
    int underSubtitleOffset = fbb.writeFlattenable(getUnderSubtitle());
    // Writes each photo as its own table and keeps the array of their offsets for slot 27.
    int[] unitPhotosOffsets = fbb.writeFlattenableList(getUnitPhotos());
    int videoChainingTitleOffset = fbb.writeFlattenable(getVideoChainingTitle());
    // Reserves 30 slots, numbered 0 through 29, one for each field. The indices below are the ones
    // the getters and initFromBuffer read back.
    fbb.startTable(30);
    fbb.addOffsetField(0, articleChainingTitleOffset);
    // Stored as 1 for true and 0 for false, to match the == 1 test in initFromBuffer.
    fbb.addByteField(1, (byte) (getCanViewerDelete() ? 1 : 0));
    fbb.addOffsetField(2, celebsTitleOffset);
    fbb.addOffsetField(3, collectionsRatingTitleOffset);
    fbb.addOffsetField(4, creativePssTitleOffset);
    fbb.addOffsetField(5, creativePymlTitleOffset);
    fbb.addOffsetField(6, feedbackOffset);
    fbb.addOffsetField(7, friendsNearbyTitleOffset);
    fbb.addOffsetField(8, gysjTitleOffset);
    fbb.addOffsetField(9, iconOffset);
    fbb.addOffsetField(10, iconImageOffset);
    // Strings are passed by value here rather than as offsets prepared earlier.
    fbb.addStringField(11, getId());
    fbb.addStringField(12, getLegacyApiLifeEventId());
    fbb.addOffsetField(13, messageOffset);
    fbb.addOffsetField(14, mobileZeroUpsellTitleOffset);
    fbb.addOffsetField(15, placeOffset);
    fbb.addOffsetField(16, privacyScopeOffset);
    fbb.addOffsetField(17, pymlTitleOffset);
    fbb.addOffsetField(18, pymlWithLargeImageTitleOffset);
    fbb.addOffsetField(19, savedTitleOffset);
    fbb.addOffsetField(20, shortSummaryOffset);
    fbb.addOffsetField(21, socialWifiTitleOffset);
    fbb.addOffsetField(22, subtitleOffset);
    fbb.addOffsetField(23, summaryOffset);
    fbb.addOffsetField(24, surveyTitleOffset);
    fbb.addOffsetField(25, titleOffset);
    fbb.addOffsetField(26, underSubtitleOffset);
    fbb.addOffsetArrayField(27, unitPhotosOffsets);
    fbb.addStringField(28, getUrlString());
    fbb.addOffsetField(29, videoChainingTitleOffset);
    // Returns this table's offset, which a parent stores to refer to this unit.
    return fbb.endTable();
  }

  protected GeneratedGraphQLLifeEventUnit(Parcel source) {
    // Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
    // names, so any change to one order must be repeated in the other. Each nested model is read
    // with its own class's loader.
    this.articleChainingTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // The boolean comes back from a byte, where 1 means true.
    this.canViewerDelete = source.readByte() == 1;
    this.celebsTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.collectionsRatingTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.creativePssTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.creativePymlTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.feedback = (GraphQLFeedback)source.readParcelable(GraphQLFeedback.class.getClassLoader());
    this.friendsNearbyTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.gysjTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.icon = (GraphQLIcon)source.readParcelable(GraphQLIcon.class.getClassLoader());
    this.iconImage = (GraphQLImage)source.readParcelable(GraphQLImage.class.getClassLoader());
    this.id = source.readString();
    this.legacyApiLifeEventId = source.readString();
    this.message = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.mobileZeroUpsellTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.place = (GraphQLPlace)source.readParcelable(GraphQLPlace.class.getClassLoader());
    this.privacyScope = (GraphQLPrivacyScope)source.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
    this.pymlTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.pymlWithLargeImageTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.savedTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.shortSummary = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.socialWifiTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.subtitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.summary = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.surveyTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.title = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    this.underSubtitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // Read back as an ArrayList and wrapped as immutable. It pairs with writeList in
    // writeToParcel, so an empty list comes back empty.
    this.unitPhotos = ImmutableListHelper.fromList(source.readArrayList(GraphQLPhoto.class.getClassLoader()));
    this.urlString = source.readString();
    this.videoChainingTitle = (GraphQLTextWithEntities)source.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes through the getters so that a buffer-backed unit decodes each value first. The buffer
    // itself is never written, so the copy read back has no buffer and holds plain fields.
    dest.writeParcelable(getArticleChainingTitle(), flags);
    dest.writeByte((byte) (getCanViewerDelete() ? 1 : 0));
    dest.writeParcelable(getCelebsTitle(), flags);
    dest.writeParcelable(getCollectionsRatingTitle(), flags);
    dest.writeParcelable(getCreativePssTitle(), flags);
    dest.writeParcelable(getCreativePymlTitle(), flags);
    dest.writeParcelable(getFeedback(), flags);
    dest.writeParcelable(getFriendsNearbyTitle(), flags);
    dest.writeParcelable(getGysjTitle(), flags);
    dest.writeParcelable(getIcon(), flags);
    dest.writeParcelable(getIconImage(), flags);
    dest.writeString(getId());
    dest.writeString(getLegacyApiLifeEventId());
    dest.writeParcelable(getMessage(), flags);
    dest.writeParcelable(getMobileZeroUpsellTitle(), flags);
    dest.writeParcelable(getPlace(), flags);
    dest.writeParcelable(getPrivacyScope(), flags);
    dest.writeParcelable(getPymlTitle(), flags);
    dest.writeParcelable(getPymlWithLargeImageTitle(), flags);
    dest.writeParcelable(getSavedTitle(), flags);
    dest.writeParcelable(getShortSummary(), flags);
    dest.writeParcelable(getSocialWifiTitle(), flags);
    dest.writeParcelable(getSubtitle(), flags);
    dest.writeParcelable(getSummary(), flags);
    dest.writeParcelable(getSurveyTitle(), flags);
    dest.writeParcelable(getTitle(), flags);
    dest.writeParcelable(getUnderSubtitle(), flags);
    // getUnitPhotos never returns null, so an empty list is written rather than null.
    dest.writeList(getUnitPhotos());
    dest.writeString(getUrlString());
    dest.writeParcelable(getVideoChainingTitle(), flags);
  }

  protected GeneratedGraphQLLifeEventUnit(GeneratedGraphQLLifeEventUnit$Builder builder) {
    // Takes the builder's references as they are. buffer stays null, so the getters return these
    // values directly; only a null unitPhotos is turned into an empty list.
    articleChainingTitle = builder.articleChainingTitle;
    canViewerDelete = builder.canViewerDelete;
    celebsTitle = builder.celebsTitle;
    collectionsRatingTitle = builder.collectionsRatingTitle;
    creativePssTitle = builder.creativePssTitle;
    creativePymlTitle = builder.creativePymlTitle;
    feedback = builder.feedback;
    friendsNearbyTitle = builder.friendsNearbyTitle;
    gysjTitle = builder.gysjTitle;
    icon = builder.icon;
    iconImage = builder.iconImage;
    id = builder.id;
    legacyApiLifeEventId = builder.legacyApiLifeEventId;
    message = builder.message;
    mobileZeroUpsellTitle = builder.mobileZeroUpsellTitle;
    place = builder.place;
    privacyScope = builder.privacyScope;
    pymlTitle = builder.pymlTitle;
    pymlWithLargeImageTitle = builder.pymlWithLargeImageTitle;
    savedTitle = builder.savedTitle;
    shortSummary = builder.shortSummary;
    socialWifiTitle = builder.socialWifiTitle;
    subtitle = builder.subtitle;
    summary = builder.summary;
    surveyTitle = builder.surveyTitle;
    title = builder.title;
    underSubtitle = builder.underSubtitle;
    unitPhotos = builder.unitPhotos;
    urlString = builder.urlString;
    videoChainingTitle = builder.videoChainingTitle;
  }

  public int getTrackingId() {
    // Returns 0 unless a caller has assigned trackingId.
    return trackingId;
  }

  // Rethrows the given throwable without the compiler requiring it to be declared
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable is thrown as it
    // is. The RuntimeException return type only lets callers write throw rethrow(e).
    throw (T) thrown;
  }
}
