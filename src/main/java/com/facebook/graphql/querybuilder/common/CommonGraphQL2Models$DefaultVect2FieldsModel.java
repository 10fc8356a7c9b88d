/*
 * Carries two doubles, x and y, between JSON, a two-slot flat buffer table and a parcel. Every
 * path keeps x ahead of y, and the readers depend on that order. Because the model has no child
 * models, a visitor walk stops here.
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

/**
 * GraphQL model for a two-component vector of doubles, x then y.
 */
@AutoGenJsonDeserializer
@JsonDeserialize(using = CommonGraphQL2Models_DefaultVect2FieldsModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = CommonGraphQL2Models_DefaultVect2FieldsModelSerializer.class)
public final class CommonGraphQL2Models$DefaultVect2FieldsModel implements Flattenable, CommonGraphQL2Interfaces$DefaultVect2Fields, Cloneable {
    /**
     * Used by the parcel machinery to rebuild this model, which it does through the
     * package-private constructor that takes the marker byte.
     */
    public static final Parcelable.Creator<CommonGraphQL2Models$DefaultVect2FieldsModel> CREATOR = new CommonGraphQL2Models$DefaultVect2FieldsModel$1();
    /**
     * Starts at 0 in both the builder constructor and the parcel constructor.
     */
    public int flags;
    /**
     * Primitive double, so it can never be null; the getter hands it back as is.
     */
    @JsonProperty("x")
    double x;
    @JsonProperty("y")
    double y;

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which is shared by every instance.
        return CommonGraphQL2Models_DefaultVect2FieldsModelDeserializer.jsonFieldMap;
    }

    @Override
    public final double getX() {
        return this.x;
    }

    @Override
    public final double getY() {
        return this.y;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Both value fields are primitives, so this shallow copy gives a clone whose x and y can
        // change without touching the original.
        return super.clone();
    }

    /**
     * The byte parameter only sets this apart from the private Parcel constructor.
     */
    CommonGraphQL2Models$DefaultVect2FieldsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    public CommonGraphQL2Models$DefaultVect2FieldsModel() {
        // Goes through a fresh builder so the no-argument and built paths share one constructor.
        this(new CommonGraphQL2Models$DefaultVect2FieldsModel$Builder());
    }

    private CommonGraphQL2Models$DefaultVect2FieldsModel(CommonGraphQL2Models$DefaultVect2FieldsModel$Builder builder) {
        this.flags = 0;
        this.x = builder.x;
        this.y = builder.y;
    }

    /**
     * Reads x before y, the same order writeToParcel writes them.
     */
    private CommonGraphQL2Models$DefaultVect2FieldsModel(Parcel parcel) {
        this.flags = 0;
        this.x = parcel.readDouble();
        this.y = parcel.readDouble();
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Two slots: 0 holds x and 1 holds y; initFromBuffer reads the same indexes.
        flatBufferBuilder.startTable(2);
        flatBufferBuilder.addDouble(0, this.x);
        flatBufferBuilder.addDouble(1, this.y);
        return flatBufferBuilder.endTable();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Slot 0 is x and slot 1 is y, the same indexes pack used; reading them the other way
        // round would swap the pair.
        this.x = FlatBuffer.readDouble(byteBuffer, i, 0);
        this.y = FlatBuffer.readDouble(byteBuffer, i, 1);
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Vect2;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // With no nested models, the visitor's result is ignored and the walk ends here.
        graphQLModelVisitor.visit(this);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because only two doubles are written and no file descriptors are involved.
        return 0;
    }

    /**
     * Order must match the Parcel constructor: x first, then y.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // For example, x = 1.5 and y = -2.0 are written as 1.5 and then -2.0; a reader that took y
        // first would get y = 1.5.
        parcel.writeDouble(this.x);
        parcel.writeDouble(this.y);
    }
}
