/*
 * Holds four page-info values (two nullable cursor strings, startCursor and endCursor, and two
 * flags, hasPreviousPage and hasNextPage) and moves them through JSON, an Android Parcel and a
 * flat buffer. Both binary paths store each flag as a byte, 1 for true and 0 for false, and read
 * it back by comparing with 1. The getters return the fields as they stand, so either cursor may
 * be null. Adding a field means changing the builder constructor, both Parcel methods and both
 * buffer methods in step.
 */
package com.facebook.graphql.querybuilder.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonDeserialize(using = CommonGraphQL2Models_DefaultPageInfoFieldsModelDeserializer.class)
@JsonSerialize(using = CommonGraphQL2Models_DefaultPageInfoFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CommonGraphQL2Models$DefaultPageInfoFieldsModel implements Flattenable, CommonGraphQL2Interfaces$DefaultPageInfoFields, Cloneable {
    @JsonProperty("end_cursor")
    @Nullable
    String endCursor;
    @JsonProperty("has_next_page")
    boolean hasNextPage;
    @JsonProperty("has_previous_page")
    boolean hasPreviousPage;
    @JsonProperty("start_cursor")
    @Nullable
    String startCursor;

    public static final Parcelable.Creator<CommonGraphQL2Models$DefaultPageInfoFieldsModel> CREATOR = new Parcelable.Creator<CommonGraphQL2Models$DefaultPageInfoFieldsModel>() {
        @Override
        public CommonGraphQL2Models$DefaultPageInfoFieldsModel createFromParcel(Parcel parcel) {
            return new CommonGraphQL2Models$DefaultPageInfoFieldsModel(parcel);
        }

        @Override
        public CommonGraphQL2Models$DefaultPageInfoFieldsModel[] newArray(int size) {
            return new CommonGraphQL2Models$DefaultPageInfoFieldsModel[size];
        }
    };
    public int cachedOffset = 0;

    /**
     * No default replaces a null cursor here, so callers must handle null themselves.
     */
    @Override
    @Nullable
    public final String getStartCursor() {
        return this.startCursor;
    }

    @Override
    @Nullable
    public final String getEndCursor() {
        return this.endCursor;
    }

    @Override
    public final boolean getHasPreviousPage() {
        return this.hasPreviousPage;
    }

    @Override
    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    private CommonGraphQL2Models$DefaultPageInfoFieldsModel(Parcel parcel) {
        this.startCursor = parcel.readString();
        this.endCursor = parcel.readString();
        // Flags travel as bytes, and only a stored 1 reads as true. For example, hasPreviousPage
        // true is written as 1 and compares equal to 1 here, while false is written as 0 and reads
        // back false.
        this.hasPreviousPage = parcel.readByte() == (byte) 1;
        this.hasNextPage = parcel.readByte() == (byte) 1;
    }

    public CommonGraphQL2Models$DefaultPageInfoFieldsModel() {
        // Takes every field from a fresh Builder, so a model made this way holds whatever a new
        // Builder starts with.
        this(new CommonGraphQL2Models$DefaultPageInfoFieldsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.startCursor);
        parcel.writeString(this.endCursor);
        // The order startCursor, endCursor, hasPreviousPage, hasNextPage must stay the same as the
        // reads in the Parcel constructor.
        parcel.writeByte(this.hasPreviousPage ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hasNextPage ? (byte) 1 : (byte) 0);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private CommonGraphQL2Models$DefaultPageInfoFieldsModel(CommonGraphQL2Models$DefaultPageInfoFieldsModel$Builder builder) {
        this.startCursor = builder.startCursor;
        this.endCursor = builder.endCursor;
        this.hasPreviousPage = builder.hasPreviousPage;
        this.hasNextPage = builder.hasNextPage;
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands out the same map object.
        return CommonGraphQL2Models_DefaultPageInfoFieldsModelDeserializer.fieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports PageInfo as this model's GraphQL type for code that dispatches on it.
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // No nested models are held, so only this object is visited.
        graphQLModelVisitor.visit(this);
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Four slots for indices 0 to 3; cursors first, then the two flags, the same indices
        // initFromBuffer uses.
        flatBufferBuilder.startObject(4);
        flatBufferBuilder.addString(0, this.startCursor);
        flatBufferBuilder.addString(1, this.endCursor);
        flatBufferBuilder.addByte(2, this.hasPreviousPage ? (byte) 1 : (byte) 0);
        flatBufferBuilder.addByte(3, this.hasNextPage ? (byte) 1 : (byte) 0);
        return flatBufferBuilder.endObject();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Slot 0 holds startCursor and slot 1 holds endCursor, the same slots pack adds them to.
        this.startCursor = FlatBuffer.getString(byteBuffer, i, 0);
        this.endCursor = FlatBuffer.getString(byteBuffer, i, 1);
        // Compared against 1 exactly, matching addByte in pack; an absent field
        // therefore reads as false when getByte yields its default.
        this.hasPreviousPage = FlatBuffer.getByte(byteBuffer, i, 2) == (byte) 1;
        // The same rule applies to slot 3: hasNextPage true was stored as 1 and so reads back
        // true.
        this.hasNextPage = FlatBuffer.getByte(byteBuffer, i, 3) == (byte) 1;
    }
}
