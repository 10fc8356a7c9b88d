/*
 * Holds a pair of long values, start and end, typed TimeRange, and moves them through JSON,
 * Parcels and visitor traversal. The parcel is exactly two longs, start then end, with no length
 * prefix or version marker, so the writer and the reader must stay in step. accept visits only
 * this node.
 */
package com.facebook.pages.identity.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * A time range typed TimeRange, built from two longs. Nothing here checks that start comes before
 * end.
 */
@JsonDeserialize(using = PageInformationDataModels_PageInformationDataModel_HoursModelDeserializer.class)
@JsonSerialize(using = PageInformationDataModels_PageInformationDataModel_HoursModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageInformationDataModels$PageInformationDataModel$HoursModel implements PageInformationDataInterfaces$PageInformationData$Hours, Cloneable {

    /**
     * Android's unparcelling reads this public static CREATOR, which routes through the (Parcel,
     * byte) constructor to the private reader.
     */
    public static final Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$HoursModel> CREATOR = new Parcelable.Creator<PageInformationDataModels$PageInformationDataModel$HoursModel>() {
        public final PageInformationDataModels$PageInformationDataModel$HoursModel createFromParcel(Parcel in) {
            return new PageInformationDataModels$PageInformationDataModel$HoursModel(in, (byte) 0);
        }

        // Gives a null-filled typed array of the requested size.
        public final PageInformationDataModels$PageInformationDataModel$HoursModel[] newArray(int size) {
            return new PageInformationDataModels$PageInformationDataModel$HoursModel[size];
        }
    };
    /**
     * A primitive long, so there is no null case; it is parcelled second, after start.
     */
    @JsonProperty("end")
    final long end;
    /**
     * Kept as a long to hold wide values, such as epoch seconds, without truncation.
     */
    @JsonProperty("start")
    final long start;
    /**
     * Starts at 0; it is public and mutable, unlike the final fields.
     */
    public int cachedHash = 0;

    // Used by CREATOR.
    PageInformationDataModels$PageInformationDataModel$HoursModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageInformationDataModels$PageInformationDataModel$HoursModel() {
        // Both longs take whatever values a fresh builder holds.
        this(new PageInformationDataModels$PageInformationDataModel$HoursModel$Builder());
    }

    private PageInformationDataModels$PageInformationDataModel$HoursModel(PageInformationDataModels$PageInformationDataModel$HoursModel$Builder builder) {
        this.start = builder.start;
        // Both values are stored as given, so start 2000 with end 1000 is kept unchanged.
        this.end = builder.end;
    }

    /**
     * Start is read before end. writeToParcel writes in the same order, so changing one side alone
     * swaps the two values.
     */
    private PageInformationDataModels$PageInformationDataModel$HoursModel(Parcel parcel) {
        // Each readLong consumes 8 bytes, so a parcel holding start 1000 and end 2000 spans 16
        // bytes, read in that order.
        this.start = parcel.readLong();
        this.end = parcel.readLong();
    }

    @Override
    public final int describeContents() {
        // 0 declares no file descriptors in the parcel contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.start);
        // Writes start and then end, the order the Parcel constructor expects.
        parcel.writeLong(this.end);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy copies both longs and cachedHash by value.
            return super.clone();
        } catch (Throwable throwable) {
            // Cloneable is implemented, so Object.clone has no checked failure here; any throwable
            // is rethrown unwrapped.
            throw rethrow(throwable);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance shares the deserializer's static field map.
        return PageInformationDataModels_PageInformationDataModel_HoursModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant type, unaffected by start or end.
        return GraphQLObjectType$ObjectType.TimeRange;
    }

    /**
     * A leaf node with no children to descend into.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased generic cast throws the original throwable unchecked; this method never
        // returns.
        throw (T) thrown;
    }
}
