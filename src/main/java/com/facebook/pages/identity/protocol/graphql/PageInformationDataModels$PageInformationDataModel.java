/*
 * Models one page's information as returned by GraphQL: a name, three boolean flags, two enums,
 * lists of websites, email addresses and payment options, a location, opening hours, business info
 * and info sections. JSON maps each field by its snake_case key, the builder constructor turns
 * every null list into an empty ImmutableList, and the Parcel constructor reads the 13 fields in
 * exactly the order writeToParcel writes them. Nested model fields parcel themselves through their
 * own writeToParcel and CREATOR, so this class's parcel layout contains theirs inline. accept
 * walks this page and its model children, which in turn walk their own children.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLPagePaymentOption;
import com.facebook.graphql.enums.GraphQLPermanentlyClosedStatus;
import com.facebook.graphql.enums.GraphQLPlaceType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * The root page-information model, typed Page. It holds identity, place flags, contact lists,
 * location, hours, business info and info sections. Visiting it descends only into the model-typed
 * children: location, hours, businessInfo and pageInfoSections.
 */
@JsonDeserialize(using = PageInformationDataModels_PageInformationDataModelDeserializer.class)
@JsonSerialize(using = PageInformationDataModels_PageInformationDataModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageInformationDataModels$PageInformationDataModel implements PageInformationDataInterfaces$PageInformationData, Cloneable {

    /**
     * Android reads this public static CREATOR to rebuild a page; createFromParcel goes through
     * the (Parcel, byte) constructor to the private reader.
     */
    public static final Parcelable.Creator<PageInformationDataModels$PageInformationDataModel> CREATOR = new Parcelable.Creator<PageInformationDataModels$PageInformationDataModel>() {
        public final PageInformationDataModels$PageInformationDataModel createFromParcel(Parcel in) {
            return new PageInformationDataModels$PageInformationDataModel(in, (byte) 0);
        }

        // Returns a typed array of nulls of the given size.
        public final PageInformationDataModels$PageInformationDataModel[] newArray(int size) {
            return new PageInformationDataModels$PageInformationDataModel[size];
        }
    };
    /**
     * Each entry is parcelled as a nested Parcelable and visited by accept after the hours.
     */
    @Nullable
    @JsonProperty("business_info")
    final ImmutableList<PageInformationDataModels$PageInformationDataModel$BusinessInfoModel> businessInfo;
    /**
     * Plain strings, parcelled by writeList right after websites.
     */
    @Nullable
    @JsonProperty("email_addresses")
    final ImmutableList<String> emailAddresses;
    /**
     * Booleans are primitive, so a missing JSON value reads as false.
     */
    @JsonProperty("expressed_as_place")
    final boolean expressedAsPlace;
    /**
     * Each element is a start/end pair; list order is kept through the parcel and during visiting.
     */
    @Nullable
    @JsonProperty("hours")
    final ImmutableList<PageInformationDataModels$PageInformationDataModel$HoursModel> hours;
    /**
     * Written as one byte, 1 for true and 0 for false, right after isPermanentlyClosed.
     */
    @JsonProperty("is_always_open")
    final boolean isAlwaysOpen;
    /**
     * Stored apart from permanentlyClosedStatus; nothing here keeps the flag and the enum in
     * agreement.
     */
    @JsonProperty("is_permanently_closed")
    final boolean isPermanentlyClosed;
    /**
     * Nullable; getLocation returns it as stored, and accept visits it first among the children.
     */
    @Nullable
    @JsonProperty("location")
    final PageInformationDataModels$PageInformationDataModel$LocationModel location;
    /**
     * First item in the parcel; a null name round-trips as null.
     */
    @Nullable
    @JsonProperty("name")
    final String name;
    /**
     * Each section is parcelled as a nested Parcelable and is the last item in the parcel.
     */
    @Nullable
    @JsonProperty("page_info_sections")
    final ImmutableList<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel> pageInfoSections;
    /**
     * Enum values written through writeList and read back with GraphQLPagePaymentOption's class
     * loader.
     */
    @Nullable
    @JsonProperty("page_payment_options")
    final ImmutableList<GraphQLPagePaymentOption> pagePaymentOptions;
    /**
     * Parcelled through Java serialization, so the constant is restored by name; null round-trips
     * as null.
     */
    @Nullable
    @JsonProperty("permanently_closed_status")
    final GraphQLPermanentlyClosedStatus permanentlyClosedStatus;
    /**
     * Also parcelled through Java serialization, directly after permanentlyClosedStatus.
     */
    @Nullable
    @JsonProperty("place_type")
    final GraphQLPlaceType placeType;
    /**
     * Plain strings, the first of the six lists in the parcel.
     */
    @Nullable
    @JsonProperty("websites")
    final ImmutableList<String> websites;
    /**
     * Zero means no hash has been stored yet.
     */
    public int cachedHash = 0;

    // Used by CREATOR.
    PageInformationDataModels$PageInformationDataModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageInformationDataModels$PageInformationDataModel() {
        // Starts from a fresh builder, so each of the six lists is empty unless that builder
        // already holds one.
        this(new PageInformationDataModels$PageInformationDataModel$Builder());
    }

    /**
     * Every list is defaulted from null to an empty ImmutableList, so lists in builder-made models
     * are never null. name, location and the enums stay nullable.
     */
    private PageInformationDataModels$PageInformationDataModel(PageInformationDataModels$PageInformationDataModel$Builder builder) {
        this.name = builder.name;
        this.expressedAsPlace = builder.expressedAsPlace;
        this.permanentlyClosedStatus = builder.permanentlyClosedStatus;
        this.placeType = builder.placeType;
        this.isPermanentlyClosed = builder.isPermanentlyClosed;
        // The scalars and enums are copied with no defaulting; the booleans have no null case.
        this.isAlwaysOpen = builder.isAlwaysOpen;
        if (builder.websites == null) {
            this.websites = ImmutableList.of();
        } else {
            // Each non-null list is stored as the same ImmutableList instance, not copied; the
            // same holds for the five lists below.
            this.websites = builder.websites;
        }
        if (builder.emailAddresses == null) {
            this.emailAddresses = ImmutableList.of();
        } else {
            this.emailAddresses = builder.emailAddresses;
        }
        if (builder.pagePaymentOptions == null) {
            this.pagePaymentOptions = ImmutableList.of();
        } else {
            this.pagePaymentOptions = builder.pagePaymentOptions;
        }
        this.location = builder.location;
        if (builder.hours == null) {
            this.hours = ImmutableList.of();
        } else {
            this.hours = builder.hours;
        }
        if (builder.businessInfo == null) {
            this.businessInfo = ImmutableList.of();
        } else {
            this.businessInfo = builder.businessInfo;
        }
        if (builder.pageInfoSections == null) {
            this.pageInfoSections = ImmutableList.of();
        } else {
            this.pageInfoSections = builder.pageInfoSections;
        }
    }

    /**
     * The 13 reads must mirror writeToParcel field by field. Booleans are stored as one byte each,
     * and only the value 1 reads as true, so any other byte reads as false.
     */
    private PageInformationDataModels$PageInformationDataModel(Parcel parcel) {
        // Read first because writeToParcel writes the name first.
        this.name = parcel.readString();
        // Reads as false for every byte except 1.
        this.expressedAsPlace = parcel.readByte() == (byte) 1;
        // readSerializable returns null when null was written, and the casts keep that null.
        this.permanentlyClosedStatus = (GraphQLPermanentlyClosedStatus) parcel.readSerializable();
        this.placeType = (GraphQLPlaceType) parcel.readSerializable();
        // The writer stores true as byte 1, so a parcel written with isPermanentlyClosed true and
        // isAlwaysOpen false holds bytes 1 then 0 here.
        this.isPermanentlyClosed = parcel.readByte() == (byte) 1;
        this.isAlwaysOpen = parcel.readByte() == (byte) 1;
        // The strings need no special loader, but one is passed so every list read follows the
        // same call pattern.
        this.websites = ImmutableListHelper.copyOf(parcel.readArrayList(String.class.getClassLoader()));
        this.emailAddresses = ImmutableListHelper.copyOf(parcel.readArrayList(String.class.getClassLoader()));
        // The enum elements are resolved with their own class's loader and then copied into the
        // immutable field.
        this.pagePaymentOptions = ImmutableListHelper.copyOf(parcel.readArrayList(GraphQLPagePaymentOption.class.getClassLoader()));
        // LocationModel's class loader lets readParcelable find its CREATOR; a location written as
        // null reads back as null.
        this.location = (PageInformationDataModels$PageInformationDataModel$LocationModel) parcel.readParcelable(PageInformationDataModels$PageInformationDataModel$LocationModel.class.getClassLoader());
        // Each of the last three list reads uses its element class's loader so the nested
        // Parcelable elements can be rebuilt, in the order hours, businessInfo, pageInfoSections.
        this.hours = ImmutableListHelper.copyOf(parcel.readArrayList(PageInformationDataModels$PageInformationDataModel$HoursModel.class.getClassLoader()));
        this.businessInfo = ImmutableListHelper.copyOf(parcel.readArrayList(PageInformationDataModels$PageInformationDataModel$BusinessInfoModel.class.getClassLoader()));
        this.pageInfoSections = ImmutableListHelper.copyOf(parcel.readArrayList(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // 0 declares no file descriptors in the parcel contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        // true writes byte 1 and false writes byte 0, the only two values this writer produces.
        parcel.writeByte((byte) (this.expressedAsPlace ? 1 : 0));
        // Both enums go through Java serialization, with a null written as a null marker.
        parcel.writeSerializable(this.permanentlyClosedStatus);
        parcel.writeSerializable(this.placeType);
        parcel.writeByte((byte) (this.isPermanentlyClosed ? 1 : 0));
        parcel.writeByte((byte) (this.isAlwaysOpen ? 1 : 0));
        // Each writeList writes a count and then each element; a null list would be written with
        // count -1.
        parcel.writeList(this.websites);
        parcel.writeList(this.emailAddresses);
        parcel.writeList(this.pagePaymentOptions);
        // The location is written between the payment options and the hours lists, and the reader
        // expects it in exactly that position.
        parcel.writeParcelable(this.location, i);
        // Each nested model's writeToParcel runs inline, so the bytes for all hours, business info
        // and sections follow in that order.
        parcel.writeList(this.hours);
        parcel.writeList(this.businessInfo);
        parcel.writeList(this.pageInfoSections);
    }

    @Nullable
    public final String getName() {
        // Returns the stored name, which may be null.
        return this.name;
    }

    @Nullable
    public final PageInformationDataModels$PageInformationDataModel$LocationModel getLocation() {
        // Returns the stored LocationModel instance itself; no copy is made.
        return this.location;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: every list, enum and nested model is shared with the original.
            return super.clone();
        } catch (Throwable throwable) {
            // Object.clone does not throw CloneNotSupportedException on this Cloneable class; any
            // throwable caught is rethrown unwrapped.
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the root deserializer's static map, the same object for every instance.
        return PageInformationDataModels_PageInformationDataModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant for the class, regardless of placeType or other fields.
        return GraphQLObjectType$ObjectType.Page;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        Iterator it;
        // The children are visited in the fixed order location, hours, businessInfo,
        // pageInfoSections. Lists of strings and enums are skipped because they are not models.
        if (graphQLModelVisitor.visit(this)) {
            // The null checks matter for location, which may be null; for the lists they cover
            // instances not made by the builder.
            if (this.location != null) {
                this.location.accept(graphQLModelVisitor);
            }
            if (this.hours != null) {
                // Each HoursModel is a leaf, so this loop visits exactly one node per element.
                it = this.hours.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.businessInfo != null) {
                // Each business-info entry goes on into its value and that value's ranges.
                it = this.businessInfo.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.pageInfoSections != null) {
                // Each section goes on into its fields, their values, ranges and entities, the
                // deepest part of the tree.
                it = this.pageInfoSections.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchecked; the method never
        // returns, and its return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
