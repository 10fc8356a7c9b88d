/*
 * Holds the data of one event model and moves it between four forms: JSON through the two
 * generated Jackson classes, an Android Parcel, a flat buffer table, and a walk by a
 * GraphQLModelVisitor. A model filled by initFromBuffer keeps the buffer and offset and copies its
 * 15 primitive fields at once. Each reference getter then reads its own slot on first call and
 * keeps the result in its field, while models built by Jackson or from a Parcel have no buffer and
 * their getters just return fields. Enum getters fall back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE and
 * list getters fall back to an empty list. pack, writeToParcel and accept all read through these
 * getters, so they see loaded and fallback values, and the Parcel write order, the Parcel read
 * order and the 72 table slots follow one shared field sequence.
 */
package com.facebook.graphql.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLEventGuestStatus;
import com.facebook.graphql.enums.GraphQLEventType;
import com.facebook.graphql.enums.GraphQLEventVisibility;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.enums.GraphQLSavedState;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLPersistableNode;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Jackson reads and writes this type with the two named classes rather than with default bean
 * handling. The names in the JsonProperty and JsonGetter annotations below give the JSON keys.
 * Cloneable is what lets the inherited Object.clone succeed.
 */
@JsonDeserialize(using = GraphQLEventDeserializer.class)
@JsonSerialize(using = GraphQLEventSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class GraphQLEvent implements Parcelable, Flattenable, GraphQLPersistableNode, GraphQLVisitableModel, Cloneable {
    /**
     * Public and not part of any serialized form. It starts at 0 in both constructors.
     */
    public int trackingId;
    
    /**
     * Slot 0 of the table, a 4-byte int that initFromBuffer reads right away. It is also the first
     * value in the Parcel, written with writeInt.
     */
    @JsonProperty("away_team_score")
    private int awayTeamScore;
    /**
     * Slot 2. It is stored as one byte in both the table and the Parcel: true is written as 1 and
     * false as 0, and on reading only 1 counts as true.
     */
    @JsonProperty("can_guests_invite_friends")
    private boolean canGuestsInviteFriends;
    /**
     * Slot 3, one byte, with the same 1 or 0 encoding as canGuestsInviteFriends.
     */
    @JsonProperty("can_view_members")
    private boolean canViewMembers;
    /**
     * Slot 4, one byte, read eagerly by initFromBuffer.
     */
    @JsonProperty("can_viewer_join")
    private boolean canViewerJoin;
    /**
     * Slot 5, one byte, read eagerly by initFromBuffer.
     */
    @JsonProperty("can_viewer_post")
    private boolean canViewerPost;
    /**
     * Slot 10, a long. The Parcel carries it with writeLong and readLong.
     */
    @JsonProperty("creation_time")
    private long creationTime;
    /**
     * Slot 29, one byte, read eagerly by initFromBuffer.
     */
    @JsonProperty("has_viewer_saved")
    @Deprecated
    private boolean hasViewerSaved;
    /**
     * Slot 30, an int read eagerly by initFromBuffer.
     */
    @JsonProperty("home_team_score")
    private int homeTeamScore;
    /**
     * Slot 35, one byte.
     */
    @JsonProperty("is_all_day")
    private boolean isAllDay;
    /**
     * Slot 36, one byte.
     */
    @JsonProperty("is_canceled")
    private boolean isCanceled;
    /**
     * Slot 37, one byte.
     */
    @JsonProperty("is_scheduled")
    private boolean isScheduled;
    /**
     * Slot 41, an int read eagerly by initFromBuffer.
     */
    @JsonProperty("map_zoom_level")
    private int mapZoomLevel;
    /**
     * Slot 55, one byte.
     */
    @JsonProperty("profile_picture_is_silhouette")
    private boolean profilePictureIsSilhouette;
    /**
     * Slot 61, one byte.
     */
    @JsonProperty("supports_event_stories")
    private boolean supportsEventStories;
    /**
     * Slot 64, a long that uses 0L as its table default in both pack and initFromBuffer.
     */
    @JsonProperty("updated_time")
    private long updatedTime;

    /**
     * Slot 1, the first reference field. pack flattens it before startTable and then adds its
     * offset. The Parcel carries it as a nested Parcelable.
     */
    @JsonProperty("big_picture_url")
    @Nullable
    private GraphQLImage bigPictureUrl;
    /**
     * Slot 6, flattened by pack and walked by accept.
     */
    @JsonProperty("context_item_info_cards")
    @Nullable
    private GraphQLEntityCardContextItemsConnection contextItemInfoCards;
    /**
     * Slot 7, flattened by pack and walked by accept.
     */
    @JsonProperty("context_item_rows")
    @Nullable
    private GraphQLEntityCardContextItemsConnection contextItemRows;
    /**
     * Slot 8. pack passes strings to addString directly, without flattening them first. The Parcel
     * uses writeString and readString, which carry null as null.
     */
    @JsonProperty("contextual_name")
    @Nullable
    private String contextualName;
    /**
     * Slot 9.
     */
    @JsonProperty("cover_photo")
    @Nullable
    private GraphQLFocusedPhoto coverPhoto;
    /**
     * Slot 11.
     */
    @JsonProperty("entity_card_context_items")
    @Nullable
    private GraphQLEntityCardContextItemsConnection entityCardContextItems;
    /**
     * Slot 12.
     */
    @JsonProperty("entity_card_image")
    @Nullable
    private GraphQLImage entityCardImage;
    /**
     * Slot 13.
     */
    @JsonProperty("entity_card_subtitle")
    @Nullable
    private GraphQLTextWithEntities entityCardSubtitle;
    /**
     * Slot 14. getEventBuyTicketDisplayUrl parses this string once into eventBuyTicketDisplayUri.
     */
    @JsonProperty("event_buy_ticket_display_url")
    @Nullable
    private String eventBuyTicketDisplayUrlString;
    /**
     * Slot 15. getEventBuyTicketUrl parses this string into eventBuyTicketUri.
     */
    @JsonProperty("event_buy_ticket_url")
    @Nullable
    private String eventBuyTicketUrlString;
    /**
     * Slot 16.
     */
    @JsonProperty("event_cover_photo")
    @Deprecated
    @Nullable
    private GraphQLFocusedPhoto eventCoverPhoto;
    /**
     * Slot 17.
     */
    @JsonProperty("event_creator")
    @Nullable
    private GraphQLActor eventCreator;
    /**
     * Slot 18.
     */
    @JsonProperty("event_description")
    @Nullable
    private GraphQLTextWithEntities eventDescription;
    /**
     * Slot 19.
     */
    @JsonProperty("event_members")
    @Nullable
    private GraphQLEventMembersConnection eventMembers;
    /**
     * Slot 20.
     */
    @JsonProperty("event_place")
    @Nullable
    private GraphQLPlace eventPlace;
    /**
     * Slot 21. It has no Nullable mark because getEventType replaces null with
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, but the field itself stays null until that getter runs.
     * The Parcel carries it with writeSerializable.
     */
    @JsonProperty("event_type")
    private GraphQLEventType eventType;
    /**
     * Slot 22, with the same enum handling as eventType.
     */
    @JsonProperty("event_visibility")
    private GraphQLEventVisibility eventVisibility;
    /**
     * Slot 23.
     */
    @JsonProperty("facepile_large")
    @Nullable
    private GraphQLImage facepileLarge;
    /**
     * Slot 24.
     */
    @JsonProperty("facepile_single")
    @Nullable
    private GraphQLImage facepileSingle;
    /**
     * Slot 25.
     */
    @JsonProperty("facepile_small")
    @Nullable
    private GraphQLImage facepileSmall;
    /**
     * Slot 26.
     */
    @JsonProperty("friendEventMembers")
    @Nullable
    private GraphQLEventMembersConnection friendEventMembers;
    /**
     * Slot 27.
     */
    @JsonProperty("friendEventMembersFirst5")
    @Nullable
    private GraphQLEventMembersConnection friendEventMembersFirst5;
    /**
     * Slot 28.
     */
    @JsonProperty("group_item_cover_photo")
    @Nullable
    private GraphQLFocusedPhoto groupItemCoverPhoto;
    /**
     * Slot 31.
     */
    @JsonProperty("huge_picture_url")
    @Nullable
    private GraphQLImage hugePictureUrl;
    /**
     * Slot 32. getPrimaryKey returns whatever getId yields, so this field is also the model's key.
     */
    @JsonProperty("id")
    @Nullable
    private String id;
    /**
     * Slot 33.
     */
    @JsonProperty("inline_activities")
    @Deprecated
    @Nullable
    private GraphQLInlineActivitiesConnection inlineActivities;
    /**
     * Slot 34.
     */
    @JsonProperty("inline_activity")
    @Nullable
    private GraphQLInlineActivity inlineActivity;
    /**
     * Slot 38, a string.
     */
    @JsonProperty("live_permalink_time_range_sentence")
    @Nullable
    private String livePermalinkTimeRangeSentence;
    /**
     * Slot 39, a string.
     */
    @JsonProperty("live_permalink_time_range_subtitle")
    @Nullable
    private String livePermalinkTimeRangeSubtitle;
    /**
     * Slot 40.
     */
    @JsonProperty("location")
    @Nullable
    private GraphQLLocation location;
    /**
     * Slot 42, a string.
     */
    @JsonProperty("name")
    @Nullable
    private String name;
    /**
     * Slot 43. It is written as a string list with addStringList in the table and with writeList
     * in the Parcel, and the getter never hands out null.
     */
    @JsonProperty("name_search_tokens")
    @Nullable
    private ImmutableList<String> nameSearchTokens;
    /**
     * Slot 44.
     */
    @JsonProperty("otherEventMembers")
    @Nullable
    private GraphQLEventMembersConnection otherEventMembers;
    /**
     * Slot 45.
     */
    @JsonProperty("parent_group")
    @Nullable
    private GraphQLGroup parentGroup;
    /**
     * Slot 46, with the same enum handling as eventType.
     */
    @JsonProperty("place_type")
    private GraphQLPlaceType placeType;
    /**
     * Slot 47.
     */
    @JsonProperty("posted_item_privacy_scope")
    @Nullable
    private GraphQLPrivacyScope postedItemPrivacyScope;
    /**
     * Slot 48.
     */
    @JsonProperty("preliminary_profile_picture")
    @Nullable
    private GraphQLImage preliminaryProfilePicture;
    /**
     * Slot 49.
     */
    @JsonProperty("privacy_scope")
    @Nullable
    private GraphQLPrivacyScope privacyScope;
    /**
     * Slot 50.
     */
    @JsonProperty("profile_image_large")
    @Nullable
    private GraphQLImage profileImageLarge;
    /**
     * Slot 51.
     */
    @JsonProperty("profile_image_small")
    @Nullable
    private GraphQLImage profileImageSmall;
    /**
     * Slot 52.
     */
    @JsonProperty("profile_photo")
    @Nullable
    private GraphQLPhoto profilePhoto;
    /**
     * Slot 53.
     */
    @JsonProperty("profile_picture")
    @Nullable
    private GraphQLImage profilePicture;
    /**
     * Slot 54.
     */
    @JsonProperty("profile_picture_high_res")
    @Nullable
    private GraphQLImage profilePictureHighRes;
    /**
     * Slot 56.
     */
    @JsonProperty("report_info")
    @Nullable
    private GraphQLReportInfo reportInfo;
    /**
     * Slot 57.
     */
    @JsonProperty("saved_collection")
    @Nullable
    private GraphQLTimelineAppCollection savedCollection;
    /**
     * Slot 58.
     */
    @JsonProperty("small_picture_url")
    @Nullable
    private GraphQLImage smallPictureUrl;
    /**
     * Slot 59.
     */
    @JsonProperty("social_context")
    @Nullable
    private GraphQLTextWithEntities socialContext;
    /**
     * Slot 60.
     */
    @JsonProperty("suggested_event_context_sentence")
    @Nullable
    private GraphQLTextWithEntities suggestedEventContextSentence;
    /**
     * Slot 62.
     */
    @JsonProperty("time_range")
    @Nullable
    private GraphQLEventTimeRange timeRange;
    /**
     * Slot 63, a string.
     */
    @JsonProperty("time_range_sentence")
    @Nullable
    private String timeRangeSentence;
    /**
     * Slot 65. getUrl parses this string into the cached uri field.
     */
    @JsonProperty("url")
    @Nullable
    private String urlString;
    /**
     * Slot 66, a string.
     */
    @JsonProperty("username")
    @Deprecated
    @Nullable
    private String username;
    /**
     * Slot 67, with the same enum handling as eventType.
     */
    @JsonProperty("viewer_guest_status")
    private GraphQLEventGuestStatus viewerGuestStatus;
    /**
     * Slot 68. pack turns it into an array of child offsets with flattenList before startTable and
     * stores them with addOffsets. The Parcel uses writeList.
     */
    @JsonProperty("viewer_inviters")
    @Nullable
    private ImmutableList<GraphQLActor> viewerInviters;
    /**
     * Slot 69, with the same enum handling as eventType.
     */
    @JsonProperty("viewer_saved_state")
    private GraphQLSavedState viewerSavedState;
    /**
     * Slot 70, handled like viewerInviters.
     */
    @JsonProperty("viewer_timeline_collections_containing")
    @Nullable
    private ImmutableList<GraphQLTimelineAppCollection> viewerTimelineCollectionsContaining;
    /**
     * Slot 71, the last slot, handled like viewerInviters.
     */
    @JsonProperty("viewer_timeline_collections_supported")
    @Nullable
    private ImmutableList<GraphQLTimelineAppCollection> viewerTimelineCollectionsSupported;

    /**
     * These are caches for the three Uri getters. pack and the Parcel methods do not write them,
     * so on a copy made that way each one is rebuilt from its string on first call. clone keeps
     * them as they are.
     */
    @Nullable
    private Uri eventBuyTicketDisplayUri;
    @Nullable
    private Uri eventBuyTicketUri;
    @Nullable
    private Uri uri;

    /**
     * Not written by pack, the Parcel methods or accept, so they are lost in every round trip.
     */
    @Nullable
    private GraphQLNode node;
    @Nullable
    private GraphQLEntity entity;
    @Nullable
    private GraphQLPlace place;
    @Nullable
    private GraphQLProfile profile;

    /**
     * Fields not set here keep Java defaults: 0, false or null. Enum and list getters replace null
     * with their fallback values when read.
     */
    public GraphQLEvent() {
        // These match the first five assignments of the Parcel constructor, for fields that no
        // serialized form carries.
        node = null;
        entity = null;
        place = null;
        profile = null;
        trackingId = 0;
    }

    /**
     * Shallow copy from Object.clone. The copy shares the buffer, offsets and every child model
     * with the original, so changing a child through one is seen through the other.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            // Cloneable is implemented, so CloneNotSupportedException should not occur. Any
            // throwable is passed on unwrapped, without a checked declaration.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime. This lets a checked exception pass through a method
        // that declares none. The RuntimeException return type lets callers write "throw
        // rethrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Set only by initFromBuffer. While it is null, no getter reads from a buffer.
     */
    private ByteBuffer buffer;
    /**
     * This is the position of this model's table inside buffer. It is combined with a slot number
     * in every FlatBuffer read and means nothing while buffer is null.
     */
    private int bufferOffset;

    /**
     * Parses the stored string into a Uri on the first call and caches the result. If the string
     * is null, it returns null and tries again on the next call. Once cached, the Uri does not
     * follow later changes to the string field.
     */
    @Nullable
    public final Uri getEventBuyTicketDisplayUrl() {
        // A null cache means either that no parse has happened yet or that the string was null, so
        // both cases go on to the string lookup.
        if (eventBuyTicketDisplayUri != null) { return eventBuyTicketDisplayUri; }
        // This goes through the string getter, so on a buffer-backed model the first call here
        // also loads slot 14 into its field.
        final String urlString = getEventBuyTicketDisplayUrlString();
        if (urlString == null) {
            return null;
        } else {
            // Any non-null string is parsed and cached, including an empty one. The result is not
            // checked further here.
            eventBuyTicketDisplayUri = Uri.parse(urlString);
        }
        return eventBuyTicketDisplayUri;
    }

    /**
     * Same caching rule as getEventBuyTicketDisplayUrl: a null string gives null and no cache; the
     * first parsed Uri is kept.
     */
    @Nullable
    public final Uri getEventBuyTicketUrl() {
        // Only a non-null cache returns early. A null one falls through to the slot 15 string.
        if (eventBuyTicketUri != null) { return eventBuyTicketUri; }
        final String urlString = getEventBuyTicketUrlString();
        if (urlString == null) {
            return null;
        } else {
            eventBuyTicketUri = Uri.parse(urlString);
        }
        return eventBuyTicketUri;
    }

    /**
     * Same caching rule as the other Uri getters, built from getUrlString.
     */
    @Nullable
    public final Uri getUrl() {
        // The cached uri and urlString are separate fields, so setting urlString after the first
        // call does not change what this returns.
        if (uri != null) { return uri; }
        final String urlString = getUrlString();
        if (urlString == null) {
            return null;
        } else {
            uri = Uri.parse(urlString);
        }
        return uri;
    }

    /**
     * Primitive getters just return the field. On a buffer-backed model this is the copy made by
     * initFromBuffer, so later changes inside the buffer are not seen.
     */
    @JsonGetter("away_team_score")
    public final int getAwayTeamScore() {
        return this.awayTeamScore;
    }

    /**
     * The pattern here is used by every reference getter. When a buffer is set and the field is
     * still null, it reads slot 1 and keeps the result. If the slot is empty, the field stays null
     * and the buffer is read again on every call. A value set by Jackson or the Parcel constructor
     * is never replaced from the buffer.
     */
    @Nullable
    @JsonGetter("big_picture_url")
    public final GraphQLImage getBigPictureUrl() {
        if (buffer != null && bigPictureUrl == null) {
            bigPictureUrl = FlatBuffer.getModel(buffer, this.bufferOffset, 1, GraphQLImage.class);
        }
        return this.bigPictureUrl;
    }

    @JsonGetter("can_guests_invite_friends")
    public final boolean getCanGuestsInviteFriends() {
        return this.canGuestsInviteFriends;
    }

    @JsonGetter("can_view_members")
    public final boolean getCanViewMembers() {
        return this.canViewMembers;
    }

    @JsonGetter("can_viewer_join")
    public final boolean getCanViewerJoin() {
        return this.canViewerJoin;
    }

    @JsonGetter("can_viewer_post")
    public final boolean getCanViewerPost() {
        return this.canViewerPost;
    }

    @Nullable
    @JsonGetter("context_item_info_cards")
    public final GraphQLEntityCardContextItemsConnection getContextItemInfoCards() {
        // pack, writeToParcel and accept all call this getter, so any of them can trigger the slot
        // 6 read.
        if (buffer != null && contextItemInfoCards == null) {
            contextItemInfoCards = FlatBuffer.getModel(buffer, this.bufferOffset, 6, GraphQLEntityCardContextItemsConnection.class);
        }
        return this.contextItemInfoCards;
    }

    @Nullable
    @JsonGetter("context_item_rows")
    public final GraphQLEntityCardContextItemsConnection getContextItemRows() {
        if (buffer != null && contextItemRows == null) {
            contextItemRows = FlatBuffer.getModel(buffer, this.bufferOffset, 7, GraphQLEntityCardContextItemsConnection.class);
        }
        return this.contextItemRows;
    }

    /**
     * Strings follow the same lazy rule as the model getters, read here from slot 8.
     */
    @Nullable
    @JsonGetter("contextual_name")
    public final String getContextualName() {
        if (buffer != null && contextualName == null) {
            contextualName = FlatBuffer.getString(buffer, this.bufferOffset, 8);
        }
        return this.contextualName;
    }

    @Nullable
    @JsonGetter("cover_photo")
    public final GraphQLFocusedPhoto getCoverPhoto() {
        if (buffer != null && coverPhoto == null) {
            coverPhoto = FlatBuffer.getModel(buffer, this.bufferOffset, 9, GraphQLFocusedPhoto.class);
        }
        return this.coverPhoto;
    }

    @JsonGetter("creation_time")
    public final long getCreationTime() {
        return this.creationTime;
    }

    @Nullable
    @JsonGetter("entity_card_context_items")
    public final GraphQLEntityCardContextItemsConnection getEntityCardContextItems() {
        if (buffer != null && entityCardContextItems == null) {
            entityCardContextItems = FlatBuffer.getModel(buffer, this.bufferOffset, 11, GraphQLEntityCardContextItemsConnection.class);
        }
        return this.entityCardContextItems;
    }

    @Nullable
    @JsonGetter("entity_card_image")
    public final GraphQLImage getEntityCardImage() {
        if (buffer != null && entityCardImage == null) {
            entityCardImage = FlatBuffer.getModel(buffer, this.bufferOffset, 12, GraphQLImage.class);
        }
        return this.entityCardImage;
    }

    @Nullable
    @JsonGetter("entity_card_subtitle")
    public final GraphQLTextWithEntities getEntityCardSubtitle() {
        if (buffer != null && entityCardSubtitle == null) {
            entityCardSubtitle = FlatBuffer.getModel(buffer, this.bufferOffset, 13, GraphQLTextWithEntities.class);
        }
        return this.entityCardSubtitle;
    }

    /**
     * getEventBuyTicketDisplayUrl depends on this getter, so a buffer-backed model gets its Uri
     * without any separate load step.
     */
    @Nullable
    @JsonGetter("event_buy_ticket_display_url")
    public final String getEventBuyTicketDisplayUrlString() {
        if (buffer != null && eventBuyTicketDisplayUrlString == null) {
            eventBuyTicketDisplayUrlString = FlatBuffer.getString(buffer, this.bufferOffset, 14);
        }
        return this.eventBuyTicketDisplayUrlString;
    }

    @Nullable
    @JsonGetter("event_buy_ticket_url")
    public final String getEventBuyTicketUrlString() {
        if (buffer != null && eventBuyTicketUrlString == null) {
            eventBuyTicketUrlString = FlatBuffer.getString(buffer, this.bufferOffset, 15);
        }
        return this.eventBuyTicketUrlString;
    }

    @Nullable
    @JsonGetter("event_cover_photo")
    public final GraphQLFocusedPhoto getEventCoverPhoto() {
        if (buffer != null && eventCoverPhoto == null) {
            eventCoverPhoto = FlatBuffer.getModel(buffer, this.bufferOffset, 16, GraphQLFocusedPhoto.class);
        }
        return this.eventCoverPhoto;
    }

    @Nullable
    @JsonGetter("event_creator")
    public final GraphQLActor getEventCreator() {
        if (buffer != null && eventCreator == null) {
            eventCreator = FlatBuffer.getModel(buffer, this.bufferOffset, 17, GraphQLActor.class);
        }
        return this.eventCreator;
    }

    @Nullable
    @JsonGetter("event_description")
    public final GraphQLTextWithEntities getEventDescription() {
        if (buffer != null && eventDescription == null) {
            eventDescription = FlatBuffer.getModel(buffer, this.bufferOffset, 18, GraphQLTextWithEntities.class);
        }
        return this.eventDescription;
    }

    @Nullable
    @JsonGetter("event_members")
    public final GraphQLEventMembersConnection getEventMembers() {
        if (buffer != null && eventMembers == null) {
            eventMembers = FlatBuffer.getModel(buffer, this.bufferOffset, 19, GraphQLEventMembersConnection.class);
        }
        return this.eventMembers;
    }

    @Nullable
    @JsonGetter("event_place")
    public final GraphQLPlace getEventPlace() {
        if (buffer != null && eventPlace == null) {
            eventPlace = FlatBuffer.getModel(buffer, this.bufferOffset, 20, GraphQLPlace.class);
        }
        return this.eventPlace;
    }

    /**
     * Never returns null. A missing slot or a value that maps to no constant becomes
     * UNSET_OR_UNRECOGNIZED_ENUM_VALUE, and that value is stored, so later calls skip the buffer.
     */
    @JsonGetter("event_type")
    public final GraphQLEventType getEventType() {
        // An enum read from the buffer is stored like any other reference, so later calls return
        // the stored constant without touching the buffer.
        if (buffer != null && eventType == null) {
            eventType = FlatBuffer.getEnum(buffer, this.bufferOffset, 21, GraphQLEventType.class);
        }
        // This also covers models with no buffer, such as ones from Jackson or a Parcel where the
        // enum was null.
        if (eventType == null) { eventType = GraphQLEventType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE; }
        return this.eventType;
    }

    /**
     * Same rule as getEventType: unset or unknown becomes UNSET_OR_UNRECOGNIZED_ENUM_VALUE, never
     * null.
     */
    @JsonGetter("event_visibility")
    public final GraphQLEventVisibility getEventVisibility() {
        if (buffer != null && eventVisibility == null) {
            eventVisibility = FlatBuffer.getEnum(buffer, this.bufferOffset, 22, GraphQLEventVisibility.class);
        }
        if (eventVisibility == null) { eventVisibility = GraphQLEventVisibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE; }
        return this.eventVisibility;
    }

    @Nullable
    @JsonGetter("facepile_large")
    public final GraphQLImage getFacepileLarge() {
        if (buffer != null && facepileLarge == null) {
            facepileLarge = FlatBuffer.getModel(buffer, this.bufferOffset, 23, GraphQLImage.class);
        }
        return this.facepileLarge;
    }

    @Nullable
    @JsonGetter("facepile_single")
    public final GraphQLImage getFacepileSingle() {
        if (buffer != null && facepileSingle == null) {
            facepileSingle = FlatBuffer.getModel(buffer, this.bufferOffset, 24, GraphQLImage.class);
        }
        return this.facepileSingle;
    }

    @Nullable
    @JsonGetter("facepile_small")
    public final GraphQLImage getFacepileSmall() {
        if (buffer != null && facepileSmall == null) {
            facepileSmall = FlatBuffer.getModel(buffer, this.bufferOffset, 25, GraphQLImage.class);
        }
        return this.facepileSmall;
    }

    @Nullable
    @JsonGetter("friendEventMembers")
    public final GraphQLEventMembersConnection getFriendEventMembers() {
        if (buffer != null && friendEventMembers == null) {
            friendEventMembers = FlatBuffer.getModel(buffer, this.bufferOffset, 26, GraphQLEventMembersConnection.class);
        }
        return this.friendEventMembers;
    }

    @Nullable
    @JsonGetter("friendEventMembersFirst5")
    public final GraphQLEventMembersConnection getFriendEventMembersFirst5() {
        if (buffer != null && friendEventMembersFirst5 == null) {
            friendEventMembersFirst5 = FlatBuffer.getModel(buffer, this.bufferOffset, 27, GraphQLEventMembersConnection.class);
        }
        return this.friendEventMembersFirst5;
    }

    @Nullable
    @JsonGetter("group_item_cover_photo")
    public final GraphQLFocusedPhoto getGroupItemCoverPhoto() {
        if (buffer != null && groupItemCoverPhoto == null) {
            groupItemCoverPhoto = FlatBuffer.getModel(buffer, this.bufferOffset, 28, GraphQLFocusedPhoto.class);
        }
        return this.groupItemCoverPhoto;
    }

    /**
     * The value comes only from the field, which initFromBuffer, the Parcel constructor or Jackson
     * sets.
     */
    @JsonGetter("has_viewer_saved")
    public final boolean getHasViewerSaved() {
        return this.hasViewerSaved;
    }

    @JsonGetter("home_team_score")
    public final int getHomeTeamScore() {
        return this.homeTeamScore;
    }

    @Nullable
    @JsonGetter("huge_picture_url")
    public final GraphQLImage getHugePictureUrl() {
        if (buffer != null && hugePictureUrl == null) {
            hugePictureUrl = FlatBuffer.getModel(buffer, this.bufferOffset, 31, GraphQLImage.class);
        }
        return this.hugePictureUrl;
    }

    /**
     * Read from slot 32. getPrimaryKey uses this, so an event without an id has a null key.
     */
    @Nullable
    @JsonGetter("id")
    public final String getId() {
        // For a model with no buffer and no id from Jackson or a Parcel, this stays null, and
        // getPrimaryKey returns null too.
        if (buffer != null && id == null) {
            id = FlatBuffer.getString(buffer, this.bufferOffset, 32);
        }
        return this.id;
    }

    @Nullable
    @JsonGetter("inline_activities")
    public final GraphQLInlineActivitiesConnection getInlineActivities() {
        if (buffer != null && inlineActivities == null) {
            inlineActivities = FlatBuffer.getModel(buffer, this.bufferOffset, 33, GraphQLInlineActivitiesConnection.class);
        }
        return this.inlineActivities;
    }

    @Nullable
    @JsonGetter("inline_activity")
    public final GraphQLInlineActivity getInlineActivity() {
        if (buffer != null && inlineActivity == null) {
            inlineActivity = FlatBuffer.getModel(buffer, this.bufferOffset, 34, GraphQLInlineActivity.class);
        }
        return this.inlineActivity;
    }

    @JsonGetter("is_all_day")
    public final boolean getIsAllDay() {
        return this.isAllDay;
    }

    @JsonGetter("is_canceled")
    public final boolean getIsCanceled() {
        return this.isCanceled;
    }

    @JsonGetter("is_scheduled")
    public final boolean getIsScheduled() {
        return this.isScheduled;
    }

    @Nullable
    @JsonGetter("live_permalink_time_range_sentence")
    public final String getLivePermalinkTimeRangeSentence() {
        if (buffer != null && livePermalinkTimeRangeSentence == null) {
            livePermalinkTimeRangeSentence = FlatBuffer.getString(buffer, this.bufferOffset, 38);
        }
        return this.livePermalinkTimeRangeSentence;
    }

    @Nullable
    @JsonGetter("live_permalink_time_range_subtitle")
    public final String getLivePermalinkTimeRangeSubtitle() {
        if (buffer != null && livePermalinkTimeRangeSubtitle == null) {
            livePermalinkTimeRangeSubtitle = FlatBuffer.getString(buffer, this.bufferOffset, 39);
        }
        return this.livePermalinkTimeRangeSubtitle;
    }

    @Nullable
    @JsonGetter("location")
    public final GraphQLLocation getLocation() {
        if (buffer != null && location == null) {
            location = FlatBuffer.getModel(buffer, this.bufferOffset, 40, GraphQLLocation.class);
        }
        return this.location;
    }

    @JsonGetter("map_zoom_level")
    public final int getMapZoomLevel() {
        return this.mapZoomLevel;
    }

    @Nullable
    @JsonGetter("name")
    public final String getName() {
        if (buffer != null && name == null) {
            name = FlatBuffer.getString(buffer, this.bufferOffset, 42);
        }
        return this.name;
    }

    /**
     * Marked Nullable, but the fallback below makes the result an empty list at worst. The empty
     * list is stored, so an empty slot is read only once.
     */
    @Nullable
    @JsonGetter("name_search_tokens")
    public final ImmutableList<String> getNameSearchTokens() {
        if (buffer != null && nameSearchTokens == null) {
            // toImmutableList is applied to the slot 43 list read from the buffer. If the result
            // is null, the fallback below replaces it.
            nameSearchTokens = ImmutableListHelper.toImmutableList(FlatBuffer.getStringList(buffer, this.bufferOffset, 43));
        }
        if (nameSearchTokens == null) {
            // ImmutableList.of() with no arguments returns Guava's shared empty list, so storing
            // it here costs no new list per model.
            nameSearchTokens = ImmutableList.of();
        }
        return this.nameSearchTokens;
    }

    @Nullable
    @JsonGetter("otherEventMembers")
    public final GraphQLEventMembersConnection getOtherEventMembers() {
        if (buffer != null && otherEventMembers == null) {
            otherEventMembers = FlatBuffer.getModel(buffer, this.bufferOffset, 44, GraphQLEventMembersConnection.class);
        }
        return this.otherEventMembers;
    }

    @Nullable
    @JsonGetter("parent_group")
    public final GraphQLGroup getParentGroup() {
        if (buffer != null && parentGroup == null) {
            parentGroup = FlatBuffer.getModel(buffer, this.bufferOffset, 45, GraphQLGroup.class);
        }
        return this.parentGroup;
    }

    /**
     * Same enum fallback rule as getEventType.
     */
    @JsonGetter("place_type")
    public final GraphQLPlaceType getPlaceType() {
        if (buffer != null && placeType == null) {
            placeType = FlatBuffer.getEnum(buffer, this.bufferOffset, 46, GraphQLPlaceType.class);
        }
        if (placeType == null) { placeType = GraphQLPlaceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE; }
        return this.placeType;
    }

    @Nullable
    @JsonGetter("posted_item_privacy_scope")
    public final GraphQLPrivacyScope getPostedItemPrivacyScope() {
        if (buffer != null && postedItemPrivacyScope == null) {
            postedItemPrivacyScope = FlatBuffer.getModel(buffer, this.bufferOffset, 47, GraphQLPrivacyScope.class);
        }
        return this.postedItemPrivacyScope;
    }

    @Nullable
    @JsonGetter("preliminary_profile_picture")
    public final GraphQLImage getPreliminaryProfilePicture() {
        if (buffer != null && preliminaryProfilePicture == null) {
            preliminaryProfilePicture = FlatBuffer.getModel(buffer, this.bufferOffset, 48, GraphQLImage.class);
        }
        return this.preliminaryProfilePicture;
    }

    @Nullable
    @JsonGetter("privacy_scope")
    public final GraphQLPrivacyScope getPrivacyScope() {
        if (buffer != null && privacyScope == null) {
            privacyScope = FlatBuffer.getModel(buffer, this.bufferOffset, 49, GraphQLPrivacyScope.class);
        }
        return this.privacyScope;
    }

    @Nullable
    @JsonGetter("profile_image_large")
    public final GraphQLImage getProfileImageLarge() {
        if (buffer != null && profileImageLarge == null) {
            profileImageLarge = FlatBuffer.getModel(buffer, this.bufferOffset, 50, GraphQLImage.class);
        }
        return this.profileImageLarge;
    }

    @Nullable
    @JsonGetter("profile_image_small")
    public final GraphQLImage getProfileImageSmall() {
        if (buffer != null && profileImageSmall == null) {
            profileImageSmall = FlatBuffer.getModel(buffer, this.bufferOffset, 51, GraphQLImage.class);
        }
        return this.profileImageSmall;
    }

    @Nullable
    @JsonGetter("profile_photo")
    public final GraphQLPhoto getProfilePhoto() {
        if (buffer != null && profilePhoto == null) {
            profilePhoto = FlatBuffer.getModel(buffer, this.bufferOffset, 52, GraphQLPhoto.class);
        }
        return this.profilePhoto;
    }

    @Nullable
    @JsonGetter("profile_picture")
    public final GraphQLImage getProfilePicture() {
        if (buffer != null && profilePicture == null) {
            profilePicture = FlatBuffer.getModel(buffer, this.bufferOffset, 53, GraphQLImage.class);
        }
        return this.profilePicture;
    }

    @Nullable
    @JsonGetter("profile_picture_high_res")
    public final GraphQLImage getProfilePictureHighRes() {
        if (buffer != null && profilePictureHighRes == null) {
            profilePictureHighRes = FlatBuffer.getModel(buffer, this.bufferOffset, 54, GraphQLImage.class);
        }
        return this.profilePictureHighRes;
    }

    @JsonGetter("profile_picture_is_silhouette")
    public final boolean getProfilePictureIsSilhouette() {
        return this.profilePictureIsSilhouette;
    }

    @Nullable
    @JsonGetter("report_info")
    public final GraphQLReportInfo getReportInfo() {
        if (buffer != null && reportInfo == null) {
            reportInfo = FlatBuffer.getModel(buffer, this.bufferOffset, 56, GraphQLReportInfo.class);
        }
        return this.reportInfo;
    }

    @Nullable
    @JsonGetter("saved_collection")
    public final GraphQLTimelineAppCollection getSavedCollection() {
        if (buffer != null && savedCollection == null) {
            savedCollection = FlatBuffer.getModel(buffer, this.bufferOffset, 57, GraphQLTimelineAppCollection.class);
        }
        return this.savedCollection;
    }

    @Nullable
    @JsonGetter("small_picture_url")
    public final GraphQLImage getSmallPictureUrl() {
        if (buffer != null && smallPictureUrl == null) {
            smallPictureUrl = FlatBuffer.getModel(buffer, this.bufferOffset, 58, GraphQLImage.class);
        }
        return this.smallPictureUrl;
    }

    @Nullable
    @JsonGetter("social_context")
    public final GraphQLTextWithEntities getSocialContext() {
        if (buffer != null && socialContext == null) {
            socialContext = FlatBuffer.getModel(buffer, this.bufferOffset, 59, GraphQLTextWithEntities.class);
        }
        return this.socialContext;
    }

    @Nullable
    @JsonGetter("suggested_event_context_sentence")
    public final GraphQLTextWithEntities getSuggestedEventContextSentence() {
        if (buffer != null && suggestedEventContextSentence == null) {
            suggestedEventContextSentence = FlatBuffer.getModel(buffer, this.bufferOffset, 60, GraphQLTextWithEntities.class);
        }
        return this.suggestedEventContextSentence;
    }

    @JsonGetter("supports_event_stories")
    public final boolean getSupportsEventStories() {
        return this.supportsEventStories;
    }

    @Nullable
    @JsonGetter("time_range")
    public final GraphQLEventTimeRange getTimeRange() {
        if (buffer != null && timeRange == null) {
            timeRange = FlatBuffer.getModel(buffer, this.bufferOffset, 62, GraphQLEventTimeRange.class);
        }
        return this.timeRange;
    }

    @Nullable
    @JsonGetter("time_range_sentence")
    public final String getTimeRangeSentence() {
        if (buffer != null && timeRangeSentence == null) {
            timeRangeSentence = FlatBuffer.getString(buffer, this.bufferOffset, 63);
        }
        return this.timeRangeSentence;
    }

    @JsonGetter("updated_time")
    public final long getUpdatedTime() {
        return this.updatedTime;
    }

    @Nullable
    @JsonGetter("url")
    public final String getUrlString() {
        if (buffer != null && urlString == null) {
            urlString = FlatBuffer.getString(buffer, this.bufferOffset, 65);
        }
        return this.urlString;
    }

    @Nullable
    @JsonGetter("username")
    public final String getUsername() {
        if (buffer != null && username == null) {
            username = FlatBuffer.getString(buffer, this.bufferOffset, 66);
        }
        return this.username;
    }

    /**
     * Same enum fallback rule as getEventType.
     */
    @JsonGetter("viewer_guest_status")
    public final GraphQLEventGuestStatus getViewerGuestStatus() {
        if (buffer != null && viewerGuestStatus == null) {
            // A stored constant is returned on later calls. The fallback below writes to the field
            // only when the buffer gave nothing usable.
            viewerGuestStatus = FlatBuffer.getEnum(buffer, this.bufferOffset, 67, GraphQLEventGuestStatus.class);
        }
        if (viewerGuestStatus == null) { viewerGuestStatus = GraphQLEventGuestStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE; }
        return this.viewerGuestStatus;
    }

    /**
     * Returns an empty list instead of null, like getNameSearchTokens. accept's null check on this
     * list therefore never fails.
     */
    @Nullable
    @JsonGetter("viewer_inviters")
    public final ImmutableList<GraphQLActor> getViewerInviters() {
        if (buffer != null && viewerInviters == null) {
            // The slot 68 offset vector is turned into GraphQLActor models and then into an
            // immutable list, and that list is kept in the field.
            viewerInviters = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(buffer, this.bufferOffset, 68, GraphQLActor.class));
        }
        if (viewerInviters == null) {
            viewerInviters = ImmutableList.of();
        }
        return this.viewerInviters;
    }

    /**
     * Same enum fallback rule as getEventType.
     */
    @JsonGetter("viewer_saved_state")
    public final GraphQLSavedState getViewerSavedState() {
        if (buffer != null && viewerSavedState == null) {
            viewerSavedState = FlatBuffer.getEnum(buffer, this.bufferOffset, 69, GraphQLSavedState.class);
        }
        if (viewerSavedState == null) { viewerSavedState = GraphQLSavedState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE; }
        return this.viewerSavedState;
    }

    /**
     * Same empty-list fallback as getViewerInviters.
     */
    @Nullable
    @JsonGetter("viewer_timeline_collections_containing")
    public final ImmutableList<GraphQLTimelineAppCollection> getViewerTimelineCollectionsContaining() {
        if (buffer != null && viewerTimelineCollectionsContaining == null) {
            viewerTimelineCollectionsContaining = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(buffer, this.bufferOffset, 70, GraphQLTimelineAppCollection.class));
        }
        if (viewerTimelineCollectionsContaining == null) {
            viewerTimelineCollectionsContaining = ImmutableList.of();
        }
        return this.viewerTimelineCollectionsContaining;
    }

    /**
     * Same empty-list fallback as getViewerInviters.
     */
    @Nullable
    @JsonGetter("viewer_timeline_collections_supported")
    public final ImmutableList<GraphQLTimelineAppCollection> getViewerTimelineCollectionsSupported() {
        if (buffer != null && viewerTimelineCollectionsSupported == null) {
            viewerTimelineCollectionsSupported = ImmutableListHelper.toImmutableList(FlatBuffer.getModelList(buffer, this.bufferOffset, 71, GraphQLTimelineAppCollection.class));
        }
        if (viewerTimelineCollectionsSupported == null) {
            viewerTimelineCollectionsSupported = ImmutableList.of();
        }
        return this.viewerTimelineCollectionsSupported;
    }

    /**
     * Points this model at a table inside a flat buffer. Primitive fields are read here right away
     * because a primitive cannot show "not loaded yet". Reference fields stay null and each getter
     * fills its own field from the buffer on first call. The slot numbers used here and in the
     * getters must match the ones pack writes.
     */
    public final void initFromBuffer(ByteBuffer buffer, int offset) {
        // Replacing the buffer does not clear reference fields that already hold values. Those
        // values keep winning over the new table, because getters only read slots for null fields.
        this.buffer = buffer;
        // Every lazy getter reads from this offset later, so the buffer must stay unchanged and
        // reachable for as long as this model is in use.
        this.bufferOffset = offset;
        // Unlike reference fields, primitives are overwritten here even if Jackson or the Parcel
        // constructor set them earlier. Slot 1 is skipped because it holds bigPictureUrl's offset,
        // which getBigPictureUrl reads on demand.
        this.awayTeamScore = FlatBuffer.getInt(buffer, offset, 0);
        // Booleans are stored as one byte. Only 1 reads as true, so any other stored value reads
        // as false.
        this.canGuestsInviteFriends = (FlatBuffer.getByte(buffer, offset, 2) == 1);
        this.canViewMembers = (FlatBuffer.getByte(buffer, offset, 3) == 1);
        this.canViewerJoin = (FlatBuffer.getByte(buffer, offset, 4) == 1);
        this.canViewerPost = (FlatBuffer.getByte(buffer, offset, 5) == 1);
        // 0L is the default both here and in pack's addLong, so a table that omits this slot reads
        // back as 0.
        this.creationTime = FlatBuffer.getLong(buffer, offset, 10, 0L);
        // Slot 29 follows slot 10 here because slots 11 to 28 hold references and enums, which the
        // getters load lazily.
        this.hasViewerSaved = (FlatBuffer.getByte(buffer, offset, 29) == 1);
        // Ints are read without an explicit default, unlike the two longs. pack also writes ints
        // without one.
        this.homeTeamScore = FlatBuffer.getInt(buffer, offset, 30);
        this.isAllDay = (FlatBuffer.getByte(buffer, offset, 35) == 1);
        this.isCanceled = (FlatBuffer.getByte(buffer, offset, 36) == 1);
        this.isScheduled = (FlatBuffer.getByte(buffer, offset, 37) == 1);
        // Slot 41 lies between location (40) and name (42), both of which are read lazily.
        this.mapZoomLevel = FlatBuffer.getInt(buffer, offset, 41);
        this.profilePictureIsSilhouette = (FlatBuffer.getByte(buffer, offset, 55) == 1);
        this.supportsEventStories = (FlatBuffer.getByte(buffer, offset, 61) == 1);
        this.updatedTime = FlatBuffer.getLong(buffer, offset, 64, 0L);
    }

    /**
     * Writes this model as a flat buffer table and returns its offset. Every child object and list
     * is flattened before startTable, because the builder cannot start a nested object while a
     * table is open. Calling the getters here also pulls buffer-backed values into fields before
     * they are written.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Each child is flattened into the builder here, and only its offset is kept. Children
        // held only in a source buffer are loaded by the getter first, so a model read from one
        // buffer can be repacked into another builder.
        int bigPictureUrlOffset = flatBufferBuilder.flatten(getBigPictureUrl());
        int contextItemInfoCardsOffset = flatBufferBuilder.flatten(getContextItemInfoCards());
        int contextItemRowsOffset = flatBufferBuilder.flatten(getContextItemRows());
        int coverPhotoOffset = flatBufferBuilder.flatten(getCoverPhoto());
        int entityCardContextItemsOffset = flatBufferBuilder.flatten(getEntityCardContextItems());
        int entityCardImageOffset = flatBufferBuilder.flatten(getEntityCardImage());
        int entityCardSubtitleOffset = flatBufferBuilder.flatten(getEntityCardSubtitle());
        int eventCoverPhotoOffset = flatBufferBuilder.flatten(getEventCoverPhoto());
        int eventCreatorOffset = flatBufferBuilder.flatten(getEventCreator());
        int eventDescriptionOffset = flatBufferBuilder.flatten(getEventDescription());
        int eventMembersOffset = flatBufferBuilder.flatten(getEventMembers());
        int eventPlaceOffset = flatBufferBuilder.flatten(getEventPlace());
        int facepileLargeOffset = flatBufferBuilder.flatten(getFacepileLarge());
        int facepileSingleOffset = flatBufferBuilder.flatten(getFacepileSingle());
        int facepileSmallOffset = flatBufferBuilder.flatten(getFacepileSmall());
        int friendEventMembersOffset = flatBufferBuilder.flatten(getFriendEventMembers());
        int friendEventMembersFirst5Offset = flatBufferBuilder.flatten(getFriendEventMembersFirst5());
        int groupItemCoverPhotoOffset = flatBufferBuilder.flatten(getGroupItemCoverPhoto());
        int hugePictureUrlOffset = flatBufferBuilder.flatten(getHugePictureUrl());
        int inlineActivitiesOffset = flatBufferBuilder.flatten(getInlineActivities());
        int inlineActivityOffset = flatBufferBuilder.flatten(getInlineActivity());
        int locationOffset = flatBufferBuilder.flatten(getLocation());
        int otherEventMembersOffset = flatBufferBuilder.flatten(getOtherEventMembers());
        int parentGroupOffset = flatBufferBuilder.flatten(getParentGroup());
        int postedItemPrivacyScopeOffset = flatBufferBuilder.flatten(getPostedItemPrivacyScope());
        int preliminaryProfilePictureOffset = flatBufferBuilder.flatten(getPreliminaryProfilePicture());
        int privacyScopeOffset = flatBufferBuilder.flatten(getPrivacyScope());
        int profileImageLargeOffset = flatBufferBuilder.flatten(getProfileImageLarge());
        int profileImageSmallOffset = flatBufferBuilder.flatten(getProfileImageSmall());
        int profilePhotoOffset = flatBufferBuilder.flatten(getProfilePhoto());
        int profilePictureOffset = flatBufferBuilder.flatten(getProfilePicture());
        int profilePictureHighResOffset = flatBufferBuilder.flatten(getProfilePictureHighRes());
        int reportInfoOffset = flatBufferBuilder.flatten(getReportInfo());
        int savedCollectionOffset = flatBufferBuilder.flatten(getSavedCollection());
        int smallPictureUrlOffset = flatBufferBuilder.flatten(getSmallPictureUrl());
        int socialContextOffset = flatBufferBuilder.flatten(getSocialContext());
        int suggestedEventContextSentenceOffset = flatBufferBuilder.flatten(getSuggestedEventContextSentence());
        int timeRangeOffset = flatBufferBuilder.flatten(getTimeRange());
        // The three list getters never return null, so flattenList always gets a list. For an
        // empty list, the array it returns is stored in slots 68, 70 or 71.
        int[] viewerInvitersOffsets = flatBufferBuilder.flattenList(getViewerInviters());
        int[] viewerTimelineCollectionsContainingOffsets = flatBufferBuilder.flattenList(getViewerTimelineCollectionsContaining());
        int[] viewerTimelineCollectionsSupportedOffsets = flatBufferBuilder.flattenList(getViewerTimelineCollectionsSupported());
        // 72 slots, numbered 0 to 71. Each add call below uses the same slot number that
        // initFromBuffer and the matching getter read from, so renumbering any one of them breaks
        // reading tables already written.
        flatBufferBuilder.startTable(72);
        // Example: awayTeamScore 3 goes to slot 0 here, and initFromBuffer later reads getInt at
        // slot 0 and gets 3 back.
        flatBufferBuilder.addInt(0, this.getAwayTeamScore());
        // This adds the offset captured before startTable. addOffset only records a position and
        // does not write a child, which must already be in the builder.
        flatBufferBuilder.addOffset(1, bigPictureUrlOffset);
        // true is written as byte 1 and false as byte 0. initFromBuffer compares against 1, so the
        // pair round-trips.
        flatBufferBuilder.addByte(2, (byte) (this.getCanGuestsInviteFriends() ? 1 : 0));
        flatBufferBuilder.addByte(3, (byte) (this.getCanViewMembers() ? 1 : 0));
        flatBufferBuilder.addByte(4, (byte) (this.getCanViewerJoin() ? 1 : 0));
        flatBufferBuilder.addByte(5, (byte) (this.getCanViewerPost() ? 1 : 0));
        flatBufferBuilder.addOffset(6, contextItemInfoCardsOffset);
        flatBufferBuilder.addOffset(7, contextItemRowsOffset);
        // Strings are given to the builder as values inside the open table. Only model children
        // and model lists use offsets made earlier.
        flatBufferBuilder.addString(8, this.getContextualName());
        flatBufferBuilder.addOffset(9, coverPhotoOffset);
        // The 0L default passed here is the same one initFromBuffer uses for slot 10.
        flatBufferBuilder.addLong(10, this.getCreationTime(), 0L);
        flatBufferBuilder.addOffset(11, entityCardContextItemsOffset);
        flatBufferBuilder.addOffset(12, entityCardImageOffset);
        flatBufferBuilder.addOffset(13, entityCardSubtitleOffset);
        flatBufferBuilder.addString(14, this.getEventBuyTicketDisplayUrlString());
        flatBufferBuilder.addString(15, this.getEventBuyTicketUrlString());
        flatBufferBuilder.addOffset(16, eventCoverPhotoOffset);
        flatBufferBuilder.addOffset(17, eventCreatorOffset);
        flatBufferBuilder.addOffset(18, eventDescriptionOffset);
        flatBufferBuilder.addOffset(19, eventMembersOffset);
        flatBufferBuilder.addOffset(20, eventPlaceOffset);
        // Enum getters never return null; an unset enum is written as
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, not left empty.
        flatBufferBuilder.addEnum(21, this.getEventType());
        flatBufferBuilder.addEnum(22, this.getEventVisibility());
        flatBufferBuilder.addOffset(23, facepileLargeOffset);
        flatBufferBuilder.addOffset(24, facepileSingleOffset);
        flatBufferBuilder.addOffset(25, facepileSmallOffset);
        flatBufferBuilder.addOffset(26, friendEventMembersOffset);
        flatBufferBuilder.addOffset(27, friendEventMembersFirst5Offset);
        flatBufferBuilder.addOffset(28, groupItemCoverPhotoOffset);
        flatBufferBuilder.addByte(29, (byte) (this.getHasViewerSaved() ? 1 : 0));
        flatBufferBuilder.addInt(30, this.getHomeTeamScore());
        flatBufferBuilder.addOffset(31, hugePictureUrlOffset);
        flatBufferBuilder.addString(32, this.getId());
        flatBufferBuilder.addOffset(33, inlineActivitiesOffset);
        flatBufferBuilder.addOffset(34, inlineActivityOffset);
        flatBufferBuilder.addByte(35, (byte) (this.getIsAllDay() ? 1 : 0));
        flatBufferBuilder.addByte(36, (byte) (this.getIsCanceled() ? 1 : 0));
        flatBufferBuilder.addByte(37, (byte) (this.getIsScheduled() ? 1 : 0));
        flatBufferBuilder.addString(38, this.getLivePermalinkTimeRangeSentence());
        flatBufferBuilder.addString(39, this.getLivePermalinkTimeRangeSubtitle());
        flatBufferBuilder.addOffset(40, locationOffset);
        flatBufferBuilder.addInt(41, this.getMapZoomLevel());
        flatBufferBuilder.addString(42, this.getName());
        // getNameSearchTokens returns an empty list instead of null, so this always writes a list,
        // even when it has no items.
        flatBufferBuilder.addStringList(43, this.getNameSearchTokens());
        flatBufferBuilder.addOffset(44, otherEventMembersOffset);
        flatBufferBuilder.addOffset(45, parentGroupOffset);
        // Slot 46 sits between the parentGroup and postedItemPrivacyScope offsets, matching the
        // order of the Parcel writes.
        flatBufferBuilder.addEnum(46, this.getPlaceType());
        flatBufferBuilder.addOffset(47, postedItemPrivacyScopeOffset);
        flatBufferBuilder.addOffset(48, preliminaryProfilePictureOffset);
        flatBufferBuilder.addOffset(49, privacyScopeOffset);
        flatBufferBuilder.addOffset(50, profileImageLargeOffset);
        flatBufferBuilder.addOffset(51, profileImageSmallOffset);
        flatBufferBuilder.addOffset(52, profilePhotoOffset);
        flatBufferBuilder.addOffset(53, profilePictureOffset);
        flatBufferBuilder.addOffset(54, profilePictureHighResOffset);
        flatBufferBuilder.addByte(55, (byte) (this.getProfilePictureIsSilhouette() ? 1 : 0));
        flatBufferBuilder.addOffset(56, reportInfoOffset);
        flatBufferBuilder.addOffset(57, savedCollectionOffset);
        flatBufferBuilder.addOffset(58, smallPictureUrlOffset);
        flatBufferBuilder.addOffset(59, socialContextOffset);
        flatBufferBuilder.addOffset(60, suggestedEventContextSentenceOffset);
        flatBufferBuilder.addByte(61, (byte) (this.getSupportsEventStories() ? 1 : 0));
        flatBufferBuilder.addOffset(62, timeRangeOffset);
        flatBufferBuilder.addString(63, this.getTimeRangeSentence());
        flatBufferBuilder.addLong(64, this.getUpdatedTime(), 0L);
        flatBufferBuilder.addString(65, this.getUrlString());
        flatBufferBuilder.addString(66, this.getUsername());
        flatBufferBuilder.addEnum(67, this.getViewerGuestStatus());
        // Slot 68 takes the whole offset array from flattenList, not one offset.
        flatBufferBuilder.addOffsets(68, viewerInvitersOffsets);
        flatBufferBuilder.addEnum(69, this.getViewerSavedState());
        flatBufferBuilder.addOffsets(70, viewerTimelineCollectionsContainingOffsets);
        flatBufferBuilder.addOffsets(71, viewerTimelineCollectionsSupportedOffsets);
        // The returned table offset is what a parent passes to its own addOffset, just as this
        // method does with its children's flatten results.
        return flatBufferBuilder.endTable();
    }

    @Override
    public final int describeContents() {
        // Returning 0 means this model never reports the CONTENTS_FILE_DESCRIPTOR bit.
        return 0;
    }

    /**
     * Rebuilds the model from a Parcel written by writeToParcel. Each read must match the write at
     * the same position in type and order. A single missing or swapped read shifts every later
     * field. No buffer is set, so the getters only return the values read here.
     */
    private GraphQLEvent(final Parcel src) {
        node = null;
        entity = null;
        place = null;
        profile = null;
        trackingId = 0;
        // Reads begin here and follow writeToParcel exactly. For example, a model with
        // awayTeamScore 3 and no big picture gives readInt 3, then a readParcelable that returns
        // null.
        awayTeamScore = src.readInt();
        // readParcelable returns null where writeParcelable was given null. The class loader of
        // the expected type is passed so the nested model can be recreated.
        bigPictureUrl = (GraphQLImage) src.readParcelable(GraphQLImage.class.getClassLoader());
        // writeToParcel writes only 1 or 0, so this comparison gives back the original boolean.
        canGuestsInviteFriends = src.readByte() == 1;
        canViewMembers = src.readByte() == 1;
        canViewerJoin = src.readByte() == 1;
        canViewerPost = src.readByte() == 1;
        contextItemInfoCards = (GraphQLEntityCardContextItemsConnection) src.readParcelable(GraphQLEntityCardContextItemsConnection.class.getClassLoader());
        contextItemRows = (GraphQLEntityCardContextItemsConnection) src.readParcelable(GraphQLEntityCardContextItemsConnection.class.getClassLoader());
        // A null string written with writeString reads back as null. Because no buffer exists, the
        // getter then returns null.
        contextualName = src.readString();
        coverPhoto = (GraphQLFocusedPhoto) src.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
        // This must be readLong to match writeLong. Reading an int here would misalign every later
        // field.
        creationTime = src.readLong();
        entityCardContextItems = (GraphQLEntityCardContextItemsConnection) src.readParcelable(GraphQLEntityCardContextItemsConnection.class.getClassLoader());
        entityCardImage = (GraphQLImage) src.readParcelable(GraphQLImage.class.getClassLoader());
        entityCardSubtitle = (GraphQLTextWithEntities) src.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        eventBuyTicketDisplayUrlString = src.readString();
        eventBuyTicketUrlString = src.readString();
        eventCoverPhoto = (GraphQLFocusedPhoto) src.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
        eventCreator = (GraphQLActor) src.readParcelable(GraphQLActor.class.getClassLoader());
        eventDescription = (GraphQLTextWithEntities) src.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        eventMembers = (GraphQLEventMembersConnection) src.readParcelable(GraphQLEventMembersConnection.class.getClassLoader());
        eventPlace = (GraphQLPlace) src.readParcelable(GraphQLPlace.class.getClassLoader());
        // Enums go through the Parcel as Serializable. A null written on the other side comes back
        // as null here, and the getter later replaces it with UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        eventType = (GraphQLEventType) src.readSerializable();
        eventVisibility = (GraphQLEventVisibility) src.readSerializable();
        facepileLarge = (GraphQLImage) src.readParcelable(GraphQLImage.class.getClassLoader());
        facepileSingle = (GraphQLImage) src.readParcelable(GraphQLImage.class.getClassLoader());
        facepileSmall = (GraphQLImage) src.readParcelable(GraphQLImage.class.getClassLoader());
        friendEventMembers = (GraphQLEventMembersConnection) src.readParcelable(GraphQLEventMembersConnection.class.getClassLoader());
        friendEventMembersFirst5 = (GraphQLEventMembersConnection) src.readParcelable(GraphQLEventMembersConnection.class.getClassLoader());
        groupItemCoverPhoto = (GraphQLFocusedPhoto) src.readParcelable(GraphQLFocusedPhoto.class.getClassLoader());
        // The first byte after the three group-item models. It pairs with the writeByte for
        // getHasViewerSaved.
        hasViewerSaved = src.readByte() == 1;
        homeTeamScore = src.readInt();
        hugePictureUrl = (GraphQLImage) src.readParcelable(GraphQLImage.class.getClassLoader());
        // Read as a plain string. With no buffer, getId and getPrimaryKey return exactly this
        // value.
        id = src.readString();
        inlineActivities = (GraphQLInlineActivitiesConnection) src.readParcelable(GraphQLInlineActivitiesConnection.class.getClassLoader());
        inlineActivity = (GraphQLInlineActivity) src.readParcelable(GraphQLInlineActivity.class.getClassLoader());
        isAllDay = src.readByte() == 1;
        isCanceled = src.readByte() == 1;
        isScheduled = src.readByte() == 1;
        livePermalinkTimeRangeSentence = src.readString();
        livePermalinkTimeRangeSubtitle = src.readString();
        location = (GraphQLLocation) src.readParcelable(GraphQLLocation.class.getClassLoader());
        mapZoomLevel = src.readInt();
        name = src.readString();
        // A list written as null is passed to toImmutableList unchanged. If that leaves the field
        // null, the getter supplies an empty list later.
        nameSearchTokens = ImmutableListHelper.toImmutableList(src.readArrayList(String.class.getClassLoader()));
        otherEventMembers = (GraphQLEventMembersConnection) src.readParcelable(GraphQLEventMembersConnection.class.getClassLoader());
        parentGroup = (GraphQLGroup) src.readParcelable(GraphQLGroup.class.getClassLoader());
        // Placed between parentGroup and postedItemPrivacyScope, as in writeToParcel.
        placeType = (GraphQLPlaceType) src.readSerializable();
        postedItemPrivacyScope = (GraphQLPrivacyScope) src.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
        preliminaryProfilePicture = (GraphQLImage) src.readParcelable(GraphQLImage.class.getClassLoader());
        privacyScope = (GraphQLPrivacyScope) src.readParcelable(GraphQLPrivacyScope.class.getClassLoader());
        profileImageLarge = (GraphQLImage) src.readParcelable(GraphQLImage.class.getClassLoader());
        profileImageSmall = (GraphQLImage) src.readParcelable(GraphQLImage.class.getClassLoader());
        profilePhoto = (GraphQLPhoto) src.readParcelable(GraphQLPhoto.class.getClassLoader());
        profilePicture = (GraphQLImage) src.readParcelable(GraphQLImage.class.getClassLoader());
        profilePictureHighRes = (GraphQLImage) src.readParcelable(GraphQLImage.class.getClassLoader());
        profilePictureIsSilhouette = src.readByte() == 1;
        reportInfo = (GraphQLReportInfo) src.readParcelable(GraphQLReportInfo.class.getClassLoader());
        savedCollection = (GraphQLTimelineAppCollection) src.readParcelable(GraphQLTimelineAppCollection.class.getClassLoader());
        smallPictureUrl = (GraphQLImage) src.readParcelable(GraphQLImage.class.getClassLoader());
        socialContext = (GraphQLTextWithEntities) src.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        suggestedEventContextSentence = (GraphQLTextWithEntities) src.readParcelable(GraphQLTextWithEntities.class.getClassLoader());
        supportsEventStories = src.readByte() == 1;
        timeRange = (GraphQLEventTimeRange) src.readParcelable(GraphQLEventTimeRange.class.getClassLoader());
        timeRangeSentence = src.readString();
        // Second long in the Parcel, paired with writeLong(getUpdatedTime()).
        updatedTime = src.readLong();
        urlString = src.readString();
        username = src.readString();
        viewerGuestStatus = (GraphQLEventGuestStatus) src.readSerializable();
        // The GraphQLActor class loader lets readArrayList recreate each Parcelable element. The
        // result is wrapped as an immutable list.
        viewerInviters = ImmutableListHelper.toImmutableList(src.readArrayList(GraphQLActor.class.getClassLoader()));
        viewerSavedState = (GraphQLSavedState) src.readSerializable();
        viewerTimelineCollectionsContaining = ImmutableListHelper.toImmutableList(src.readArrayList(GraphQLTimelineAppCollection.class.getClassLoader()));
        // Last read, which pairs with the last writeList in writeToParcel. Adding a field means
        // adding its read and its write at the same position.
        viewerTimelineCollectionsSupported = ImmutableListHelper.toImmutableList(src.readArrayList(GraphQLTimelineAppCollection.class.getClassLoader()));
    }

    /**
     * Fields go through the getters, not directly, so values still held only in the buffer are
     * loaded before they are written. The order here is the contract read by the private Parcel
     * constructor.
     */
    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        // First write, which pairs with the first readInt in the Parcel constructor.
        out.writeInt(getAwayTeamScore());
        // writeParcelable passes flags on to the child's own writeToParcel and writes a null
        // marker when the getter returns null.
        out.writeParcelable(getBigPictureUrl(), flags);
        // A boolean becomes one byte: true is 1 and false is 0.
        out.writeByte((byte) (getCanGuestsInviteFriends() ? 1 : 0));
        out.writeByte((byte) (getCanViewMembers() ? 1 : 0));
        out.writeByte((byte) (getCanViewerJoin() ? 1 : 0));
        out.writeByte((byte) (getCanViewerPost() ? 1 : 0));
        out.writeParcelable(getContextItemInfoCards(), flags);
        out.writeParcelable(getContextItemRows(), flags);
        out.writeString(getContextualName());
        out.writeParcelable(getCoverPhoto(), flags);
        // getCreationTime returns the primitive field, so the value is written even when it is 0.
        out.writeLong(getCreationTime());
        out.writeParcelable(getEntityCardContextItems(), flags);
        out.writeParcelable(getEntityCardImage(), flags);
        out.writeParcelable(getEntityCardSubtitle(), flags);
        out.writeString(getEventBuyTicketDisplayUrlString());
        out.writeString(getEventBuyTicketUrlString());
        out.writeParcelable(getEventCoverPhoto(), flags);
        out.writeParcelable(getEventCreator(), flags);
        out.writeParcelable(getEventDescription(), flags);
        out.writeParcelable(getEventMembers(), flags);
        out.writeParcelable(getEventPlace(), flags);
        // The enum getters never return null, so a value that was never set crosses the Parcel as
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, not as null.
        out.writeSerializable(getEventType());
        out.writeSerializable(getEventVisibility());
        out.writeParcelable(getFacepileLarge(), flags);
        out.writeParcelable(getFacepileSingle(), flags);
        out.writeParcelable(getFacepileSmall(), flags);
        out.writeParcelable(getFriendEventMembers(), flags);
        out.writeParcelable(getFriendEventMembersFirst5(), flags);
        out.writeParcelable(getGroupItemCoverPhoto(), flags);
        out.writeByte((byte) (getHasViewerSaved() ? 1 : 0));
        out.writeInt(getHomeTeamScore());
        out.writeParcelable(getHugePictureUrl(), flags);
        // Written as a string; a null id reads back as null.
        out.writeString(getId());
        out.writeParcelable(getInlineActivities(), flags);
        out.writeParcelable(getInlineActivity(), flags);
        out.writeByte((byte) (getIsAllDay() ? 1 : 0));
        out.writeByte((byte) (getIsCanceled() ? 1 : 0));
        out.writeByte((byte) (getIsScheduled() ? 1 : 0));
        out.writeString(getLivePermalinkTimeRangeSentence());
        out.writeString(getLivePermalinkTimeRangeSubtitle());
        out.writeParcelable(getLocation(), flags);
        out.writeInt(getMapZoomLevel());
        out.writeString(getName());
        // writeList stores each element with its own type tag; the constructor reads them back
        // with readArrayList and the String class loader.
        out.writeList(getNameSearchTokens());
        out.writeParcelable(getOtherEventMembers(), flags);
        out.writeParcelable(getParentGroup(), flags);
        out.writeSerializable(getPlaceType());
        out.writeParcelable(getPostedItemPrivacyScope(), flags);
        out.writeParcelable(getPreliminaryProfilePicture(), flags);
        out.writeParcelable(getPrivacyScope(), flags);
        out.writeParcelable(getProfileImageLarge(), flags);
        out.writeParcelable(getProfileImageSmall(), flags);
        out.writeParcelable(getProfilePhoto(), flags);
        out.writeParcelable(getProfilePicture(), flags);
        out.writeParcelable(getProfilePictureHighRes(), flags);
        out.writeByte((byte) (getProfilePictureIsSilhouette() ? 1 : 0));
        out.writeParcelable(getReportInfo(), flags);
        out.writeParcelable(getSavedCollection(), flags);
        out.writeParcelable(getSmallPictureUrl(), flags);
        out.writeParcelable(getSocialContext(), flags);
        out.writeParcelable(getSuggestedEventContextSentence(), flags);
        out.writeByte((byte) (getSupportsEventStories() ? 1 : 0));
        out.writeParcelable(getTimeRange(), flags);
        out.writeString(getTimeRangeSentence());
        // Paired with readLong for updatedTime.
        out.writeLong(getUpdatedTime());
        out.writeString(getUrlString());
        out.writeString(getUsername());
        out.writeSerializable(getViewerGuestStatus());
        // Inviter elements are Parcelable models. The reader passes the GraphQLActor class loader
        // so it can recreate them.
        out.writeList(getViewerInviters());
        out.writeSerializable(getViewerSavedState());
        // These two lists are written in the same order the constructor reads them: containing
        // first, then supported.
        out.writeList(getViewerTimelineCollectionsContaining());
        out.writeList(getViewerTimelineCollectionsSupported());
    }

    /**
     * Standard Parcelable factory. It must stay public static and be named CREATOR so the Android
     * runtime can find it.
     */
    public static final Creator<GraphQLEvent> CREATOR = new Creator<GraphQLEvent>() {
        public final GraphQLEvent createFromParcel(final Parcel source) {
            // This delegates to the private constructor, which reads the fields in writeToParcel's
            // order.
            return new GraphQLEvent(source);
        }

        public final GraphQLEvent[] newArray(final int size) {
            // This only allocates the array, and every element starts as null.
            return new GraphQLEvent[size];
        }
    };

    /**
     * Can be null when no id was set or stored.
     */
    @Nullable
    public final String getPrimaryKey() {
        // The key follows getId, so on a buffer-backed model this call may load slot 32.
        return getId();
    }

    /**
     * The map belongs to the generated deserializer and is shared by every instance.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return GraphQLEventDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This returns the same constant for every instance, whatever the field values are.
        return GraphQLObjectType$ObjectType.Event;
    }

    public final int getTrackingId() {
        // This returns the public field directly, so a value assigned to trackingId from outside
        // is seen here.
        return trackingId;
    }

    /**
     * Children are visited only when visit returns true for this event; returning false skips the
     * whole subtree. Children are visited in field order. Calling the getters may load values from
     * the buffer along the way.
     */
    @Override
    public final void accept(final GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            // Each getter is called twice, once for the check and once for the call. The first
            // call stores a non-null result in the field, so the second does not read the buffer
            // again.
            if (getBigPictureUrl() != null)
                getBigPictureUrl().accept(visitor);
            if (getContextItemInfoCards() != null)
                getContextItemInfoCards().accept(visitor);
            if (getContextItemRows() != null)
                getContextItemRows().accept(visitor);
            if (getCoverPhoto() != null)
                getCoverPhoto().accept(visitor);
            if (getEntityCardContextItems() != null)
                getEntityCardContextItems().accept(visitor);
            if (getEntityCardImage() != null)
                getEntityCardImage().accept(visitor);
            if (getEntityCardSubtitle() != null)
                getEntityCardSubtitle().accept(visitor);
            if (getEventCoverPhoto() != null)
                getEventCoverPhoto().accept(visitor);
            if (getEventCreator() != null)
                getEventCreator().accept(visitor);
            if (getEventDescription() != null)
                getEventDescription().accept(visitor);
            if (getEventMembers() != null)
                getEventMembers().accept(visitor);
            if (getEventPlace() != null)
                getEventPlace().accept(visitor);
            if (getFacepileLarge() != null)
                getFacepileLarge().accept(visitor);
            if (getFacepileSingle() != null)
                getFacepileSingle().accept(visitor);
            if (getFacepileSmall() != null)
                getFacepileSmall().accept(visitor);
            if (getFriendEventMembers() != null)
                getFriendEventMembers().accept(visitor);
            if (getFriendEventMembersFirst5() != null)
                getFriendEventMembersFirst5().accept(visitor);
            if (getGroupItemCoverPhoto() != null)
                getGroupItemCoverPhoto().accept(visitor);
            if (getHugePictureUrl() != null)
                getHugePictureUrl().accept(visitor);
            if (getInlineActivities() != null)
                getInlineActivities().accept(visitor);
            if (getInlineActivity() != null)
                getInlineActivity().accept(visitor);
            if (getLocation() != null)
                getLocation().accept(visitor);
            if (getOtherEventMembers() != null)
                getOtherEventMembers().accept(visitor);
            if (getParentGroup() != null)
                getParentGroup().accept(visitor);
            if (getPostedItemPrivacyScope() != null)
                getPostedItemPrivacyScope().accept(visitor);
            if (getPreliminaryProfilePicture() != null)
                getPreliminaryProfilePicture().accept(visitor);
            if (getPrivacyScope() != null)
                getPrivacyScope().accept(visitor);
            if (getProfileImageLarge() != null)
                getProfileImageLarge().accept(visitor);
            if (getProfileImageSmall() != null)
                getProfileImageSmall().accept(visitor);
            if (getProfilePhoto() != null)
                getProfilePhoto().accept(visitor);
            if (getProfilePicture() != null)
                getProfilePicture().accept(visitor);
            if (getProfilePictureHighRes() != null)
                getProfilePictureHighRes().accept(visitor);
            if (getReportInfo() != null)
                getReportInfo().accept(visitor);
            if (getSavedCollection() != null)
                getSavedCollection().accept(visitor);
            if (getSmallPictureUrl() != null)
                getSmallPictureUrl().accept(visitor);
            if (getSocialContext() != null)
                getSocialContext().accept(visitor);
            if (getSuggestedEventContextSentence() != null)
                getSuggestedEventContextSentence().accept(visitor);
            // timeRange is the last single child. The three lists follow, each walked in list
            // order.
            if (getTimeRange() != null)
                getTimeRange().accept(visitor);
            // The list getters never return null, so this check always passes. Every element is
            // cast to GraphQLVisitableModel.
            if (getViewerInviters() != null) {
                for (Iterator iter = getViewerInviters().iterator(); iter.hasNext();) {
                    // The element is cast at run time, so an element that does not implement
                    // GraphQLVisitableModel would throw ClassCastException here.
                    GraphQLVisitableModel item = ((GraphQLVisitableModel) iter.next());
                    item.accept(visitor);
                }
            }
            // Same walk as viewerInviters. Each element's own accept decides whether to go deeper.
            if (getViewerTimelineCollectionsContaining() != null) {
                for (Iterator iter = getViewerTimelineCollectionsContaining().iterator(); iter.hasNext();) {
                    GraphQLVisitableModel item = ((GraphQLVisitableModel) iter.next());
                    item.accept(visitor);
                }
            }
            // The last list visited, matching its place as slot 71 in pack.
            if (getViewerTimelineCollectionsSupported() != null) {
                for (Iterator iter = getViewerTimelineCollectionsSupported().iterator(); iter.hasNext();) {
                    GraphQLVisitableModel item = ((GraphQLVisitableModel) iter.next());
                    item.accept(visitor);
                }
            }
        }
    }
}
