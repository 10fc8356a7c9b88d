/*
 * Holds an image's uri, width and height and carries them through four forms: JSON through the
 * generated serializer and deserializer, an Android Parcel, a FlatBuffer table, and the GraphQL
 * visitor and field-map interfaces. Each form fixes its own order or slot numbers. A new field
 * must therefore be added to the Parcel constructor, writeToParcel, pack, initFromBuffer and both
 * JSON classes together. The field map lives in the deserializer class, not here.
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

/**
 * Image model of the default image fragment: the uri and the pixel size, no nested models.
 */
@JsonDeserialize(using = CommonGraphQLModels_DefaultImageFieldsModelDeserializer.class)
@JsonSerialize(using = CommonGraphQLModels_DefaultImageFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CommonGraphQLModels$DefaultImageFieldsModel implements Flattenable, CommonGraphQLInterfaces$DefaultImageFields, Cloneable {
    public static final Parcelable.Creator<CommonGraphQLModels$DefaultImageFieldsModel> CREATOR = new Parcelable.Creator<CommonGraphQLModels$DefaultImageFieldsModel>() {
        public CommonGraphQLModels$DefaultImageFieldsModel createFromParcel(Parcel parcel) {
            // Delegates to the private constructor, which reads the Parcel in write order.
            return new CommonGraphQLModels$DefaultImageFieldsModel(parcel);
        }

        public CommonGraphQLModels$DefaultImageFieldsModel[] newArray(int size) {
            return new CommonGraphQLModels$DefaultImageFieldsModel[size];
        }
    };
    @Nullable
    @JsonProperty("uri")
    String uri;
    /**
     * Ints default to 0, so a width that was never set looks the same as a real width of 0. The
     * same holds for height.
     */
    @JsonProperty("width")
    int width;
    @JsonProperty("height")
    int height;

    public CommonGraphQLModels$DefaultImageFieldsModel() {
    }

    private CommonGraphQLModels$DefaultImageFieldsModel(Parcel parcel) {
        // Read in the order writeToParcel writes: uri, width, height.
        this.uri = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    @Override
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Makes a shallow copy: uri is a shared String and the ints are copied.
        return super.clone();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order must match the Parcel constructor; swapping width and height here would swap
        // them on read.
        parcel.writeString(this.uri);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Reading this static field initializes the deserializer class if it has not run yet,
        // which also registers that deserializer.
        return CommonGraphQLModels_DefaultImageFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Image, whatever the field values are.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // There are no children, so the visitor's result is ignored.
        graphQLModelVisitor.visit(this);
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Slots: 0 uri, 1 width, 2 height; initFromBuffer reads the same ones.
        flatBufferBuilder.startTable(3);
        flatBufferBuilder.addString(0, this.uri);
        flatBufferBuilder.addInt(1, this.width);
        flatBufferBuilder.addInt(2, this.height);
        return flatBufferBuilder.endTable();
    }

    /**
     * i is the table position given by the caller. Each slot number must match the one pack used,
     * or values land in the wrong fields.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.uri = FlatBuffer.getString(byteBuffer, i, 0);
        this.width = FlatBuffer.getInt(byteBuffer, i, 1);
        this.height = FlatBuffer.getInt(byteBuffer, i, 2);
    }
}
