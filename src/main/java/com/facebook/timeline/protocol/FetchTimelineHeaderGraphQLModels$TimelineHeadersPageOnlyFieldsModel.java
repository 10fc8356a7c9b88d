/*
 * Holds the page-only fields of a timeline header and carries them between a builder, JSON through
 * the named Jackson serializer and deserializer, an Android Parcel, and a flat buffer table. The
 * Parcel and buffer paths share one field sequence: a flag, the category list, the price string,
 * the enum, a second flag, the permission list, hours, then eight nested models from location to
 * adminInfo. That parcel order is the same as buffer slots 0 to 14, so the writer and reader of
 * each pair must change together. accept lets a GraphQL visitor walk this page and then its nested
 * models.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLPageSuperCategoryType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel implements Flattenable, FetchTimelineHeaderGraphQLInterfaces$TimelineHeadersPageOnlyFields, Cloneable {
    /**
     * Rebuilds instances through the private parcel constructor, which expects exactly the
     * sequence writeToParcel produced; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel>() {
        public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel(parcel);
        }

        public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel[] newArray(int i) {
            return new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel[i];
        }
    };
    /**
     * Nested models stay null when absent, and no path here substitutes a default for them, unlike
     * the three list fields on the builder path.
     */
    @JsonProperty("admin_info")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel adminInfo;
    @JsonProperty("address")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel address;
    @JsonProperty("can_viewer_post_photo_to_timeline")
    boolean canViewerPostPhotoToTimeline;
    @JsonProperty("category_names")
    @Nullable
    ImmutableList<String> categoryNames;
    @JsonProperty("hours")
    @Nullable
    ImmutableList<FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel> hours;
    @JsonProperty("location")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel location;
    @JsonProperty("page_likers")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel pageLikers;
    @JsonProperty("page_visits")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel pageVisits;
    @JsonProperty("people_talking_about")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel peopleTalkingAbout;
    @JsonProperty("phone_number")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel phoneNumber;
    @JsonProperty("price_range_description")
    @Nullable
    String priceRangeDescription;
    @JsonProperty("recent_event")
    @Nullable
    FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel recentEvent;
    @JsonProperty("super_category_type")
    @Nullable
    GraphQLPageSuperCategoryType superCategoryType;
    @JsonProperty("viewer_acts_as_profile")
    boolean viewerActsAsProfile;
    @JsonProperty("viewer_profile_permissions")
    @Nullable
    ImmutableList<String> viewerProfilePermissions;
    public int cachedHash = 0;

    /**
     * Goes through a new builder, so any list the builder leaves null becomes an empty immutable
     * list rather than null.
     */
    public FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel() {
        this(new FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$Builder());
    }

    /**
     * Reads in the exact order writeToParcel writes: a flag, the category list, the price string,
     * the enum, a flag, the permission list, the hours list, then eight parcelables from location
     * to adminInfo. Booleans come back true only for byte 1. Lists are copied into immutable
     * lists, and each readParcelable gets the class loader of the model it expects so the Parcel
     * can rebuild that type.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel(Parcel parcel) {
        this.canViewerPostPhotoToTimeline = parcel.readByte() == 1;
        this.categoryNames = ImmutableListHelper.copyOf(parcel.readArrayList(String.class.getClassLoader()));
        this.priceRangeDescription = parcel.readString();
        // The enum travels as a Java Serializable, so this cast must match what writeToParcel
        // stored in the same position.
        this.superCategoryType = (GraphQLPageSuperCategoryType) parcel.readSerializable();
        this.viewerActsAsProfile = parcel.readByte() == 1;
        this.viewerProfilePermissions = ImmutableListHelper.copyOf(parcel.readArrayList(String.class.getClassLoader()));
        this.hours = ImmutableListHelper.copyOf(parcel.readArrayList(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel.class.getClassLoader()));
        this.location = (FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel.class.getClassLoader());
        this.address = (FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel.class.getClassLoader());
        this.pageLikers = (FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel.class.getClassLoader());
        this.pageVisits = (FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel.class.getClassLoader());
        this.peopleTalkingAbout = (FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel.class.getClassLoader());
        this.phoneNumber = (FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel.class.getClassLoader());
        this.recentEvent = (FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel.class.getClassLoader());
        this.adminInfo = (FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel) parcel.readParcelable(FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel.class.getClassLoader());
    }

    /** For the creator class beside this one; the byte only tells the constructors apart. */
    FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format for the parcel constructor: inserting or moving one write
        // without the matching read shifts every later field. Flags go out as byte 1 or 0.
        parcel.writeByte((byte) (this.canViewerPostPhotoToTimeline ? 1 : 0));
        parcel.writeList(this.categoryNames);
        parcel.writeString(this.priceRangeDescription);
        parcel.writeSerializable(this.superCategoryType);
        parcel.writeByte((byte) (this.viewerActsAsProfile ? 1 : 0));
        parcel.writeList(this.viewerProfilePermissions);
        parcel.writeList(this.hours);
        parcel.writeParcelable(this.location, flags);
        parcel.writeParcelable(this.address, flags);
        parcel.writeParcelable(this.pageLikers, flags);
        parcel.writeParcelable(this.pageVisits, flags);
        parcel.writeParcelable(this.peopleTalkingAbout, flags);
        parcel.writeParcelable(this.phoneNumber, flags);
        parcel.writeParcelable(this.recentEvent, flags);
        parcel.writeParcelable(this.adminInfo, flags);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Shallow copy: the clone shares the same lists and nested model objects with the
        // original, which is harmless for the immutable lists but means a nested model changed
        // through one instance changes for both.
        return super.clone();
    }

    /**
     * Fills every field from the builder. The three list fields get ImmutableList.of() when the
     * builder's value is null, so on this path they are never null. Flags, strings, the enum and
     * the nested models are copied as given, nulls included.
     */
    private FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel(FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$Builder builder) {
        this.canViewerPostPhotoToTimeline = builder.isVerified;
        if (builder.categories == null) {
            this.categoryNames = ImmutableList.of();
        } else {
            this.categoryNames = builder.categories;
        }
        this.priceRangeDescription = builder.name;
        this.superCategoryType = builder.superCategoryType;
        this.viewerActsAsProfile = builder.isClaimed;
        if (builder.hours == null) {
            this.viewerProfilePermissions = ImmutableList.of();
        } else {
            this.viewerProfilePermissions = builder.hours;
        }
        if (builder.pageHours == null) {
            this.hours = ImmutableList.of();
        } else {
            this.hours = builder.pageHours;
        }
        this.location = builder.location;
        this.address = builder.address;
        this.pageLikers = builder.pageLikers;
        this.pageVisits = builder.pageVisits;
        this.peopleTalkingAbout = builder.peopleTalkingAbout;
        this.phoneNumber = builder.phoneNumber;
        this.recentEvent = builder.recentEvent;
        this.adminInfo = builder.adminInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every caller gets the same shared object.
        return FetchTimelineHeaderGraphQLModels_TimelineHeadersPageOnlyFieldsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Page;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited only when visit returns true for this page, which lets a visitor
        // skip the whole subtree. The hours entries go first, then location through adminInfo; the
        // string lists and the enum are never visited.
        if (visitor.visit(this)) {
            if (this.hours != null) {
                // Each entry is reached through a cast to GraphQLVisitableModel, so the list must
                // hold no null elements.
                Iterator it = this.hours.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(visitor);
                }
            }
            if (this.location != null) {
                this.location.accept(visitor);
            }
            if (this.address != null) {
                this.address.accept(visitor);
            }
            if (this.pageLikers != null) {
                this.pageLikers.accept(visitor);
            }
            if (this.pageVisits != null) {
                this.pageVisits.accept(visitor);
            }
            if (this.peopleTalkingAbout != null) {
                this.peopleTalkingAbout.accept(visitor);
            }
            if (this.phoneNumber != null) {
                this.phoneNumber.accept(visitor);
            }
            if (this.recentEvent != null) {
                this.recentEvent.accept(visitor);
            }
            if (this.adminInfo != null) {
                this.adminInfo.accept(visitor);
            }
        }
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // All child offsets are built before startTable because FlatBuffers allows no other object
        // to be built while a table is open; moving any createOffset call below startTable would
        // break packing.
        int[] hoursOffsets = flatBufferBuilder.createOffsets(this.hours);
        int locationOffset = flatBufferBuilder.createOffset(this.location);
        int addressOffset = flatBufferBuilder.createOffset(this.address);
        int pageLikersOffset = flatBufferBuilder.createOffset(this.pageLikers);
        int pageVisitsOffset = flatBufferBuilder.createOffset(this.pageVisits);
        int peopleTalkingAboutOffset = flatBufferBuilder.createOffset(this.peopleTalkingAbout);
        int phoneNumberOffset = flatBufferBuilder.createOffset(this.phoneNumber);
        int recentEventOffset = flatBufferBuilder.createOffset(this.recentEvent);
        int adminInfoOffset = flatBufferBuilder.createOffset(this.adminInfo);
        // Fifteen slots, numbered 0 to 14. Each slot must match the index initFromBuffer reads:
        // for example, phoneNumber goes into slot 12 here and is read back from slot 12 there.
        flatBufferBuilder.startTable(15);
        flatBufferBuilder.addByte(0, (byte) (this.canViewerPostPhotoToTimeline ? 1 : 0));
        flatBufferBuilder.addStringList(1, this.categoryNames);
        flatBufferBuilder.addString(2, this.priceRangeDescription);
        flatBufferBuilder.addEnum(3, this.superCategoryType);
        flatBufferBuilder.addByte(4, (byte) (this.viewerActsAsProfile ? 1 : 0));
        flatBufferBuilder.addStringList(5, this.viewerProfilePermissions);
        // Stores the offsets built above for the hours entries, keeping their list order.
        flatBufferBuilder.addOffsets(6, hoursOffsets);
        flatBufferBuilder.addOffset(7, locationOffset);
        flatBufferBuilder.addOffset(8, addressOffset);
        flatBufferBuilder.addOffset(9, pageLikersOffset);
        flatBufferBuilder.addOffset(10, pageVisitsOffset);
        flatBufferBuilder.addOffset(11, peopleTalkingAboutOffset);
        flatBufferBuilder.addOffset(12, phoneNumberOffset);
        flatBufferBuilder.addOffset(13, recentEventOffset);
        flatBufferBuilder.addOffset(14, adminInfoOffset);
        return flatBufferBuilder.endTable();
    }

    /**
     * Reads every slot that pack wrote, by the same index, and replaces all fifteen fields; i is
     * the table's position in byteBuffer. Lists are wrapped by ImmutableListHelper.copyOf, and
     * nested tables become new objects of the named model class.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        boolean canPostPhoto;
        boolean actsAsProfile = true;
        // Only a stored byte of exactly 1 gives true; 0 or any other value gives false, which
        // matches pack's 1/0 encoding.
        if (FlatBuffer.getByte(byteBuffer, i, 0) == 1) {
            canPostPhoto = true;
        } else {
            canPostPhoto = false;
        }
        this.canViewerPostPhotoToTimeline = canPostPhoto;
        this.categoryNames = ImmutableListHelper.copyOf(FlatBuffer.getStringList(byteBuffer, i, 1));
        this.priceRangeDescription = FlatBuffer.getString(byteBuffer, i, 2);
        // Slot 3, written by addEnum, is read back with getString and turned into the enum by
        // fromString.
        this.superCategoryType = GraphQLPageSuperCategoryType.fromString(FlatBuffer.getString(byteBuffer, i, 3));
        // Same rule as slot 0, with the test turned round: actsAsProfile starts true and is
        // cleared unless the byte is 1.
        if (FlatBuffer.getByte(byteBuffer, i, 4) != 1) {
            actsAsProfile = false;
        }
        this.viewerActsAsProfile = actsAsProfile;
        this.viewerProfilePermissions = ImmutableListHelper.copyOf(FlatBuffer.getStringList(byteBuffer, i, 5));
        // Hours entries are read as a list of flattenable tables of the hour model class, then
        // copied into an immutable list.
        this.hours = ImmutableListHelper.copyOf(FlatBuffer.getFlattenableList(byteBuffer, i, 6, FetchTimelineHeaderGraphQLModels$TimelineHeaderPageHourFieldsModel.class));
        this.location = FlatBuffer.getFlattenable(byteBuffer, i, 7, FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$LocationModel.class);
        this.address = FlatBuffer.getFlattenable(byteBuffer, i, 8, FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$AddressModel.class);
        this.pageLikers = FlatBuffer.getFlattenable(byteBuffer, i, 9, FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageLikersModel.class);
        this.pageVisits = FlatBuffer.getFlattenable(byteBuffer, i, 10, FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PageVisitsModel.class);
        this.peopleTalkingAbout = FlatBuffer.getFlattenable(byteBuffer, i, 11, FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PeopleTalkingAboutModel.class);
        this.phoneNumber = FlatBuffer.getFlattenable(byteBuffer, i, 12, FetchTimelineHeaderGraphQLModels$TimelineHeadersPageOnlyFieldsModel$PhoneNumberModel.class);
        this.recentEvent = FlatBuffer.getFlattenable(byteBuffer, i, 13, FetchTimelineHeaderGraphQLModels$TimelineHeaderPageRecentEventFieldsModel.class);
        this.adminInfo = FlatBuffer.getFlattenable(byteBuffer, i, 14, FetchTimelineHeaderGraphQLModels$TimelineHeaderPageAdminInfoFieldsModel.class);
    }
}
