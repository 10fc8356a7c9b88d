/*
 * Holds an event's time range as three nullable strings, start, end and timezone, and carries them
 * between JSON, Android parcels and a model visitor. An instance comes from a Builder, from a
 * Parcel through CREATOR, or through the annotated JSON deserializer. All three paths set final
 * fields, so the object does not change after construction. The strings are stored as they arrive
 * and are never parsed or checked here, so a malformed or missing start reaches callers unchanged.
 * This model has no child models, so a visitor walk stops here.
 */
package com.facebook.groups.treehouse.mall.protocol;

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
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonDeserializer
@JsonDeserialize(using = FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModel_TimeRangeModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModel_TimeRangeModelSerializer.class)
public final class FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel implements FetchTreehouseMallInfoEventsInterfaces$FetchTreehouseMallInfoEvents$GroupEvents$Edges$Node$TimeRange, Cloneable {
    /**
     * Android uses this creator to rebuild instances from a parcel; it hands straight to the
     * private Parcel constructor, so the read order lives in one place.
     */
    public static final Parcelable.Creator<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel> CREATOR = new Parcelable.Creator<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel[] newArray(int size) {
            return new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel[size];
        }
    };

    /**
     * Neither written to the parcel nor copied from the builder, so an instance rebuilt from a
     * parcel starts at 0 again, while clone copies the current value along with the other fields.
     */
    public int state = 0;

    /**
     * This class declares no getter for end; the value still moves through the builder, the parcel
     * and clone.
     */
    @JsonProperty("end")
    @Nullable
    final String end;

    @JsonProperty("start")
    @Nullable
    final String start;

    @JsonProperty("timezone")
    @Nullable
    final String timezone;

    /**
     * Takes every value from a fresh builder, so the three strings are whatever that builder
     * starts with.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel() {
        this(new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel$Builder());
    }

    @Nullable
    public final String getStart() {
        return this.start;
    }

    /**
     * The read order is start, end, timezone, which differs from the field declaration order. It
     * must stay matched to writeToParcel or the values end up swapped.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel(Parcel parcel) {
        this.start = parcel.readString();
        this.end = parcel.readString();
        this.timezone = parcel.readString();
    }

    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Parcel.writeString accepts null, and readString gives it back as null, so missing values
        // survive the round trip.
        parcel.writeString(this.start);
        parcel.writeString(this.end);
        parcel.writeString(this.timezone);
    }

    @Override
    public final Object clone() {
        // A shallow copy. It is enough here because every field is an immutable String.
        try {
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies the builder's references with no defaulting, so a null builder value stays null here.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$EdgesModel$NodeModel$TimeRangeModel$Builder builder) {
        this.start = builder.start;
        this.end = builder.end;
        this.timezone = builder.timezone;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which every instance shares instead of building
        // its own.
        return FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_EdgesModel_NodeModel_TimeRangeModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type tag is fixed and does not depend on which of the strings are set.
        return GraphQLObjectType$ObjectType.EventTimeRange;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor's result is ignored because there is nothing below this model to descend
        // into.
        visitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked and erased, so the original throwable leaves unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
