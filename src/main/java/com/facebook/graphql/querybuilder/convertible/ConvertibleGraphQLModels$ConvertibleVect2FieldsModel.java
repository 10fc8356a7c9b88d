/*
 * A vector model holding two doubles, x and y, that can be filled from a builder, an Android
 * Parcel or a flatbuffer table, and converted to and from GraphQLVect2. The Parcel and flatbuffer
 * paths each write x first and y second and read them back in the same order or slots, so each
 * writer and its reader must change together. The builder reaches the private builder constructor
 * through the byte-marker constructor. Visitors see only this node, since it has no nested models.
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
import com.facebook.graphql.model.GraphQLVect2;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLVect2$Builder;

/**
 * Two-component vector model with double x and y and no nested models.
 */
@JsonDeserialize(using = ConvertibleGraphQLModels_ConvertibleVect2FieldsModelDeserializer.class)
@JsonSerialize(using = ConvertibleGraphQLModels_ConvertibleVect2FieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ConvertibleGraphQLModels$ConvertibleVect2FieldsModel implements Flattenable, ConvertibleGraphQLInterfaces$ConvertibleVect2Fields, Cloneable {
    /**
     * Android uses this to rebuild the model from a Parcel, going through the marker constructor
     * because the Parcel constructor is private.
     */
    public static final Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleVect2FieldsModel> CREATOR = new Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleVect2FieldsModel>() {
        public ConvertibleGraphQLModels$ConvertibleVect2FieldsModel createFromParcel(Parcel parcel) {
            return new ConvertibleGraphQLModels$ConvertibleVect2FieldsModel(parcel, (byte) 0);
        }

        public ConvertibleGraphQLModels$ConvertibleVect2FieldsModel[] newArray(int size) {
            return new ConvertibleGraphQLModels$ConvertibleVect2FieldsModel[size];
        }
    };
    @JsonProperty("x")
    double x;
    @JsonProperty("y")
    double y;
    /**
     * Both private constructors set this to 0, and no other method in this class reads or changes
     * it.
     */
    public int version;

    @Override
    public final Object clone() {
        try {
            // x, y and version are all primitives, so the shallow copy from super.clone() shares
            // no state with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    ConvertibleGraphQLModels$ConvertibleVect2FieldsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * The byte parameter only sets this signature apart from the private builder constructor, so
     * the builder outside the class can call it.
     */
    ConvertibleGraphQLModels$ConvertibleVect2FieldsModel(ConvertibleGraphQLModels$ConvertibleVect2FieldsModel$Builder builder, byte b) {
        this(builder);
    }

    /**
     * The fields take whatever values a fresh builder holds.
     */
    public ConvertibleGraphQLModels$ConvertibleVect2FieldsModel() {
        this(new ConvertibleGraphQLModels$ConvertibleVect2FieldsModel$Builder());
    }

    @Deprecated
    public final GraphQLVect2 toGraphQLVect2() {
        // Only x and y are carried over, and version is dropped.
        GraphQLVect2$Builder builder = new GraphQLVect2$Builder();
        builder.setX(this.x);
        builder.setY(this.y);
        return builder.build();
    }

    @Deprecated
    @Nullable
    public static ConvertibleGraphQLModels$ConvertibleVect2FieldsModel fromGraphQLVect2(@Nullable GraphQLVect2 graphQLVect2) {
        // A null input gives a null result, so callers can pass optional values without checking
        // them first.
        if (graphQLVect2 == null) {
            return null;
        }
        return new ConvertibleGraphQLModels$ConvertibleVect2FieldsModel$Builder().setX(graphQLVect2.getX()).setY(graphQLVect2.getY()).build();
    }

    private ConvertibleGraphQLModels$ConvertibleVect2FieldsModel(Parcel parcel) {
        this.version = 0;
        // x is read before y, matching writeToParcel. Swapping one side transposes the vector.
        this.x = parcel.readDouble();
        this.y = parcel.readDouble();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // For x = 1.5 and y = -2.0, two doubles go into the Parcel, 1.5 first and then -2.0.
        parcel.writeDouble(this.x);
        parcel.writeDouble(this.y);
    }

    private ConvertibleGraphQLModels$ConvertibleVect2FieldsModel(ConvertibleGraphQLModels$ConvertibleVect2FieldsModel$Builder builder) {
        this.version = 0;
        this.x = builder.x;
        this.y = builder.y;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is the deserializer's static field, so every instance returns the same object.
        return ConvertibleGraphQLModels_ConvertibleVect2FieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type tag is fixed and does not depend on the field values.
        return GraphQLObjectType$ObjectType.Vect2;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // There are no children, so the visitor's result is ignored.
        graphQLModelVisitor.visit(this);
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // There are two slots: 0 for x and 1 for y. initFromBuffer uses the same indices.
        flatBufferBuilder.startTable(2);
        flatBufferBuilder.addDouble(0, this.x);
        flatBufferBuilder.addDouble(1, this.y);
        return flatBufferBuilder.endTable();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Slot indices 0 and 1 are read from the table at position i. They must match the indices
        // that pack writes.
        this.x = FlatBuffer.getDouble(byteBuffer, i, 0);
        this.y = FlatBuffer.getDouble(byteBuffer, i, 1);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) and so end the
        // method for the compiler.
        throw (T) thrown;
    }
}
