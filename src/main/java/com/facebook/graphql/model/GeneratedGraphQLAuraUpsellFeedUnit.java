/*
 * Models one feed unit whose fields are either read lazily from a flatbuffer table or filled
 * directly from JSON or an Android Parcel. initFromBuffer attaches a buffer and offset and reads
 * the two long fields at once. After that, each reference getter loads its own slot on first use
 * and caches it in the matching field. pack writes the values back into a new 40-slot table,
 * writeToParcel and the Parcel constructor carry the same fields in one fixed order, and accept
 * walks the nested title and item models with a visitor. pack, writeToParcel and accept all read
 * through the getters, so they see the same defaults, such as an empty list where a list is
 * absent.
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
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Abstract base for the feed-unit model, held in one of two states: backed by a flatbuffer (buffer
 * set by init) or filled directly from JSON or a Parcel (buffer null). Each getter reads its slot
 * from the buffer on first use and caches the result in the field, so a field set from JSON or a
 * Parcel is never overwritten by a buffer read.
 */
public abstract class GeneratedGraphQLAuraUpsellFeedUnit implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
    /**
     * Builds the concrete subclass. That subclass must expose a Parcel constructor that reaches
     * the protected one below.
     */
    public static final Creator<GraphQLAuraUpsellFeedUnit> CREATOR = new Creator<GraphQLAuraUpsellFeedUnit>() {
        // Called by the Android framework to rebuild a unit from a Parcel. All field reads happen
        // in the subclass constructor, which must consume values in exactly the order
        // writeToParcel produced them.
        @Override
        public GraphQLAuraUpsellFeedUnit createFromParcel(Parcel parcel) {
            return new GraphQLAuraUpsellFeedUnit(parcel);
        }

        // Gives the framework a typed array for bulk unmarshalling. Its elements stay null until
        // createFromParcel fills them one by one.
        @Override
        public GraphQLAuraUpsellFeedUnit[] newArray(int size) {
            return new GraphQLAuraUpsellFeedUnit[size];
        }
    };
    /**
     * Null unless init has been called. While it is set, any field that is still null is loaded
     * lazily from this buffer at bufferOffset.
     */
    private ByteBuffer buffer;
    /**
     * Start of this unit's table inside buffer. Every lazy read passes buffer and bufferOffset
     * together, and the offset means nothing while buffer is null.
     */
    private int bufferOffset;
    /**
     * Public and mutable, and outside every serialized form. A copy made by pack or a Parcel
     * always has 0 here.
     */
    public int trackingId = 0;
    /**
     * Each list field below holds one group of items read from its own table slot. The JSON key on
     * each field is the same as the key on its getter, so the name is the same when JSON is read
     * and when it is written.
     */
    @JsonProperty("apps_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> appsItems;
    /**
     * Title fields stay null when absent. List fields never stay null, because their getters turn
     * a missing list into an empty one.
     */
    @JsonProperty("article_chaining_title")
    @Nullable
    private GraphQLTextWithEntities articleChainingTitle;
    /**
     * This string and debugInfo, friendsNearbyTracking, surveyTracking and tracking are the only
     * reference fields that pack writes by value with addString. Every other reference field goes
     * in as an offset built beforehand.
     */
    @JsonProperty("cache_id")
    @Nullable
    private String cacheId;
    @JsonProperty("celebs_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> celebsItems;
    @JsonProperty("celebs_title")
    @Nullable
    private GraphQLTextWithEntities celebsTitle;
    @JsonProperty("collections_rating_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> collectionsRatingItems;
    @JsonProperty("collections_rating_title")
    @Nullable
    private GraphQLTextWithEntities collectionsRatingTitle;
    /**
     * A primitive has no null to mean "not loaded yet". initFromBuffer therefore reads it at once
     * from slot 7, and its getter never touches the buffer.
     */
    @JsonProperty("creation_time")
    private long creationTime;
    @JsonProperty("creative_pss_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> creativePssItems;
    @JsonProperty("creative_pss_title")
    @Nullable
    private GraphQLTextWithEntities creativePssTitle;
    @JsonProperty("creative_pyml_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> creativePymlItems;
    @JsonProperty("creative_pyml_title")
    @Nullable
    private GraphQLTextWithEntities creativePymlTitle;
    @JsonProperty("debug_info")
    @Nullable
    private String debugInfo;
    @JsonProperty("friends_locations_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> friendsLocationsItems;
    /**
     * Read eagerly from slot 14 for the same reason as creationTime, with 0 standing for absent.
     */
    @JsonProperty("friends_nearby_creation_time")
    private long friendsNearbyCreationTime;
    @JsonProperty("friends_nearby_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> friendsNearbyItems;
    @JsonProperty("friends_nearby_title")
    @Nullable
    private GraphQLTextWithEntities friendsNearbyTitle;
    @JsonProperty("friends_nearby_tracking")
    @Nullable
    private String friendsNearbyTracking;
    @JsonProperty("gysj_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> gysjItems;
    @JsonProperty("gysj_title")
    @Nullable
    private GraphQLTextWithEntities gysjTitle;
    @JsonProperty("ig_pff_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> igPffItems;
    /**
     * The plain items list, slot 21. accept walks it between igPffItems and mobileZeroUpsellItems.
     */
    @JsonProperty("items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> items;
    @JsonProperty("mobile_zero_upsell_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> mobileZeroUpsellItems;
    @JsonProperty("mobile_zero_upsell_title")
    @Nullable
    private GraphQLTextWithEntities mobileZeroUpsellTitle;
    @JsonProperty("presence_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> presenceItems;
    @JsonProperty("pymk_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> pymkItems;
    @JsonProperty("pyml_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> pymlItems;
    @JsonProperty("pyml_title")
    @Nullable
    private GraphQLTextWithEntities pymlTitle;
    @JsonProperty("pyml_with_large_image_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> pymlWithLargeImageItems;
    @JsonProperty("pyml_with_large_image_title")
    @Nullable
    private GraphQLTextWithEntities pymlWithLargeImageTitle;
    @JsonProperty("saved_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> savedItems;
    @JsonProperty("saved_title")
    @Nullable
    private GraphQLTextWithEntities savedTitle;
    @JsonProperty("social_wifi_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> socialWifiItems;
    @JsonProperty("social_wifi_title")
    @Nullable
    private GraphQLTextWithEntities socialWifiTitle;
    @JsonProperty("survey_title")
    @Nullable
    private GraphQLTextWithEntities surveyTitle;
    @JsonProperty("survey_tracking")
    @Nullable
    private String surveyTracking;
    /**
     * Slot 36. It is its own field, separate from every other title above, although all of them
     * share GraphQLTextWithEntities.
     */
    @JsonProperty("title")
    @Nullable
    private GraphQLTextWithEntities title;
    @JsonProperty("tracking")
    @Nullable
    private String tracking;
    @JsonProperty("trending_games_items")
    @Nullable
    private ImmutableList<GraphQLAuraUpsellFeedUnitItem> trendingGamesItems;
    /**
     * Last field, in slot 39, the highest index in the 40-slot table that pack opens.
     */
    @JsonProperty("video_chaining_title")
    @Nullable
    private GraphQLTextWithEntities videoChainingTitle;

    @Nullable
    @JsonGetter("apps_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getAppsItems() {
        // List getters never return null, despite the @Nullable annotation. A list that is absent
        // from the buffer, or never set, becomes an empty list and is cached, so later calls skip
        // the buffer read. An empty list and an absent one therefore look the same to callers and
        // to pack.
        if (this.buffer != null && this.appsItems == null) {
            // Slot 0. The list read from the buffer is copied into an ImmutableList once and then
            // reused on every later call.
            this.appsItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 0, GraphQLAuraUpsellFeedUnitItem.class));
        }
        // Reached when no buffer is set or when the buffer read left the field null. The empty
        // list stored here ends all later buffer reads for this field.
        if (this.appsItems == null) {
            this.appsItems = ImmutableList.of();
        }
        return this.appsItems;
    }

    @Nullable
    @JsonGetter("article_chaining_title")
    public GraphQLTextWithEntities getArticleChainingTitle() {
        // Object and string getters read only while buffer is set and the field is still null. An
        // absent slot gives null, so it is read again on each call and never cached.
        if (!(this.buffer == null || this.articleChainingTitle != null)) {
            // Slot 1. pack writes this title back with addReference at index 1.
            this.articleChainingTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 1, GraphQLTextWithEntities.class);
        }
        return this.articleChainingTitle;
    }

    @Nullable
    @JsonGetter("cache_id")
    public String getCacheId() {
        // Slot 2. Strings are cached after the first non-null read, the same as nested objects.
        if (!(this.buffer == null || this.cacheId != null)) {
            this.cacheId = FlatBuffer.readString(this.buffer, this.bufferOffset, 2);
        }
        return this.cacheId;
    }

    @Nullable
    @JsonGetter("celebs_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getCelebsItems() {
        if (this.buffer != null && this.celebsItems == null) {
            // Slot 3, the same index pack passes to addOffsets for celebsItems.
            this.celebsItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 3, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.celebsItems == null) {
            this.celebsItems = ImmutableList.of();
        }
        return this.celebsItems;
    }

    @Nullable
    @JsonGetter("celebs_title")
    public GraphQLTextWithEntities getCelebsTitle() {
        if (!(this.buffer == null || this.celebsTitle != null)) {
            // Slot 4, written back by pack at the same index.
            this.celebsTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 4, GraphQLTextWithEntities.class);
        }
        return this.celebsTitle;
    }

    @Nullable
    @JsonGetter("collections_rating_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getCollectionsRatingItems() {
        if (this.buffer != null && this.collectionsRatingItems == null) {
            this.collectionsRatingItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 5, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.collectionsRatingItems == null) {
            this.collectionsRatingItems = ImmutableList.of();
        }
        return this.collectionsRatingItems;
    }

    @Nullable
    @JsonGetter("collections_rating_title")
    public GraphQLTextWithEntities getCollectionsRatingTitle() {
        if (!(this.buffer == null || this.collectionsRatingTitle != null)) {
            // Slot 6. The next index, 7, belongs to creationTime, which initFromBuffer reads
            // eagerly, so the lazy getters jump from 6 to 8.
            this.collectionsRatingTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 6, GraphQLTextWithEntities.class);
        }
        return this.collectionsRatingTitle;
    }

    /**
     * Plain field read; the value comes from init or from the Parcel and is never loaded lazily.
     */
    @JsonGetter("creation_time")
    public long getCreationTime() {
        return this.creationTime;
    }

    @Nullable
    @JsonGetter("creative_pss_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getCreativePssItems() {
        if (this.buffer != null && this.creativePssItems == null) {
            // Slot 8, the first index after the creationTime long.
            this.creativePssItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 8, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.creativePssItems == null) {
            this.creativePssItems = ImmutableList.of();
        }
        return this.creativePssItems;
    }

    @Nullable
    @JsonGetter("creative_pss_title")
    public GraphQLTextWithEntities getCreativePssTitle() {
        if (!(this.buffer == null || this.creativePssTitle != null)) {
            this.creativePssTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 9, GraphQLTextWithEntities.class);
        }
        return this.creativePssTitle;
    }

    @Nullable
    @JsonGetter("creative_pyml_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getCreativePymlItems() {
        if (this.buffer != null && this.creativePymlItems == null) {
            // Slot 10. creativePymlTitle follows in slot 11.
            this.creativePymlItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 10, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.creativePymlItems == null) {
            this.creativePymlItems = ImmutableList.of();
        }
        return this.creativePymlItems;
    }

    @Nullable
    @JsonGetter("creative_pyml_title")
    public GraphQLTextWithEntities getCreativePymlTitle() {
        if (!(this.buffer == null || this.creativePymlTitle != null)) {
            this.creativePymlTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 11, GraphQLTextWithEntities.class);
        }
        return this.creativePymlTitle;
    }

    @Nullable
    @JsonGetter("debug_info")
    public String getDebugInfo() {
        if (!(this.buffer == null || this.debugInfo != null)) {
            // Slot 12, read as a string. pack writes it back with addString at the same index.
            this.debugInfo = FlatBuffer.readString(this.buffer, this.bufferOffset, 12);
        }
        return this.debugInfo;
    }

    @Nullable
    @JsonGetter("friends_locations_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getFriendsLocationsItems() {
        if (this.buffer != null && this.friendsLocationsItems == null) {
            // Slot 13. Index 14 holds the second long, friendsNearbyCreationTime, so the next lazy
            // read is slot 15.
            this.friendsLocationsItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 13, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.friendsLocationsItems == null) {
            this.friendsLocationsItems = ImmutableList.of();
        }
        return this.friendsLocationsItems;
    }

    @JsonGetter("friends_nearby_creation_time")
    public long getFriendsNearbyCreationTime() {
        // Returns the value read from slot 14 in initFromBuffer or from the Parcel. If neither
        // ran, it stays 0.
        return this.friendsNearbyCreationTime;
    }

    @Nullable
    @JsonGetter("friends_nearby_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getFriendsNearbyItems() {
        if (this.buffer != null && this.friendsNearbyItems == null) {
            // Slot 15. The matching title is in slot 16 and the tracking string is in slot 17.
            this.friendsNearbyItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 15, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.friendsNearbyItems == null) {
            this.friendsNearbyItems = ImmutableList.of();
        }
        return this.friendsNearbyItems;
    }

    @Nullable
    @JsonGetter("friends_nearby_title")
    public GraphQLTextWithEntities getFriendsNearbyTitle() {
        if (!(this.buffer == null || this.friendsNearbyTitle != null)) {
            this.friendsNearbyTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 16, GraphQLTextWithEntities.class);
        }
        return this.friendsNearbyTitle;
    }

    @Nullable
    @JsonGetter("friends_nearby_tracking")
    public String getFriendsNearbyTracking() {
        if (!(this.buffer == null || this.friendsNearbyTracking != null)) {
            // Slot 17, a string like cacheId. While buffer is set, a null result is read again on
            // the next call.
            this.friendsNearbyTracking = FlatBuffer.readString(this.buffer, this.bufferOffset, 17);
        }
        return this.friendsNearbyTracking;
    }

    @Nullable
    @JsonGetter("gysj_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getGysjItems() {
        if (this.buffer != null && this.gysjItems == null) {
            // Slot 18. The title getter below reads slot 19.
            this.gysjItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 18, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.gysjItems == null) {
            this.gysjItems = ImmutableList.of();
        }
        return this.gysjItems;
    }

    @Nullable
    @JsonGetter("gysj_title")
    public GraphQLTextWithEntities getGysjTitle() {
        if (!(this.buffer == null || this.gysjTitle != null)) {
            this.gysjTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 19, GraphQLTextWithEntities.class);
        }
        return this.gysjTitle;
    }

    @Nullable
    @JsonGetter("ig_pff_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getIgPffItems() {
        if (this.buffer != null && this.igPffItems == null) {
            // Slot 20. No title getter follows this list, so slot 21 goes straight to items.
            this.igPffItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 20, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.igPffItems == null) {
            this.igPffItems = ImmutableList.of();
        }
        return this.igPffItems;
    }

    @Nullable
    @JsonGetter("items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getItems() {
        if (this.buffer != null && this.items == null) {
            // Slot 21, the plain items list.
            this.items = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 21, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.items == null) {
            this.items = ImmutableList.of();
        }
        return this.items;
    }

    @Nullable
    @JsonGetter("mobile_zero_upsell_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getMobileZeroUpsellItems() {
        if (this.buffer != null && this.mobileZeroUpsellItems == null) {
            // Slot 22. Its title is in slot 23.
            this.mobileZeroUpsellItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 22, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.mobileZeroUpsellItems == null) {
            this.mobileZeroUpsellItems = ImmutableList.of();
        }
        return this.mobileZeroUpsellItems;
    }

    @Nullable
    @JsonGetter("mobile_zero_upsell_title")
    public GraphQLTextWithEntities getMobileZeroUpsellTitle() {
        if (!(this.buffer == null || this.mobileZeroUpsellTitle != null)) {
            // Slot 23, written back by pack at the same index.
            this.mobileZeroUpsellTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 23, GraphQLTextWithEntities.class);
        }
        return this.mobileZeroUpsellTitle;
    }

    @Nullable
    @JsonGetter("presence_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getPresenceItems() {
        if (this.buffer != null && this.presenceItems == null) {
            // Slot 24. The presence, pymk and pyml lists take slots 24, 25 and 26 in a row, with
            // no title between them.
            this.presenceItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 24, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.presenceItems == null) {
            this.presenceItems = ImmutableList.of();
        }
        return this.presenceItems;
    }

    @Nullable
    @JsonGetter("pymk_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getPymkItems() {
        if (this.buffer != null && this.pymkItems == null) {
            // Slot 25.
            this.pymkItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 25, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.pymkItems == null) {
            this.pymkItems = ImmutableList.of();
        }
        return this.pymkItems;
    }

    @Nullable
    @JsonGetter("pyml_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getPymlItems() {
        if (this.buffer != null && this.pymlItems == null) {
            // Slot 26. The title for this list follows in slot 27.
            this.pymlItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 26, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.pymlItems == null) {
            this.pymlItems = ImmutableList.of();
        }
        return this.pymlItems;
    }

    @Nullable
    @JsonGetter("pyml_title")
    public GraphQLTextWithEntities getPymlTitle() {
        if (!(this.buffer == null || this.pymlTitle != null)) {
            this.pymlTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 27, GraphQLTextWithEntities.class);
        }
        return this.pymlTitle;
    }

    @Nullable
    @JsonGetter("pyml_with_large_image_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getPymlWithLargeImageItems() {
        if (this.buffer != null && this.pymlWithLargeImageItems == null) {
            // Slot 28. Its title is in slot 29.
            this.pymlWithLargeImageItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 28, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.pymlWithLargeImageItems == null) {
            this.pymlWithLargeImageItems = ImmutableList.of();
        }
        return this.pymlWithLargeImageItems;
    }

    @Nullable
    @JsonGetter("pyml_with_large_image_title")
    public GraphQLTextWithEntities getPymlWithLargeImageTitle() {
        if (!(this.buffer == null || this.pymlWithLargeImageTitle != null)) {
            this.pymlWithLargeImageTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 29, GraphQLTextWithEntities.class);
        }
        return this.pymlWithLargeImageTitle;
    }

    @Nullable
    @JsonGetter("saved_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getSavedItems() {
        if (this.buffer != null && this.savedItems == null) {
            // Slot 30. Its title is in slot 31.
            this.savedItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 30, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.savedItems == null) {
            this.savedItems = ImmutableList.of();
        }
        return this.savedItems;
    }

    @Nullable
    @JsonGetter("saved_title")
    public GraphQLTextWithEntities getSavedTitle() {
        if (!(this.buffer == null || this.savedTitle != null)) {
            this.savedTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 31, GraphQLTextWithEntities.class);
        }
        return this.savedTitle;
    }

    @Nullable
    @JsonGetter("social_wifi_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getSocialWifiItems() {
        if (this.buffer != null && this.socialWifiItems == null) {
            // Slot 32. Its title is in slot 33.
            this.socialWifiItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 32, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.socialWifiItems == null) {
            this.socialWifiItems = ImmutableList.of();
        }
        return this.socialWifiItems;
    }

    @Nullable
    @JsonGetter("social_wifi_title")
    public GraphQLTextWithEntities getSocialWifiTitle() {
        if (!(this.buffer == null || this.socialWifiTitle != null)) {
            this.socialWifiTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 33, GraphQLTextWithEntities.class);
        }
        return this.socialWifiTitle;
    }

    @Nullable
    @JsonGetter("survey_title")
    public GraphQLTextWithEntities getSurveyTitle() {
        if (!(this.buffer == null || this.surveyTitle != null)) {
            // Slot 34. No list slot comes before this title; instead its string follows in slot
            // 35.
            this.surveyTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 34, GraphQLTextWithEntities.class);
        }
        return this.surveyTitle;
    }

    @Nullable
    @JsonGetter("survey_tracking")
    public String getSurveyTracking() {
        if (!(this.buffer == null || this.surveyTracking != null)) {
            // Slot 35, read as a string. pack writes it with addString at index 35.
            this.surveyTracking = FlatBuffer.readString(this.buffer, this.bufferOffset, 35);
        }
        return this.surveyTracking;
    }

    @Nullable
    @JsonGetter("title")
    public GraphQLTextWithEntities getTitle() {
        if (!(this.buffer == null || this.title != null)) {
            // Slot 36.
            this.title = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 36, GraphQLTextWithEntities.class);
        }
        return this.title;
    }

    @Nullable
    @JsonGetter("tracking")
    public String getTracking() {
        if (!(this.buffer == null || this.tracking != null)) {
            // Slot 37, a string written back with addString.
            this.tracking = FlatBuffer.readString(this.buffer, this.bufferOffset, 37);
        }
        return this.tracking;
    }

    @Nullable
    @JsonGetter("trending_games_items")
    public ImmutableList<GraphQLAuraUpsellFeedUnitItem> getTrendingGamesItems() {
        if (this.buffer != null && this.trendingGamesItems == null) {
            // Slot 38. Like igPffItems, this list has no title of its own.
            this.trendingGamesItems = ImmutableListHelper.copyOf(FlatBuffer.readFlattenableList(this.buffer, this.bufferOffset, 38, GraphQLAuraUpsellFeedUnitItem.class));
        }
        if (this.trendingGamesItems == null) {
            this.trendingGamesItems = ImmutableList.of();
        }
        return this.trendingGamesItems;
    }

    @Nullable
    @JsonGetter("video_chaining_title")
    public GraphQLTextWithEntities getVideoChainingTitle() {
        if (!(this.buffer == null || this.videoChainingTitle != null)) {
            // Slot 39, the last index. startObject(40) in pack sizes the table for exactly indexes
            // 0 through 39.
            this.videoChainingTitle = FlatBuffer.readFlattenable(this.buffer, this.bufferOffset, 39, GraphQLTextWithEntities.class);
        }
        return this.videoChainingTitle;
    }

    /**
     * The map is shared and static, and it belongs to the deserializer, not to this instance.
     */
    @Nonnull
    public Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GraphQLAuraUpsellFeedUnitDeserializer.fieldNameToJsonFieldMap;
    }

    public GraphQLObjectType$ObjectType getGraphQLType() {
        // A constant tag, the same whether the unit is backed by a buffer, built from JSON or
        // built from a Parcel.
        return GraphQLObjectType$ObjectType.AuraUpsellFeedUnit;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor decides whether to walk down into this unit's children. The order of the
        // walk follows field order, not slot order. Strings and longs are not visited, because
        // they are not models.
        if (visitor.visit(this)) {
            // Both locals are reused by every list loop below instead of being declared once per
            // loop.
            GraphQLVisitableModel model;
            Iterator iterator;
            // This null check never fails, because list getters return an empty list instead of
            // null. The check is still harmless to keep.
            if (getAppsItems() != null) {
                // The getter is called a second time here. It returns the cached list, so the
                // buffer is not read again.
                iterator = getAppsItems().iterator();
                while (iterator.hasNext()) {
                    // The cast relies on GraphQLAuraUpsellFeedUnitItem being a
                    // GraphQLVisitableModel. Any element that is not a GraphQLVisitableModel
                    // throws ClassCastException here.
                    model = (GraphQLVisitableModel) iterator.next();
                    // Each item runs its own accept with the same visitor. The visitor therefore
                    // sees an item's whole subtree before the next field of this unit.
                    model.accept(visitor);
                }
            }
            // Title getters can return null, so unlike the list checks this test really skips
            // absent titles. The test and the call inside it each run the getter, so while a
            // buffer is set an absent title costs two reads here.
            if (getArticleChainingTitle() != null) {
                getArticleChainingTitle().accept(visitor);
            }
            // Every getter runs during the walk, so one full accept loads and caches every list
            // and every present title from the buffer.
            if (getCelebsItems() != null) {
                iterator = getCelebsItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getCelebsTitle() != null) {
                getCelebsTitle().accept(visitor);
            }
            if (getCollectionsRatingItems() != null) {
                iterator = getCollectionsRatingItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getCollectionsRatingTitle() != null) {
                getCollectionsRatingTitle().accept(visitor);
            }
            if (getCreativePssItems() != null) {
                iterator = getCreativePssItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getCreativePssTitle() != null) {
                getCreativePssTitle().accept(visitor);
            }
            if (getCreativePymlItems() != null) {
                iterator = getCreativePymlItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getCreativePymlTitle() != null) {
                getCreativePymlTitle().accept(visitor);
            }
            // friendsLocationsItems has no title field, so the walk moves straight on to
            // friendsNearbyItems.
            if (getFriendsLocationsItems() != null) {
                iterator = getFriendsLocationsItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getFriendsNearbyItems() != null) {
                iterator = getFriendsNearbyItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getFriendsNearbyTitle() != null) {
                getFriendsNearbyTitle().accept(visitor);
            }
            if (getGysjItems() != null) {
                iterator = getGysjItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getGysjTitle() != null) {
                getGysjTitle().accept(visitor);
            }
            if (getIgPffItems() != null) {
                iterator = getIgPffItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getItems() != null) {
                iterator = getItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getMobileZeroUpsellItems() != null) {
                iterator = getMobileZeroUpsellItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getMobileZeroUpsellTitle() != null) {
                getMobileZeroUpsellTitle().accept(visitor);
            }
            if (getPresenceItems() != null) {
                iterator = getPresenceItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getPymkItems() != null) {
                iterator = getPymkItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getPymlItems() != null) {
                iterator = getPymlItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getPymlTitle() != null) {
                getPymlTitle().accept(visitor);
            }
            if (getPymlWithLargeImageItems() != null) {
                iterator = getPymlWithLargeImageItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getPymlWithLargeImageTitle() != null) {
                getPymlWithLargeImageTitle().accept(visitor);
            }
            if (getSavedItems() != null) {
                iterator = getSavedItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getSavedTitle() != null) {
                getSavedTitle().accept(visitor);
            }
            if (getSocialWifiItems() != null) {
                iterator = getSocialWifiItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            if (getSocialWifiTitle() != null) {
                getSocialWifiTitle().accept(visitor);
            }
            // surveyTitle and title stand alone, with no list visited next to them.
            if (getSurveyTitle() != null) {
                getSurveyTitle().accept(visitor);
            }
            if (getTitle() != null) {
                getTitle().accept(visitor);
            }
            if (getTrendingGamesItems() != null) {
                iterator = getTrendingGamesItems().iterator();
                while (iterator.hasNext()) {
                    model = (GraphQLVisitableModel) iterator.next();
                    model.accept(visitor);
                }
            }
            // Last child visited. A field left out of this walk keeps its subtree hidden from
            // every visitor, even though pack and the Parcel code still carry it.
            if (getVideoChainingTitle() != null) {
                getVideoChainingTitle().accept(visitor);
            }
        }
    }

    /**
     * Leaves buffer and every reference field null and both longs 0. Until initFromBuffer runs or
     * JSON fills the fields, getters give empty lists and null titles and strings.
     */
    public GeneratedGraphQLAuraUpsellFeedUnit() {}

    /**
     * Makes a shallow copy. The clone shares the buffer and every cached child object with the
     * original, so the children must not be changed through either of them.
     */
    @Override
    public Object clone() {
        try {
            // Object.clone copies each field, including buffer, bufferOffset and trackingId, into
            // the new instance without running any constructor.
            return super.clone();
        } catch (Throwable throwable) {
            // Cloneable is implemented, so CloneNotSupportedException is not expected here.
            // Anything thrown is passed on unchecked through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Only the two long fields are read eagerly, because primitives have no null to mark them as
     * not yet loaded. Every reference field stays null until its getter reads it from the buffer.
     * Any cached reference field left over from before this call is not cleared, so it still wins
     * over the new buffer.
     */
    public void initFromBuffer(ByteBuffer buffer, int offset) {
        // Later getter calls read from this buffer, so it has to keep its contents for as long as
        // this unit may still load fields it has not read yet.
        this.buffer = buffer;
        // The offset is stored next to the buffer, and the two are passed together to every slot
        // read.
        this.bufferOffset = offset;
        // Slot 7; 0L is the value when the slot is absent, and it matches the default that pack
        // writes.
        this.creationTime = FlatBuffer.readLong(buffer, offset, 7, 0L);
        // Slot 14, absent means 0L, in the same way as creationTime.
        this.friendsNearbyCreationTime = FlatBuffer.readLong(buffer, offset, 14, 0L);
    }

    /**
     * Returns the builder offset of the finished table. Because pack goes through the getters,
     * packing a buffer-backed unit first loads every unread slot, so the output holds all the data
     * even if nothing was read before.
     */
    public int pack(FlatBufferBuilder builder) {
        // Every child list and nested object is flattened before startObject, because the builder
        // cannot write nested data while a table is open. Strings go in through addString after
        // startObject, with no separate flatten step before it.
        int[] appsItemsOffsets = builder.flattenList(getAppsItems());
        // The slot each child lands in depends only on the index in the add calls below, not on
        // the order of these flatten calls.
        int articleChainingTitleOffset = builder.flatten(getArticleChainingTitle());
        int[] celebsItemsOffsets = builder.flattenList(getCelebsItems());
        int celebsTitleOffset = builder.flatten(getCelebsTitle());
        int[] collectionsRatingItemsOffsets = builder.flattenList(getCollectionsRatingItems());
        int collectionsRatingTitleOffset = builder.flatten(getCollectionsRatingTitle());
        int[] creativePssItemsOffsets = builder.flattenList(getCreativePssItems());
        int creativePssTitleOffset = builder.flatten(getCreativePssTitle());
        int[] creativePymlItemsOffsets = builder.flattenList(getCreativePymlItems());
        int creativePymlTitleOffset = builder.flatten(getCreativePymlTitle());
        int[] friendsLocationsItemsOffsets = builder.flattenList(getFriendsLocationsItems());
        int[] friendsNearbyItemsOffsets = builder.flattenList(getFriendsNearbyItems());
        int friendsNearbyTitleOffset = builder.flatten(getFriendsNearbyTitle());
        int[] gysjItemsOffsets = builder.flattenList(getGysjItems());
        int gysjTitleOffset = builder.flatten(getGysjTitle());
        int[] igPffItemsOffsets = builder.flattenList(getIgPffItems());
        int[] itemsOffsets = builder.flattenList(getItems());
        int[] mobileZeroUpsellItemsOffsets = builder.flattenList(getMobileZeroUpsellItems());
        int mobileZeroUpsellTitleOffset = builder.flatten(getMobileZeroUpsellTitle());
        int[] presenceItemsOffsets = builder.flattenList(getPresenceItems());
        int[] pymkItemsOffsets = builder.flattenList(getPymkItems());
        int[] pymlItemsOffsets = builder.flattenList(getPymlItems());
        int pymlTitleOffset = builder.flatten(getPymlTitle());
        int[] pymlWithLargeImageItemsOffsets = builder.flattenList(getPymlWithLargeImageItems());
        int pymlWithLargeImageTitleOffset = builder.flatten(getPymlWithLargeImageTitle());
        int[] savedItemsOffsets = builder.flattenList(getSavedItems());
        int savedTitleOffset = builder.flatten(getSavedTitle());
        int[] socialWifiItemsOffsets = builder.flattenList(getSocialWifiItems());
        int socialWifiTitleOffset = builder.flatten(getSocialWifiTitle());
        // surveyTitle and title are flattened as two separate children and land in slots 34 and
        // 36.
        int surveyTitleOffset = builder.flatten(getSurveyTitle());
        int titleOffset = builder.flatten(getTitle());
        int[] trendingGamesItemsOffsets = builder.flattenList(getTrendingGamesItems());
        // This is the last flatten call, so the table can be opened next with nothing nested still
        // to write.
        int videoChainingTitleOffset = builder.flatten(getVideoChainingTitle());
        // The table has 40 slots, 0 through 39. Each slot index written here must equal the index
        // its getter reads and, for the two longs, the index init reads; a mismatch makes a field
        // silently come back as another field's data or as absent.
        builder.startObject(40);
        // appsItemsOffsets must be the array that flattenList returned for getAppsItems. Passing
        // another list's array would silently move that list's items into slot 0.
        builder.addOffsets(0, appsItemsOffsets);
        // addReference takes the single offset that flatten returned above for this nested object.
        builder.addReference(1, articleChainingTitleOffset);
        // The cache id is written by value. Calling the getter loads it from the old buffer if it
        // has not been read yet.
        builder.addString(2, getCacheId());
        builder.addOffsets(3, celebsItemsOffsets);
        builder.addReference(4, celebsTitleOffset);
        builder.addOffsets(5, collectionsRatingItemsOffsets);
        builder.addReference(6, collectionsRatingTitleOffset);
        // The 0L default must match the default that init reads with. A value equal to the default
        // may be left out of the table, and it then reads back as 0L.
        builder.addLong(7, getCreationTime(), 0L);
        builder.addOffsets(8, creativePssItemsOffsets);
        builder.addReference(9, creativePssTitleOffset);
        builder.addOffsets(10, creativePymlItemsOffsets);
        builder.addReference(11, creativePymlTitleOffset);
        // Slot 12, the index getDebugInfo reads.
        builder.addString(12, getDebugInfo());
        builder.addOffsets(13, friendsLocationsItemsOffsets);
        // The second long, with the same 0L default that initFromBuffer uses when it reads slot
        // 14.
        builder.addLong(14, getFriendsNearbyCreationTime(), 0L);
        builder.addOffsets(15, friendsNearbyItemsOffsets);
        builder.addReference(16, friendsNearbyTitleOffset);
        // Slot 17, the index getFriendsNearbyTracking reads.
        builder.addString(17, getFriendsNearbyTracking());
        builder.addOffsets(18, gysjItemsOffsets);
        builder.addReference(19, gysjTitleOffset);
        builder.addOffsets(20, igPffItemsOffsets);
        // Slot 21, read back by getItems.
        builder.addOffsets(21, itemsOffsets);
        builder.addOffsets(22, mobileZeroUpsellItemsOffsets);
        builder.addReference(23, mobileZeroUpsellTitleOffset);
        builder.addOffsets(24, presenceItemsOffsets);
        builder.addOffsets(25, pymkItemsOffsets);
        builder.addOffsets(26, pymlItemsOffsets);
        builder.addReference(27, pymlTitleOffset);
        builder.addOffsets(28, pymlWithLargeImageItemsOffsets);
        builder.addReference(29, pymlWithLargeImageTitleOffset);
        builder.addOffsets(30, savedItemsOffsets);
        builder.addReference(31, savedTitleOffset);
        builder.addOffsets(32, socialWifiItemsOffsets);
        builder.addReference(33, socialWifiTitleOffset);
        // surveyTitle goes in slot 34, and its string follows in 35.
        builder.addReference(34, surveyTitleOffset);
        builder.addString(35, getSurveyTracking());
        builder.addReference(36, titleOffset);
        // Slot 37, the tracking string.
        builder.addString(37, getTracking());
        builder.addOffsets(38, trendingGamesItemsOffsets);
        // Index 39 is the highest that fits the 40 slots opened above. A new field would need
        // startObject raised to 41.
        builder.addReference(39, videoChainingTitleOffset);
        // endObject closes the table opened by startObject(40) and returns its offset. A parent
        // table passes that offset to addReference, the same way this method does for its own
        // children.
        return builder.endObject();
    }

    /**
     * The read order must match writeToParcel field for field. Parcel data carries no names, so
     * one field out of step misreads every field after it. An instance built here has no buffer,
     * so its getters return only these values.
     */
    protected GeneratedGraphQLAuraUpsellFeedUnit(Parcel parcel) {
        // The Parcel gives back an ArrayList, which is copied into an ImmutableList so that the
        // field type holds.
        this.appsItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        // readParcelable gives back null where writeToParcel passed null, so absent titles stay
        // absent. The class loader is what lets the framework find GraphQLTextWithEntities.
        this.articleChainingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        // readString pairs with writeString and keeps null apart from an empty string.
        this.cacheId = parcel.readString();
        this.celebsItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.celebsTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.collectionsRatingItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.collectionsRatingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        // Longs are written unconditionally, so their slots in the stream are always present.
        this.creationTime = parcel.readLong();
        this.creativePssItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.creativePssTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.creativePymlItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.creativePymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.debugInfo = parcel.readString();
        this.friendsLocationsItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        // The second long, read at the position writeToParcel writes it: after
        // friendsLocationsItems and before friendsNearbyItems.
        this.friendsNearbyCreationTime = parcel.readLong();
        this.friendsNearbyItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.friendsNearbyTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.friendsNearbyTracking = parcel.readString();
        this.gysjItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.gysjTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.igPffItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        // items sits between igPffItems and mobileZeroUpsellItems in the stream, as it does in
        // writeToParcel.
        this.items = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.mobileZeroUpsellItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.mobileZeroUpsellTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.presenceItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.pymkItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.pymlItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.pymlTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.pymlWithLargeImageItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.pymlWithLargeImageTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.savedItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.savedTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.socialWifiItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        this.socialWifiTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        // surveyTitle, surveyTracking, title and tracking alternate between object and string, in
        // the same order the write side uses.
        this.surveyTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.surveyTracking = parcel.readString();
        this.title = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        this.tracking = parcel.readString();
        this.trendingGamesItems = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLAuraUpsellFeedUnitItem.class.getClassLoader()));
        // Last value in the stream. A new field must be read here at the same position where
        // writeToParcel writes it.
        this.videoChainingTitle = (GraphQLTextWithEntities) parcel.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the constructor's read order. Lists are never null here because their
        // getters replace null with an empty list, so a list that was absent is sent as an empty
        // one.
        dest.writeList(getAppsItems());
        // writeParcelable accepts null and marks it, so an absent title arrives as null on the
        // other side.
        dest.writeParcelable(getArticleChainingTitle(), flags);
        // writeString keeps null distinct from empty, so an unset cacheId is still null after
        // transport.
        dest.writeString(getCacheId());
        dest.writeList(getCelebsItems());
        dest.writeParcelable(getCelebsTitle(), flags);
        dest.writeList(getCollectionsRatingItems());
        dest.writeParcelable(getCollectionsRatingTitle(), flags);
        // The long is written as it is, so creationTime survives transport exactly, with 0 meaning
        // unset.
        dest.writeLong(getCreationTime());
        dest.writeList(getCreativePssItems());
        dest.writeParcelable(getCreativePssTitle(), flags);
        dest.writeList(getCreativePymlItems());
        dest.writeParcelable(getCreativePymlTitle(), flags);
        dest.writeString(getDebugInfo());
        dest.writeList(getFriendsLocationsItems());
        // This position must match the constructor's read of friendsNearbyCreationTime, between
        // friendsLocationsItems and friendsNearbyItems.
        dest.writeLong(getFriendsNearbyCreationTime());
        dest.writeList(getFriendsNearbyItems());
        dest.writeParcelable(getFriendsNearbyTitle(), flags);
        dest.writeString(getFriendsNearbyTracking());
        dest.writeList(getGysjItems());
        dest.writeParcelable(getGysjTitle(), flags);
        dest.writeList(getIgPffItems());
        // writeList needs each element to be a value the Parcel can write, such as a Parcelable.
        // Any other element makes it throw.
        dest.writeList(getItems());
        dest.writeList(getMobileZeroUpsellItems());
        dest.writeParcelable(getMobileZeroUpsellTitle(), flags);
        dest.writeList(getPresenceItems());
        dest.writeList(getPymkItems());
        dest.writeList(getPymlItems());
        dest.writeParcelable(getPymlTitle(), flags);
        dest.writeList(getPymlWithLargeImageItems());
        dest.writeParcelable(getPymlWithLargeImageTitle(), flags);
        dest.writeList(getSavedItems());
        dest.writeParcelable(getSavedTitle(), flags);
        dest.writeList(getSocialWifiItems());
        dest.writeParcelable(getSocialWifiTitle(), flags);
        dest.writeParcelable(getSurveyTitle(), flags);
        dest.writeString(getSurveyTracking());
        dest.writeParcelable(getTitle(), flags);
        dest.writeString(getTracking());
        dest.writeList(getTrendingGamesItems());
        // Last write. It must stay last because the constructor reads videoChainingTitle last.
        dest.writeParcelable(getVideoChainingTitle(), flags);
    }

    @Override
    public int describeContents() {
        // 0 reports no special contents, such as file descriptors, in what this unit writes.
        return 0;
    }

    /**
     * Plain field read. trackingId takes no part in the flatbuffer, the Parcel or JSON, so it is
     * lost on every round trip and starts at 0.
     */
    public int getTrackingId() {
        return this.trackingId;
    }

    // Throws any throwable unchecked, so clone() needs no throws clause.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged
        // whether it is checked or not. The return type only lets callers write "throw
        // rethrow(...)" so the compiler sees the method end.
        throw (T) thrown;
    }
}
