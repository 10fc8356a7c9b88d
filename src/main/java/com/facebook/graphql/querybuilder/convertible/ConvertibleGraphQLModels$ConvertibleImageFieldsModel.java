/*
 * Holds an image's uri and pixel size, the fields the image fragment asks for. It moves them
 * between a full GraphQLImage (fromGraphQLImage and toGraphQLImage), any other implementation of
 * the image interface (fromInterface), a Parcel, a FlatBuffer table, and JSON through the
 * annotated deserializer and serializer. Both factories go through the Builder, setting the three
 * values and calling build. Each write-and-read pair must keep the same field order or slot
 * numbers.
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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLImage$Builder;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Image model with the uri and the pixel size, and no nested models.
 */
@JsonDeserialize(using = ConvertibleGraphQLModels_ConvertibleImageFieldsModelDeserializer.class)
@JsonSerialize(using = ConvertibleGraphQLModels_ConvertibleImageFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ConvertibleGraphQLModels$ConvertibleImageFieldsModel implements Flattenable, ConvertibleGraphQLInterfaces$ConvertibleImageFields, Cloneable {
    /**
     * Parcel entry point: createFromParcel uses the private Parcel constructor, and newArray gives
     * null slots.
     */
    public static final Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleImageFieldsModel> CREATOR = new Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleImageFieldsModel>() {
        public ConvertibleGraphQLModels$ConvertibleImageFieldsModel createFromParcel(Parcel parcel) {
            return new ConvertibleGraphQLModels$ConvertibleImageFieldsModel(parcel);
        }

        public ConvertibleGraphQLModels$ConvertibleImageFieldsModel[] newArray(int size) {
            return new ConvertibleGraphQLModels$ConvertibleImageFieldsModel[size];
        }
    };
    @Nullable
    @JsonProperty("uri")
    String uri;
    @JsonProperty("width")
    int width;
    @JsonProperty("height")
    int height;

    /**
     * Builds from an empty builder, so uri is null and width and height are 0.
     */
    public ConvertibleGraphQLModels$ConvertibleImageFieldsModel() {
        this(new ConvertibleGraphQLModels$ConvertibleImageFieldsModel$Builder(), (byte) 0);
    }

    /**
     * The byte parameter only sets this signature apart from the public no-argument one, so the
     * builder outside the class can call it.
     */
    ConvertibleGraphQLModels$ConvertibleImageFieldsModel(ConvertibleGraphQLModels$ConvertibleImageFieldsModel$Builder builder, byte b) {
        // Copies each value, so later builder changes leave this model as it is.
        this.uri = builder.uri;
        this.width = builder.width;
        this.height = builder.height;
    }

    private ConvertibleGraphQLModels$ConvertibleImageFieldsModel(Parcel parcel) {
        // Read in the order writeToParcel writes: uri, width, height.
        this.uri = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    /**
     * Takes the uri through getUriString and the sizes as they are; for example, an image 640 wide
     * and 480 high gives width 640 and height 480.
     */
    @Nullable
    public static ConvertibleGraphQLModels$ConvertibleImageFieldsModel fromGraphQLImage(@Nullable GraphQLImage image) {
        if (image == null) {
            return null;
        }
        return new ConvertibleGraphQLModels$ConvertibleImageFieldsModel$Builder().setUri(image.getUriString()).setWidth(image.getWidth()).setHeight(image.getHeight()).build();
    }

    /**
     * The model itself when it already is one, else a copy of the fragment's fields.
     */
    @Nullable
    public static ConvertibleGraphQLModels$ConvertibleImageFieldsModel fromInterface(@Nullable ConvertibleGraphQLInterfaces$ConvertibleImageFields fields) {
        if (fields == null) {
            return null;
        }
        // A model is returned as is, not copied, so the caller and the argument share one object.
        if (fields instanceof ConvertibleGraphQLModels$ConvertibleImageFieldsModel) {
            return (ConvertibleGraphQLModels$ConvertibleImageFieldsModel) fields;
        }
        // Any other implementation is copied field by field into a new model through the builder.
        return new ConvertibleGraphQLModels$ConvertibleImageFieldsModel$Builder().setUri(fields.getUri()).setWidth(fields.getWidth()).setHeight(fields.getHeight()).build();
    }

    public final GraphQLImage toGraphQLImage() {
        // Makes a new GraphQLImage on each call, set from the three held values.
        return new GraphQLImage$Builder().setUri(this.uri).setWidth(this.width).setHeight(this.height).build();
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
        // Makes a shallow copy; the fields are a String and ints, so neither copy can change the
        // other through a shared field.
        return super.clone();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Layout: uri, then width and height as ints; the Parcel constructor reads them in this
        // same order.
        parcel.writeString(this.uri);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map lives in the deserializer class, so JSON reading and this method use the same
        // one.
        return ConvertibleGraphQLModels_ConvertibleImageFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Every instance reports the Image type.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // There are no children, so the visitor's result is ignored.
        graphQLModelVisitor.visit(this);
    }

    /**
     * Returns the offset from endTable so a parent table can point at this one; the 3 passed to
     * startTable is the slot count.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Slots: 0 uri, 1 width, 2 height; initFromBuffer reads the same ones.
        flatBufferBuilder.startTable(3);
        flatBufferBuilder.addString(0, this.uri);
        flatBufferBuilder.addInt(1, this.width);
        flatBufferBuilder.addInt(2, this.height);
        return flatBufferBuilder.endTable();
    }

    /**
     * i is where this table starts in byteBuffer, and the slot numbers match those in pack. All
     * three fields are overwritten, replacing what a constructor set.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.uri = FlatBuffer.getString(byteBuffer, i, 0);
        this.width = FlatBuffer.getInt(byteBuffer, i, 1);
        this.height = FlatBuffer.getInt(byteBuffer, i, 2);
    }
}
