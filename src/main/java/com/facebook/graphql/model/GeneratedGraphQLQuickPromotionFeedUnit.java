/*
 * Holds one quick promotion feed unit: 19 item lists, 15 rich-text titles and 5 strings. The
 * values move between three forms: Jackson JSON through the annotated fields and getters, a flat
 * buffer through pack() and initFromBuffer(), and an Android Parcel through writeToParcel() and
 * the parcel constructor. Each getter is the single point of access. It prefers a value already
 * held and otherwise reads its slot from the attached buffer once. pack(), writeToParcel() and
 * accept() all call those getters, so each of them also fills the cached fields. The slot numbers,
 * the pack() order and the parcel order all follow one sequence and must be changed together.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base model for a quick promotion feed unit. Each field has two sources: a value set directly
 * (from JSON or a Parcel), or a lazy read from a flat buffer at a fixed slot. Slot numbers run 0
 * to 38 and must agree across the getters, pack() and the field count passed to startObject.
 */
public abstract class GeneratedGraphQLQuickPromotionFeedUnit
  implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable
{

  /**
   * The Parcelable hook builds the concrete subclass. It runs the parcel constructor, so fields
   * are read in the order writeToParcel wrote them.
   */
  public static final Parcelable.Creator<GraphQLQuickPromotionFeedUnit> CREATOR = new Parcelable.Creator<GraphQLQuickPromotionFeedUnit>() {
    // Returns the concrete subclass rather than this abstract type, so every object unparceled
    // through CREATOR is a GraphQLQuickPromotionFeedUnit whatever subclass was written.
    @Override
    public GraphQLQuickPromotionFeedUnit createFromParcel(Parcel source) {
      return new GraphQLQuickPromotionFeedUnit(source);
    }

    // The array is only allocated here; its slots stay null until the framework fills them with
    // objects from createFromParcel.
    @Override
    public GraphQLQuickPromotionFeedUnit[] newArray(int size) {
      return new GraphQLQuickPromotionFeedUnit[size];
    }
  };

  /**
   * {@link GraphQLQuickPromotionFeedUnit} backing fields
   */
  private ByteBuffer buffer;
  /**
   * Position of this object's table inside buffer. It only has meaning while buffer is non-null.
   */
  private int offset;

  /**
   * Slot 0 and the first value in the parcel. A null here means neither JSON nor a Parcel supplied
   * it and the getter has not yet read it, so the getter may still consult the buffer.
   */
  @JsonProperty("apps_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> appsItems;
  /**
   * Slot 1. Most item lists are followed at the next slot by their title, and these title fields
   * are GraphQLTextWithEntities objects that may stay null.
   */
  @JsonProperty("article_chaining_title")
  @Nullable
  private GraphQLTextWithEntities articleChainingTitle;
  /**
   * Slot 2, one of five string fields, with debug_info, friends_nearby_tracking, survey_tracking
   * and tracking. Strings are not visited by accept() and are not pre-serialized in pack().
   */
  @JsonProperty("cache_id")
  @Nullable
  private String cacheId;
  @JsonProperty("celebs_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> celebsItems;
  /**
   * This value is not written by pack() or writeToParcel, so a copy made by either path starts
   * again at 0. clone() does keep it.
   */
  public int trackingId = 0;
  @JsonProperty("celebs_title")
  @Nullable
  private GraphQLTextWithEntities celebsTitle;
  @JsonProperty("collections_rating_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> collectionsRatingItems;
  @JsonProperty("collections_rating_title")
  @Nullable
  private GraphQLTextWithEntities collectionsRatingTitle;
  @JsonProperty("creative_pss_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> creativePssItems;
  @JsonProperty("creative_pss_title")
  @Nullable
  private GraphQLTextWithEntities creativePssTitle;
  @JsonProperty("creative_pyml_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> creativePymlItems;
  @JsonProperty("creative_pyml_title")
  @Nullable
  private GraphQLTextWithEntities creativePymlTitle;
  @JsonProperty("debug_info")
  @Nullable
  private String debugInfo;
  /**
   * Slots 12 and 13 are two lists back to back: friends_locations has no title of its own, so
   * friends_nearby_items follows directly and its title takes slot 14.
   */
  @JsonProperty("friends_locations_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> friendsLocationsItems;
  @JsonProperty("friends_nearby_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> friendsNearbyItems;
  @JsonProperty("friends_nearby_title")
  @Nullable
  private GraphQLTextWithEntities friendsNearbyTitle;
  @JsonProperty("friends_nearby_tracking")
  @Nullable
  private String friendsNearbyTracking;
  @JsonProperty("gysj_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> gysjItems;
  @JsonProperty("gysj_title")
  @Nullable
  private GraphQLTextWithEntities gysjTitle;
  /**
   * ig_pff_items (18) and items (19) are also lists without titles, so the next title,
   * mobile_zero_upsell_title, lands at slot 21 rather than right after a list of the same prefix.
   */
  @JsonProperty("ig_pff_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> igPffItems;
  @JsonProperty("items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> items;
  @JsonProperty("mobile_zero_upsell_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> mobileZeroUpsellItems;
  @JsonProperty("mobile_zero_upsell_title")
  @Nullable
  private GraphQLTextWithEntities mobileZeroUpsellTitle;
  @JsonProperty("presence_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> presenceItems;
  @JsonProperty("pymk_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> pymkItems;
  @JsonProperty("pyml_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> pymlItems;
  @JsonProperty("pyml_title")
  @Nullable
  private GraphQLTextWithEntities pymlTitle;
  @JsonProperty("pyml_with_large_image_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> pymlWithLargeImageItems;
  @JsonProperty("pyml_with_large_image_title")
  @Nullable
  private GraphQLTextWithEntities pymlWithLargeImageTitle;
  @JsonProperty("quick_promotion_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> quickPromotionItems;
  @JsonProperty("saved_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> savedItems;
  @JsonProperty("saved_title")
  @Nullable
  private GraphQLTextWithEntities savedTitle;
  @JsonProperty("social_wifi_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> socialWifiItems;
  @JsonProperty("social_wifi_title")
  @Nullable
  private GraphQLTextWithEntities socialWifiTitle;
  /**
   * Slot 33. survey_title has no matching list; it is paired only with the survey_tracking string
   * at slot 34.
   */
  @JsonProperty("survey_title")
  @Nullable
  private GraphQLTextWithEntities surveyTitle;
  @JsonProperty("survey_tracking")
  @Nullable
  private String surveyTracking;
  /**
   * Slot 35 holds this unit's main title, which sits between the survey and tracking fields in
   * slot order and so also in parcel order.
   */
  @JsonProperty("title")
  @Nullable
  private GraphQLTextWithEntities title;
  @JsonProperty("tracking")
  @Nullable
  private String tracking;
  @JsonProperty("trending_games_items")
  @Nullable
  private ImmutableList<GraphQLQuickPromotionFeedUnitItem> trendingGamesItems;
  /**
   * Slot 38 is the highest index, which is why pack() opens the table with 39 slots and why this
   * is the last value read from and written to the parcel.
   */
  @JsonProperty("video_chaining_title")
  @Nullable
  private GraphQLTextWithEntities videoChainingTitle;

/**
 * The flat-buffer read happens only when the field is still null. A value set from JSON or a
 * Parcel therefore wins over the buffer.
 */
@Nullable
@JsonGetter("apps_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getAppsItems() {
    // With no buffer attached, as for an object built from JSON or a Parcel, only the field itself
    // decides the result.
    if (buffer != null) {
      if (appsItems == null) {
        // Slot 0 is read as a list of item tables and converted to an ImmutableList. Example: a
        // JSON-built object with apps_items absent, then initFromBuffer(buf, 40). The first call
        // reads slot 0 of the table at 40. If that read gives null, the fallback below stores an
        // empty list and later calls skip both branches.
        appsItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 0, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    // Despite @Nullable, list getters never return null. An absent list becomes an empty list and
    // is cached, so the buffer is not read for it again.
    if (appsItems == null) {
      appsItems = ImmutableList.of();
    }

    return appsItems;
  }
  /**
   * Object getters may return null. If the slot is absent, the field stays null, so every later
   * call reads the buffer again.
   */
  @Nullable
  @JsonGetter("article_chaining_title")
  public GraphQLTextWithEntities getArticleChainingTitle() {
    if (buffer != null) {
      if (articleChainingTitle == null) {
        // Slot 1 must match addReference(1, ...) in pack(). If the two differ, this getter reads
        // whatever pack() stored at slot 1 instead of the title.
        articleChainingTitle = FlatBuffer.getFlattenable(buffer, offset, 1, GraphQLTextWithEntities.class);
      }
    }
    return articleChainingTitle;

  }
  /**
   * String slots follow the same lazy rule as object slots. Slot 2 must match the addString index
   * in pack().
   */
  @Nullable
  @JsonGetter("cache_id")
  public String getCacheId() {
    if (buffer != null) {
      if (cacheId == null) {
         // getString is read at call time, so the first call on a buffer-backed object decides the
         // cached value; later changes to the buffer contents are not seen.
         cacheId = FlatBuffer.getString(buffer, offset, 2);
      }
    }
    return cacheId;

  }
  @Nullable
  @JsonGetter("celebs_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getCelebsItems() {
    if (buffer != null) {
      if (celebsItems == null) {
        // Slot 3 pairs with addList(3, ...) in pack(). The slot for every list follows the same
        // rule, so a renumbering must touch the getter, the add call and startObject's count
        // together.
        celebsItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 3, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (celebsItems == null) {
      celebsItems = ImmutableList.of();
    }

    return celebsItems;
  }
  @Nullable
  @JsonGetter("celebs_title")
  public GraphQLTextWithEntities getCelebsTitle() {
    if (buffer != null) {
      if (celebsTitle == null) {
        // Slot 4 is celebs_items' title; the list at 3 and the title at 4 are also visited in that
        // order by accept().
        celebsTitle = FlatBuffer.getFlattenable(buffer, offset, 4, GraphQLTextWithEntities.class);
      }
    }
    return celebsTitle;

  }
  @Nullable
  @JsonGetter("collections_rating_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getCollectionsRatingItems() {
    if (buffer != null) {
      if (collectionsRatingItems == null) {
        // Slot 5, and the null check below, make this list a non-null value after the first call,
        // whatever the source.
        collectionsRatingItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 5, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (collectionsRatingItems == null) {
      collectionsRatingItems = ImmutableList.of();
    }

    return collectionsRatingItems;
  }
  @Nullable
  @JsonGetter("collections_rating_title")
  public GraphQLTextWithEntities getCollectionsRatingTitle() {
    if (buffer != null) {
      if (collectionsRatingTitle == null) {
        collectionsRatingTitle = FlatBuffer.getFlattenable(buffer, offset, 6, GraphQLTextWithEntities.class);
      }
    }
    return collectionsRatingTitle;

  }
  @Nullable
  @JsonGetter("creative_pss_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getCreativePssItems() {
    if (buffer != null) {
      if (creativePssItems == null) {
        creativePssItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 7, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (creativePssItems == null) {
      creativePssItems = ImmutableList.of();
    }

    return creativePssItems;
  }
  @Nullable
  @JsonGetter("creative_pss_title")
  public GraphQLTextWithEntities getCreativePssTitle() {
    if (buffer != null) {
      if (creativePssTitle == null) {
        // Slot 8. As with every title, a value already set from JSON or a Parcel is returned
        // without reading the buffer, even if the buffer has its own slot 8 data.
        creativePssTitle = FlatBuffer.getFlattenable(buffer, offset, 8, GraphQLTextWithEntities.class);
      }
    }
    return creativePssTitle;

  }
  @Nullable
  @JsonGetter("creative_pyml_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getCreativePymlItems() {
    if (buffer != null) {
      if (creativePymlItems == null) {
        creativePymlItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 9, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (creativePymlItems == null) {
      creativePymlItems = ImmutableList.of();
    }

    return creativePymlItems;
  }
  @Nullable
  @JsonGetter("creative_pyml_title")
  public GraphQLTextWithEntities getCreativePymlTitle() {
    if (buffer != null) {
      if (creativePymlTitle == null) {
        creativePymlTitle = FlatBuffer.getFlattenable(buffer, offset, 10, GraphQLTextWithEntities.class);
      }
    }
    return creativePymlTitle;

  }
  @Nullable
  @JsonGetter("debug_info")
  public String getDebugInfo() {
    if (buffer != null) {
      if (debugInfo == null) {
         // debug_info at slot 11 is never visited by accept(); only pack() and writeToParcel()
         // pull it out of the buffer.
         debugInfo = FlatBuffer.getString(buffer, offset, 11);
      }
    }
    return debugInfo;

  }
  @Nullable
  @JsonGetter("friends_locations_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getFriendsLocationsItems() {
    if (buffer != null) {
      if (friendsLocationsItems == null) {
        // Slot 12 is read without a matching title slot after it; the next getter reads slot 13,
        // not 14.
        friendsLocationsItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 12, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (friendsLocationsItems == null) {
      friendsLocationsItems = ImmutableList.of();
    }

    return friendsLocationsItems;
  }
  @Nullable
  @JsonGetter("friends_nearby_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getFriendsNearbyItems() {
    if (buffer != null) {
      if (friendsNearbyItems == null) {
        friendsNearbyItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 13, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (friendsNearbyItems == null) {
      friendsNearbyItems = ImmutableList.of();
    }

    return friendsNearbyItems;
  }
  @Nullable
  @JsonGetter("friends_nearby_title")
  public GraphQLTextWithEntities getFriendsNearbyTitle() {
    if (buffer != null) {
      if (friendsNearbyTitle == null) {
        friendsNearbyTitle = FlatBuffer.getFlattenable(buffer, offset, 14, GraphQLTextWithEntities.class);
      }
    }
    return friendsNearbyTitle;

  }
  @Nullable
  @JsonGetter("friends_nearby_tracking")
  public String getFriendsNearbyTracking() {
    if (buffer != null) {
      if (friendsNearbyTracking == null) {
         // The string at slot 15 ends the friends_nearby group (items 13, title 14, tracking 15),
         // the only list group here with three fields.
         friendsNearbyTracking = FlatBuffer.getString(buffer, offset, 15);
      }
    }
    return friendsNearbyTracking;

  }
  @Nullable
  @JsonGetter("gysj_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getGysjItems() {
    if (buffer != null) {
      if (gysjItems == null) {
        gysjItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 16, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (gysjItems == null) {
      gysjItems = ImmutableList.of();
    }

    return gysjItems;
  }
  @Nullable
  @JsonGetter("gysj_title")
  public GraphQLTextWithEntities getGysjTitle() {
    if (buffer != null) {
      if (gysjTitle == null) {
        gysjTitle = FlatBuffer.getFlattenable(buffer, offset, 17, GraphQLTextWithEntities.class);
      }
    }
    return gysjTitle;

  }
  @Nullable
  @JsonGetter("ig_pff_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getIgPffItems() {
    if (buffer != null) {
      if (igPffItems == null) {
        igPffItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 18, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (igPffItems == null) {
      igPffItems = ImmutableList.of();
    }

    return igPffItems;
  }
  @Nullable
  @JsonGetter("items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getItems() {
    if (buffer != null) {
      if (items == null) {
        // The generic items list sits at slot 19. Its getter is no different from the named lists;
        // only the slot index sets it apart.
        items = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 19, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (items == null) {
      items = ImmutableList.of();
    }

    return items;
  }
  @Nullable
  @JsonGetter("mobile_zero_upsell_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getMobileZeroUpsellItems() {
    if (buffer != null) {
      if (mobileZeroUpsellItems == null) {
        mobileZeroUpsellItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 20, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (mobileZeroUpsellItems == null) {
      mobileZeroUpsellItems = ImmutableList.of();
    }

    return mobileZeroUpsellItems;
  }
  @Nullable
  @JsonGetter("mobile_zero_upsell_title")
  public GraphQLTextWithEntities getMobileZeroUpsellTitle() {
    if (buffer != null) {
      if (mobileZeroUpsellTitle == null) {
        // Slot 21 follows the list at 20; slot 20 and slot 21 must stay adjacent in both parcel
        // methods as well.
        mobileZeroUpsellTitle = FlatBuffer.getFlattenable(buffer, offset, 21, GraphQLTextWithEntities.class);
      }
    }
    return mobileZeroUpsellTitle;

  }
  @Nullable
  @JsonGetter("presence_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getPresenceItems() {
    if (buffer != null) {
      if (presenceItems == null) {
        presenceItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 22, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (presenceItems == null) {
      presenceItems = ImmutableList.of();
    }

    return presenceItems;
  }
  @Nullable
  @JsonGetter("pymk_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getPymkItems() {
    if (buffer != null) {
      if (pymkItems == null) {
        pymkItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 23, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (pymkItems == null) {
      pymkItems = ImmutableList.of();
    }

    return pymkItems;
  }
  @Nullable
  @JsonGetter("pyml_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getPymlItems() {
    if (buffer != null) {
      if (pymlItems == null) {
        pymlItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 24, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (pymlItems == null) {
      pymlItems = ImmutableList.of();
    }

    return pymlItems;
  }
  @Nullable
  @JsonGetter("pyml_title")
  public GraphQLTextWithEntities getPymlTitle() {
    if (buffer != null) {
      if (pymlTitle == null) {
        // Slot 25. pyml has two groups, pyml (24, 25) and pyml_with_large_image (26, 27), each
        // with its own list and title.
        pymlTitle = FlatBuffer.getFlattenable(buffer, offset, 25, GraphQLTextWithEntities.class);
      }
    }
    return pymlTitle;

  }
  @Nullable
  @JsonGetter("pyml_with_large_image_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getPymlWithLargeImageItems() {
    if (buffer != null) {
      if (pymlWithLargeImageItems == null) {
        pymlWithLargeImageItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 26, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (pymlWithLargeImageItems == null) {
      pymlWithLargeImageItems = ImmutableList.of();
    }

    return pymlWithLargeImageItems;
  }
  @Nullable
  @JsonGetter("pyml_with_large_image_title")
  public GraphQLTextWithEntities getPymlWithLargeImageTitle() {
    if (buffer != null) {
      if (pymlWithLargeImageTitle == null) {
        pymlWithLargeImageTitle = FlatBuffer.getFlattenable(buffer, offset, 27, GraphQLTextWithEntities.class);
      }
    }
    return pymlWithLargeImageTitle;

  }
  @Nullable
  @JsonGetter("quick_promotion_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getQuickPromotionItems() {
    if (buffer != null) {
      if (quickPromotionItems == null) {
        // Slot 28 is one of the lists with no title, so the saved group begins right after at 29.
        quickPromotionItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 28, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (quickPromotionItems == null) {
      quickPromotionItems = ImmutableList.of();
    }

    return quickPromotionItems;
  }
  @Nullable
  @JsonGetter("saved_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getSavedItems() {
    if (buffer != null) {
      if (savedItems == null) {
        savedItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 29, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (savedItems == null) {
      savedItems = ImmutableList.of();
    }

    return savedItems;
  }
  @Nullable
  @JsonGetter("saved_title")
  public GraphQLTextWithEntities getSavedTitle() {
    if (buffer != null) {
      if (savedTitle == null) {
        savedTitle = FlatBuffer.getFlattenable(buffer, offset, 30, GraphQLTextWithEntities.class);
      }
    }
    return savedTitle;

  }
  @Nullable
  @JsonGetter("social_wifi_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getSocialWifiItems() {
    if (buffer != null) {
      if (socialWifiItems == null) {
        socialWifiItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 31, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (socialWifiItems == null) {
      socialWifiItems = ImmutableList.of();
    }

    return socialWifiItems;
  }
  @Nullable
  @JsonGetter("social_wifi_title")
  public GraphQLTextWithEntities getSocialWifiTitle() {
    if (buffer != null) {
      if (socialWifiTitle == null) {
        socialWifiTitle = FlatBuffer.getFlattenable(buffer, offset, 32, GraphQLTextWithEntities.class);
      }
    }
    return socialWifiTitle;

  }
  @Nullable
  @JsonGetter("survey_title")
  public GraphQLTextWithEntities getSurveyTitle() {
    if (buffer != null) {
      if (surveyTitle == null) {
        // Slot 33. Because survey_title has no list before it, accept() visits it directly after
        // social_wifi_title at 32.
        surveyTitle = FlatBuffer.getFlattenable(buffer, offset, 33, GraphQLTextWithEntities.class);
      }
    }
    return surveyTitle;

  }
  @Nullable
  @JsonGetter("survey_tracking")
  public String getSurveyTracking() {
    if (buffer != null) {
      if (surveyTracking == null) {
         surveyTracking = FlatBuffer.getString(buffer, offset, 34);
      }
    }
    return surveyTracking;

  }
  @Nullable
  @JsonGetter("title")
  public GraphQLTextWithEntities getTitle() {
    if (buffer != null) {
      if (title == null) {
        title = FlatBuffer.getFlattenable(buffer, offset, 35, GraphQLTextWithEntities.class);
      }
    }
    return title;

  }
  @Nullable
  @JsonGetter("tracking")
  public String getTracking() {
    if (buffer != null) {
      if (tracking == null) {
         // Slot 36. tracking is the last of the five strings; trending_games_items at 37 and
         // video_chaining_title at 38 follow it.
         tracking = FlatBuffer.getString(buffer, offset, 36);
      }
    }
    return tracking;

  }
  @Nullable
  @JsonGetter("trending_games_items")
  public ImmutableList<GraphQLQuickPromotionFeedUnitItem> getTrendingGamesItems() {
    if (buffer != null) {
      if (trendingGamesItems == null) {
        trendingGamesItems = ImmutableListHelper.toImmutableList(FlatBuffer.getFlattenableList(buffer, offset, 37, GraphQLQuickPromotionFeedUnitItem.class));
      }
    }
    if (trendingGamesItems == null) {
      trendingGamesItems = ImmutableList.of();
    }

    return trendingGamesItems;
  }
  @Nullable
  @JsonGetter("video_chaining_title")
  public GraphQLTextWithEntities getVideoChainingTitle() {
    if (buffer != null) {
      if (videoChainingTitle == null) {
        // Slot 38 is the highest slot read by any getter. A new field would take 39 and raise the
        // count passed to startObject.
        videoChainingTitle = FlatBuffer.getFlattenable(buffer, offset, 38, GraphQLTextWithEntities.class);
      }
    }
    return videoChainingTitle;

  }

  /**
   * The field map comes from the deserializer, so JSON names here and there stay in one place.
   */
  @Nonnull
  public java.util.Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
    // Returns the deserializer's shared map rather than a copy built here, so every instance hands
    // back the same object.
    return GraphQLQuickPromotionFeedUnitDeserializer.jsonFieldsByName;
  }

  /**
   * This base returns a fixed type tag that does not depend on any field value.
   */
  public GraphQLObjectType$ObjectType getGraphQLType() {
    return 
      GraphQLObjectType$ObjectType.QuickPromotionFeedUnit;
  }

  /**
   * Children are visited only when visit(this) returns true. They are visited in slot order, lists
   * first, then the title at the next slot. Leaf strings are never visited.
   */
  @Override
  public final void accept(GraphQLModelVisitor visitor) {

    // visit(this) is called before any child is touched. When it returns false, none of the 34
    // child fields is read, so buffer-backed fields stay unread and uncached.
    if (visitor.visit(this)) {

    // For lists this null check always passes, because the getter returns an empty list instead of
    // null. An empty list simply visits nothing.
    if(this.getAppsItems() != null) {
      // Each item gets the same visitor, and its own accept() decides how deep that branch goes.
      // Iterating through the getter also caches the list read from the buffer.
      for (GraphQLVisitableModel iterator : this.getAppsItems()) {
        iterator.accept(visitor);
      }
    }

    // Titles can be null, so this check prevents a NullPointerException.
    if(this.getArticleChainingTitle() != null) {
      // The getter is called a second time here; after the null check it returns the cached value,
      // so the buffer is not read again.
      getArticleChainingTitle().accept(visitor);

    }

    if(this.getCelebsItems() != null) {
      for (GraphQLVisitableModel iterator : this.getCelebsItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getCelebsTitle() != null) {
      getCelebsTitle().accept(visitor);

    }

    if(this.getCollectionsRatingItems() != null) {
      for (GraphQLVisitableModel iterator : this.getCollectionsRatingItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getCollectionsRatingTitle() != null) {
      getCollectionsRatingTitle().accept(visitor);

    }

    if(this.getCreativePssItems() != null) {
      for (GraphQLVisitableModel iterator : this.getCreativePssItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getCreativePssTitle() != null) {
      getCreativePssTitle().accept(visitor);

    }

    if(this.getCreativePymlItems() != null) {
      for (GraphQLVisitableModel iterator : this.getCreativePymlItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getCreativePymlTitle() != null) {
      getCreativePymlTitle().accept(visitor);

    }

    // friends_locations_items is followed directly by friends_nearby_items because it has no title
    // to visit in between.
    if(this.getFriendsLocationsItems() != null) {
      for (GraphQLVisitableModel iterator : this.getFriendsLocationsItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getFriendsNearbyItems() != null) {
      for (GraphQLVisitableModel iterator : this.getFriendsNearbyItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getFriendsNearbyTitle() != null) {
      getFriendsNearbyTitle().accept(visitor);

    }

    if(this.getGysjItems() != null) {
      for (GraphQLVisitableModel iterator : this.getGysjItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getGysjTitle() != null) {
      getGysjTitle().accept(visitor);

    }

    // ig_pff_items and items are visited back to back, then the mobile_zero_upsell list and title,
    // matching slots 18 to 21.
    if(this.getIgPffItems() != null) {
      for (GraphQLVisitableModel iterator : this.getIgPffItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getItems() != null) {
      for (GraphQLVisitableModel iterator : this.getItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getMobileZeroUpsellItems() != null) {
      for (GraphQLVisitableModel iterator : this.getMobileZeroUpsellItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getMobileZeroUpsellTitle() != null) {
      getMobileZeroUpsellTitle().accept(visitor);

    }

    if(this.getPresenceItems() != null) {
      for (GraphQLVisitableModel iterator : this.getPresenceItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getPymkItems() != null) {
      for (GraphQLVisitableModel iterator : this.getPymkItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getPymlItems() != null) {
      for (GraphQLVisitableModel iterator : this.getPymlItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getPymlTitle() != null) {
      getPymlTitle().accept(visitor);

    }

    if(this.getPymlWithLargeImageItems() != null) {
      for (GraphQLVisitableModel iterator : this.getPymlWithLargeImageItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getPymlWithLargeImageTitle() != null) {
      getPymlWithLargeImageTitle().accept(visitor);

    }

    if(this.getQuickPromotionItems() != null) {
      for (GraphQLVisitableModel iterator : this.getQuickPromotionItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getSavedItems() != null) {
      for (GraphQLVisitableModel iterator : this.getSavedItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getSavedTitle() != null) {
      getSavedTitle().accept(visitor);

    }

    if(this.getSocialWifiItems() != null) {
      for (GraphQLVisitableModel iterator : this.getSocialWifiItems()) {
        iterator.accept(visitor);
      }
    }

    if(this.getSocialWifiTitle() != null) {
      getSocialWifiTitle().accept(visitor);

    }

    // survey_title is visited alone; the survey_tracking string after it is not a model and has no
    // accept().
    if(this.getSurveyTitle() != null) {
      getSurveyTitle().accept(visitor);

    }

    if(this.getTitle() != null) {
      getTitle().accept(visitor);

    }

    // The walk ends with trending_games_items and then video_chaining_title, the two highest
    // slots, so visit order equals slot order for every child.
    if(this.getTrendingGamesItems() != null) {
      for (GraphQLVisitableModel iterator : this.getTrendingGamesItems()) {
        iterator.accept(visitor);
      }
    }

    // After this last child the method returns without any post-visit call, so a visitor sees only
    // the entry into each node.
    if(this.getVideoChainingTitle() != null) {
      getVideoChainingTitle().accept(visitor);

    }

    }

  }

  /**
   * Leaves buffer null and every field null, so until Jackson fills fields or initFromBuffer
   * attaches a buffer, list getters return empty lists and the other getters return null.
   */
  public GeneratedGraphQLQuickPromotionFeedUnit() {
  }

  /**
   * The clone is shallow. It shares the buffer, offset and any cached lists and objects with the
   * original, which is sound only because the lists are immutable.
   */
  @Override
  public Object clone() {
      // super.clone() copies every field by value, including trackingId, buffer and offset. Fields
      // not yet read stay null in both copies, and each copy then reads and caches its own.
      try {
          return super.clone();
      } catch (Throwable e) {
          // clone() cannot fail here since the class is Cloneable. sneakyThrow rethrows anything
          // unexpected without declaring a checked exception.
          throw sneakyThrow(e);
      }
  }

  /**
   * Cached fields are not cleared here. A getter that already holds a value keeps returning it,
   * even if the new buffer has different data.
   */
  public void initFromBuffer(ByteBuffer buffer, int offset) {
    // Only the buffer reference is stored. Fields read before this call keep their values, while
    // fields still null are read from this buffer on their next getter call.
    this.buffer = buffer;
    // The offset is used unchanged as the table position for every slot read. A wrong offset makes
    // every getter read the wrong table, not just one field.
    this.offset = offset;
  }

  /**
   * Every child list and object is serialized before startObject. The builder cannot write nested
   * data while a table is open, so moving these calls below startObject would corrupt the output.
   */
  public int pack(FlatBufferBuilder builder) {
    // The getters run here, so a buffer-backed object re-packs values read from its current
    // buffer, and every list field is cached as a side effect of packing.
    int[] appsItemsOffset = builder.serializeList(getAppsItems());
    // A null title is passed to serialize as is; whatever offset it returns is the one
    // addReference(1, ...) stores below.
    int articleChainingTitleOffset = builder.serialize(getArticleChainingTitle());
    int[] celebsItemsOffset = builder.serializeList(getCelebsItems());
    int celebsTitleOffset = builder.serialize(getCelebsTitle());
    int[] collectionsRatingItemsOffset = builder.serializeList(getCollectionsRatingItems());
    int collectionsRatingTitleOffset = builder.serialize(getCollectionsRatingTitle());
    int[] creativePssItemsOffset = builder.serializeList(getCreativePssItems());
    int creativePssTitleOffset = builder.serialize(getCreativePssTitle());
    int[] creativePymlItemsOffset = builder.serializeList(getCreativePymlItems());
    int creativePymlTitleOffset = builder.serialize(getCreativePymlTitle());
    int[] friendsLocationsItemsOffset = builder.serializeList(getFriendsLocationsItems());
    int[] friendsNearbyItemsOffset = builder.serializeList(getFriendsNearbyItems());
    int friendsNearbyTitleOffset = builder.serialize(getFriendsNearbyTitle());
    int[] gysjItemsOffset = builder.serializeList(getGysjItems());
    int gysjTitleOffset = builder.serialize(getGysjTitle());
    int[] igPffItemsOffset = builder.serializeList(getIgPffItems());
    int[] itemsOffset = builder.serializeList(getItems());
    int[] mobileZeroUpsellItemsOffset = builder.serializeList(getMobileZeroUpsellItems());
    int mobileZeroUpsellTitleOffset = builder.serialize(getMobileZeroUpsellTitle());
    int[] presenceItemsOffset = builder.serializeList(getPresenceItems());
    int[] pymkItemsOffset = builder.serializeList(getPymkItems());
    int[] pymlItemsOffset = builder.serializeList(getPymlItems());
    int pymlTitleOffset = builder.serialize(getPymlTitle());
    int[] pymlWithLargeImageItemsOffset = builder.serializeList(getPymlWithLargeImageItems());
    int pymlWithLargeImageTitleOffset = builder.serialize(getPymlWithLargeImageTitle());
    int[] quickPromotionItemsOffset = builder.serializeList(getQuickPromotionItems());
    int[] savedItemsOffset = builder.serializeList(getSavedItems());
    int savedTitleOffset = builder.serialize(getSavedTitle());
    int[] socialWifiItemsOffset = builder.serializeList(getSocialWifiItems());
    int socialWifiTitleOffset = builder.serialize(getSocialWifiTitle());
    int surveyTitleOffset = builder.serialize(getSurveyTitle());
    int titleOffset = builder.serialize(getTitle());
    int[] trendingGamesItemsOffset = builder.serializeList(getTrendingGamesItems());
    // After this line every nested offset is known, so the table can be opened; no serialize call
    // may follow startObject.
    int videoChainingTitleOffset = builder.serialize(getVideoChainingTitle());
    // 39 is the slot count: the highest index (38) plus one. Adding a field means raising this
    // number and using the next free index in the getter, pack() and both parcel methods.
    builder.startObject(39);
    // Empty lists are still added, because list getters never return null.
    builder.addList(0, appsItemsOffset); // array type field
    // Slot indices in these add calls must match the getters exactly. Example: writing the article
    // title at 2 and cache_id at 1 would make getCacheId read a title table as its string.
    builder.addReference(1, articleChainingTitleOffset); // composite type field
    // Strings are added inline, not pre-serialized, unlike lists and references.
    builder.addString(2, getCacheId()); // leaf type field
    builder.addList(3, celebsItemsOffset); // array type field
    builder.addReference(4, celebsTitleOffset); // composite type field
    builder.addList(5, collectionsRatingItemsOffset); // array type field
    builder.addReference(6, collectionsRatingTitleOffset); // composite type field
    builder.addList(7, creativePssItemsOffset); // array type field
    builder.addReference(8, creativePssTitleOffset); // composite type field
    builder.addList(9, creativePymlItemsOffset); // array type field
    builder.addReference(10, creativePymlTitleOffset); // composite type field
    // debug_info is read through its getter here, inside the open table, because addString takes
    // the value itself rather than a prior offset.
    builder.addString(11, getDebugInfo()); // leaf type field
    builder.addList(12, friendsLocationsItemsOffset); // array type field
    builder.addList(13, friendsNearbyItemsOffset); // array type field
    builder.addReference(14, friendsNearbyTitleOffset); // composite type field
    builder.addString(15, getFriendsNearbyTracking()); // leaf type field
    builder.addList(16, gysjItemsOffset); // array type field
    builder.addReference(17, gysjTitleOffset); // composite type field
    builder.addList(18, igPffItemsOffset); // array type field
    builder.addList(19, itemsOffset); // array type field
    builder.addList(20, mobileZeroUpsellItemsOffset); // array type field
    builder.addReference(21, mobileZeroUpsellTitleOffset); // composite type field
    builder.addList(22, presenceItemsOffset); // array type field
    builder.addList(23, pymkItemsOffset); // array type field
    builder.addList(24, pymlItemsOffset); // array type field
    builder.addReference(25, pymlTitleOffset); // composite type field
    builder.addList(26, pymlWithLargeImageItemsOffset); // array type field
    builder.addReference(27, pymlWithLargeImageTitleOffset); // composite type field
    builder.addList(28, quickPromotionItemsOffset); // array type field
    builder.addList(29, savedItemsOffset); // array type field
    builder.addReference(30, savedTitleOffset); // composite type field
    builder.addList(31, socialWifiItemsOffset); // array type field
    builder.addReference(32, socialWifiTitleOffset); // composite type field
    builder.addReference(33, surveyTitleOffset); // composite type field
    builder.addString(34, getSurveyTracking()); // leaf type field
    builder.addReference(35, titleOffset); // composite type field
    builder.addString(36, getTracking()); // leaf type field
    builder.addList(37, trendingGamesItemsOffset); // array type field
    builder.addReference(38, videoChainingTitleOffset); // composite type field
    // endObject closes the table and returns its position in the builder, the same kind of int
    // that serialize returns for each title above.
    return builder.endObject();
  }

  /**
   * Reads must follow the exact order of writeToParcel, field by field. Inserting, removing or
   * reordering a field on one side only shifts every later value.
   */
  protected GeneratedGraphQLQuickPromotionFeedUnit(Parcel parcel) {
    // Lists and titles are read with their own class loaders, so item classes resolve when
    // unparceled in another process.
    appsItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    // readParcelable needs the title class's loader to create the object; the cast assumes the
    // writer put a GraphQLTextWithEntities in this position.
    articleChainingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // A null string written by writeString comes back as null.
    cacheId = parcel.readString();
    celebsItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    // A null title written by writeParcelable comes back as null, and the getter then returns null
    // unless a buffer is set.
    celebsTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    collectionsRatingItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    collectionsRatingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    creativePssItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    creativePssTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    creativePymlItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    creativePymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // Reads follow slot order 0 to 38, the same order as pack(), so the slot numbers also serve as
    // a map of the parcel layout.
    debugInfo = parcel.readString();
    friendsLocationsItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    friendsNearbyItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    friendsNearbyTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // friends_nearby_tracking is read between its title at 14 and gysj_items at 16, matching the
    // write side exactly.
    friendsNearbyTracking = parcel.readString();
    gysjItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    gysjTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    igPffItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    items = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    mobileZeroUpsellItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    mobileZeroUpsellTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    presenceItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    pymkItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    pymlItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    pymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    pymlWithLargeImageItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    pymlWithLargeImageTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    quickPromotionItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    savedItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    savedTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    socialWifiItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    socialWifiTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    // survey_title is read directly after social_wifi_title, with no list in between, as
    // writeToParcel writes them.
    surveyTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    surveyTracking = parcel.readString();
    title = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    tracking = parcel.readString();
    trendingGamesItems = ImmutableListHelper.toImmutableList(parcel.readArrayList(GraphQLQuickPromotionFeedUnitItem.class.getClassLoader()));
    // After the last read, buffer is still null and offset is 0, so every getter on an unparceled
    // object answers from these fields alone; trackingId keeps its initial 0.
    videoChainingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());

  }

    /**
     * The write order matches the parcel constructor. Going through getters means buffer-backed
     * fields are materialized first, so the parcel holds values and never the buffer.
     */
    @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // List getters never yield null, so every list is written; an empty list is written as empty.
    parcel.writeList(getAppsItems());
    // A null title is passed straight to writeParcelable, so absent titles still take their
    // position in the parcel and the reader stays aligned.
    parcel.writeParcelable(getArticleChainingTitle(), flags);
    // getCacheId may read slot 2 from the buffer at this point; a null string is written as is and
    // read back as null.
    parcel.writeString(getCacheId());
    parcel.writeList(getCelebsItems());
    parcel.writeParcelable(getCelebsTitle(), flags);
    parcel.writeList(getCollectionsRatingItems());
    parcel.writeParcelable(getCollectionsRatingTitle(), flags);
    parcel.writeList(getCreativePssItems());
    parcel.writeParcelable(getCreativePssTitle(), flags);
    parcel.writeList(getCreativePymlItems());
    parcel.writeParcelable(getCreativePymlTitle(), flags);
    parcel.writeString(getDebugInfo());
    parcel.writeList(getFriendsLocationsItems());
    parcel.writeList(getFriendsNearbyItems());
    parcel.writeParcelable(getFriendsNearbyTitle(), flags);
    parcel.writeString(getFriendsNearbyTracking());
    parcel.writeList(getGysjItems());
    parcel.writeParcelable(getGysjTitle(), flags);
    parcel.writeList(getIgPffItems());
    // items is written in the same place as the read of items in the constructor, between
    // ig_pff_items and mobile_zero_upsell_items.
    parcel.writeList(getItems());
    parcel.writeList(getMobileZeroUpsellItems());
    parcel.writeParcelable(getMobileZeroUpsellTitle(), flags);
    parcel.writeList(getPresenceItems());
    parcel.writeList(getPymkItems());
    parcel.writeList(getPymlItems());
    parcel.writeParcelable(getPymlTitle(), flags);
    parcel.writeList(getPymlWithLargeImageItems());
    parcel.writeParcelable(getPymlWithLargeImageTitle(), flags);
    parcel.writeList(getQuickPromotionItems());
    parcel.writeList(getSavedItems());
    parcel.writeParcelable(getSavedTitle(), flags);
    parcel.writeList(getSocialWifiItems());
    parcel.writeParcelable(getSocialWifiTitle(), flags);
    // survey_title and the survey_tracking string are written consecutively, mirroring slots 33
    // and 34.
    parcel.writeParcelable(getSurveyTitle(), flags);
    parcel.writeString(getSurveyTracking());
    parcel.writeParcelable(getTitle(), flags);
    parcel.writeString(getTracking());
    parcel.writeList(getTrendingGamesItems());
    // This write pairs with the constructor's last read. An added or dropped write leaves the
    // reader either short of data or with unread bytes at the end.
    parcel.writeParcelable(getVideoChainingTitle(), flags);

  }

  /**
   * 0 means no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the public field directly; it is not part of the flat buffer or parcel data, so its
   * value depends only on this instance since it was built or cloned.
   */
  public int getTrackingId() {
    return trackingId;
  }

  // Rethrows any throwable unchecked, without wrapping it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast erases to Throwable at runtime, so the original exception propagates
    // unchanged. The return type only lets callers write "throw sneakyThrow(e)".
    throw (T) thrown;
  }

}
