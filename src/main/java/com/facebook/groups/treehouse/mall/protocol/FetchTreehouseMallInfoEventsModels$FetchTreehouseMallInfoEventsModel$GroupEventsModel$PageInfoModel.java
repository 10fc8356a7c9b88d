/*
 * Holds the paging state of the group's events list: a start cursor, an end cursor, and flags for
 * whether more pages exist in either direction. The fields are set once, from a builder, a Parcel
 * or JSON, and then only move between those forms. This class declares no getters for them and
 * does not use the cursors itself. Writing and reading the parcel follow the same fixed order, and
 * to a visitor the model is a leaf.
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
@JsonDeserialize(using = FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_PageInfoModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_PageInfoModelSerializer.class)
public final class FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel implements FetchTreehouseMallInfoEventsInterfaces$FetchTreehouseMallInfoEvents$GroupEvents$PageInfo, Cloneable {
    /**
     * Rebuilds page info from a parcel through the private Parcel constructor.
     */
    public static final Parcelable.Creator<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel> CREATOR = new Parcelable.Creator<FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel[] newArray(int size) {
            return new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel[size];
        }
    };

    /**
     * Not parcelled and not taken from the builder, so it is 0 again on an instance rebuilt from a
     * parcel.
     */
    public int state = 0;

    /**
     * Nullable, and Parcel's writeString and readString carry null unchanged, so a missing cursor
     * stays null after a round trip.
     */
    @JsonProperty("end_cursor")
    @Nullable
    final String endCursor;

    /**
     * Primitive flags cannot be null; each takes one byte in the parcel.
     */
    @JsonProperty("has_next_page")
    final boolean hasNextPage;

    @JsonProperty("has_previous_page")
    final boolean hasPreviousPage;

    @JsonProperty("start_cursor")
    @Nullable
    final String startCursor;

    /**
     * Takes every value from a fresh builder, whatever that builder starts with.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel() {
        this(new FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel$Builder());
    }

    /**
     * Order in the parcel is endCursor, startCursor, hasNextPage, hasPreviousPage. The two cursors
     * are both Strings and the two flags are both bytes, so swapping either pair would not fail;
     * it would silently exchange the values.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel(Parcel parcel) {
        this.endCursor = parcel.readString();
        this.startCursor = parcel.readString();
        // Each flag is read as one byte, and only the value 1 means true.
        this.hasNextPage = parcel.readByte() == 1;
        this.hasPreviousPage = parcel.readByte() == 1;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.endCursor);
        parcel.writeString(this.startCursor);
        // Example: with hasNextPage true and hasPreviousPage false, the bytes 1 then 0 are
        // written, and the reader turns them back into true and false.
        parcel.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasPreviousPage ? (byte) 1 : (byte) 0);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Copies all four values from the builder with no defaulting, so null cursors stay null.
     */
    private FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel(FetchTreehouseMallInfoEventsModels$FetchTreehouseMallInfoEventsModel$GroupEventsModel$PageInfoModel$Builder builder) {
        this.endCursor = builder.endCursor;
        this.startCursor = builder.startCursor;
        this.hasNextPage = builder.hasNextPage;
        this.hasPreviousPage = builder.hasPreviousPage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which every instance shares.
        return FetchTreehouseMallInfoEventsModels_FetchTreehouseMallInfoEventsModel_GroupEventsModel_PageInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type tag is PageInfo whatever the field values are.
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // There are no child models, so only this object is visited.
        visitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable leaves unchanged; the RuntimeException
        // return type exists only for the throw sneakyThrow(e) pattern.
        throw (T) thrown;
    }
}
