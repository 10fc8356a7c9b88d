/*
 * Holds one page-info record, made of two nullable cursor strings and two page flags, and moves it
 * between an Android Parcel, a FlatBuffer table and JSON. The JSON side goes through the
 * deserializer and serializer named in the annotations. writeToParcel and the Parcel constructor
 * must visit the fields in the same order, and pack and initFromBuffer must use the same slot
 * numbers. The no-argument constructor copies all four fields from a fresh Builder, and clone
 * returns a field-for-field copy.
 */
package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = ConvertibleGraphQLModels_ConvertiblePageInfoFieldsModelDeserializer.class)
@JsonSerialize(using = ConvertibleGraphQLModels_ConvertiblePageInfoFieldsModelSerializer.class)
public final class ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel implements Flattenable,
        ConvertibleGraphQLInterfaces$ConvertiblePageInfoFields, Cloneable {
    public static final Parcelable.Creator<ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel> CREATOR = new ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel$1();
    public int state = 0;
    /**
     * Bound to the JSON key start_cursor and may be null; Parcel.writeString and readString carry
     * a null through unchanged.
     */
    @JsonProperty("start_cursor")
    @Nullable
    String startCursor;
    @JsonProperty("end_cursor")
    @Nullable
    String endCursor;
    @JsonProperty("has_previous_page")
    boolean hasPreviousPage;
    @JsonProperty("has_next_page")
    boolean hasNextPage;

    // Used by the parcel creator.
    ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * Reads in the same order that writeToParcel writes: start cursor, end cursor, then the two
     * flag bytes. Swapping any two reads would put one cursor into the other's field or misread a
     * flag.
     */
    private ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel(Parcel parcel) {
        this.startCursor = parcel.readString();
        this.endCursor = parcel.readString();
        // Only byte 1 gives true, so the 0 written for false, or any other byte value, reads back
        // as false.
        this.hasPreviousPage = parcel.readByte() == (byte) 1;
        this.hasNextPage = parcel.readByte() == (byte) 1;
    }

    /**
     * Delegates to the Builder constructor, so a default-built model holds whatever values a new
     * Builder starts with.
     */
    public ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel() {
        this(new ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel$Builder());
    }

    private ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel(ConvertibleGraphQLModels$ConvertiblePageInfoFieldsModel$Builder builder) {
        this.startCursor = builder.startCursor;
        this.endCursor = builder.endCursor;
        this.hasPreviousPage = builder.hasPreviousPage;
        this.hasNextPage = builder.hasNextPage;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance shares the same map.
        return ConvertibleGraphQLModels_ConvertiblePageInfoFieldsModelDeserializer.JSON_FIELD_MAP;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.startCursor);
        parcel.writeString(this.endCursor);
        // Each boolean goes out as a single byte, 1 for true and 0 for false, which matches the ==
        // 1 test on read.
        parcel.writeByte((byte) (this.hasPreviousPage ? 1 : 0));
        parcel.writeByte((byte) (this.hasNextPage ? 1 : 0));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the four fields as they are, so the copy points at the same
            // cursor String objects. Because Strings are immutable, reassigning a field on one
            // model does not change the other.
            return super.clone();
        } catch (Throwable undeclared$) {
            // super.clone declares the checked CloneNotSupportedException. rethrow$ throws
            // whatever it is given without declaring it, and the throw keyword here only tells the
            // compiler the branch ends.
            throw rethrow$(undeclared$);
        }
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports PageInfo, whatever the field values are.
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Hands this model to the visitor, and Java overload resolution picks the visit method for
        // this class's static type.
        graphQLModelVisitor.visit(this);
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The 4 here must match the highest slot index plus one; slots 0 to 3 are also the ones
        // initFromBuffer uses.
        flatBufferBuilder.startTable(4);
        flatBufferBuilder.addString(0, this.startCursor);
        flatBufferBuilder.addString(1, this.endCursor);
        flatBufferBuilder.addByte(2, (byte) (this.hasPreviousPage ? 1 : 0));
        flatBufferBuilder.addByte(3, (byte) (this.hasNextPage ? 1 : 0));
        // endTable returns this table's offset inside the builder, and that offset is what a
        // parent table stores to refer to it.
        return flatBufferBuilder.endTable();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int position) {
        // Slot numbers must match pack; a cursor left null when written is read back from
        // an unset slot.
        this.startCursor = FlatBuffer.readString(byteBuffer, position, 0);
        this.endCursor = FlatBuffer.readString(byteBuffer, position, 1);
        // As in the Parcel path, only a stored byte of 1 reads as true.
        this.hasPreviousPage = FlatBuffer.readByte(byteBuffer, position, 2) == 1;
        this.hasNextPage = FlatBuffer.readByte(byteBuffer, position, 3) == 1;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged; at the call site T is inferred as RuntimeException.
        throw (T) thrown;
    }
}
