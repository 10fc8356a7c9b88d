/*
 * Carries an icon's name, uri, width and height, and moves them between a Builder, a Parcel (the
 * Parcel constructor and writeToParcel), a FlatBuffer table (pack and initFromBuffer), and JSON
 * through the deserializer and serializer named in the annotations. Each write-and-read pair must
 * keep the same order or slot numbers. It implements no fragment interface, so nothing here
 * converts it to or from a full model.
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
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Icon model: its name, the image uri and the pixel size, and no nested models.
 */
@JsonDeserialize(using = ConvertibleGraphQLModels_ConvertibleIconFieldsModelDeserializer.class)
@JsonSerialize(using = ConvertibleGraphQLModels_ConvertibleIconFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ConvertibleGraphQLModels$ConvertibleIconFieldsModel implements Flattenable, Parcelable, GraphQLVisitableModel, Cloneable {
    /**
     * Parcel entry point: createFromParcel uses the private Parcel constructor, and newArray gives
     * an array of null slots.
     */
    public static final Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleIconFieldsModel> CREATOR = new Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleIconFieldsModel>() {
        public ConvertibleGraphQLModels$ConvertibleIconFieldsModel createFromParcel(Parcel parcel) {
            return new ConvertibleGraphQLModels$ConvertibleIconFieldsModel(parcel);
        }

        public ConvertibleGraphQLModels$ConvertibleIconFieldsModel[] newArray(int size) {
            return new ConvertibleGraphQLModels$ConvertibleIconFieldsModel[size];
        }
    };
    @Nullable
    @JsonProperty("name")
    String name;
    @Nullable
    @JsonProperty("uri")
    String uri;
    @JsonProperty("width")
    int width;
    @JsonProperty("height")
    int height;

    /**
     * Builds from an empty builder, so a model made this way has a null name and uri and zero
     * width and height.
     */
    public ConvertibleGraphQLModels$ConvertibleIconFieldsModel() {
        this(new ConvertibleGraphQLModels$ConvertibleIconFieldsModel$Builder(), (byte) 0);
    }

    /**
     * The byte parameter only sets this signature apart from the public no-argument one, so the
     * builder outside the class can call it.
     */
    ConvertibleGraphQLModels$ConvertibleIconFieldsModel(ConvertibleGraphQLModels$ConvertibleIconFieldsModel$Builder builder, byte b) {
        // Copies each value, so later changes to the builder leave this model as it is.
        this.name = builder.name;
        this.uri = builder.uri;
        this.width = builder.width;
        this.height = builder.height;
    }

    private ConvertibleGraphQLModels$ConvertibleIconFieldsModel(Parcel parcel) {
        // Read in the order writeToParcel writes: name, uri, width, height.
        this.name = parcel.readString();
        this.uri = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }




    @Nullable
    public final String getName() {
        return this.name;
    }
    @Nullable
    public final String getUri() {
        return this.uri;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Makes a shallow copy; the fields are Strings and ints, so neither copy can change the
        // other through a shared field.
        return super.clone();
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Layout: two strings, then two ints; the Parcel constructor reads them in exactly this
        // order.
        parcel.writeString(this.name);
        parcel.writeString(this.uri);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map lives in the deserializer class, so JSON reading and this method use the same
        // one.
        return ConvertibleGraphQLModels_ConvertibleIconFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Every instance reports the Icon type.
        return GraphQLObjectType$ObjectType.Icon;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // There are no children, so the visitor's result is ignored.
        graphQLModelVisitor.visit(this);
    }

    /**
     * Returns the offset from endTable so a parent table can point at this one; the 4 passed to
     * startTable is the slot count.
     */
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Slots: 0 name, 1 uri, 2 width, 3 height; initFromBuffer reads the same ones.
        flatBufferBuilder.startTable(4);
        flatBufferBuilder.addString(0, this.name);
        flatBufferBuilder.addString(1, this.uri);
        flatBufferBuilder.addInt(2, this.width);
        flatBufferBuilder.addInt(3, this.height);
        return flatBufferBuilder.endTable();
    }

    /**
     * i is where this table starts in byteBuffer, and the slot numbers match those in pack. All
     * four fields are overwritten, so whatever a constructor set is replaced.
     */
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.name = FlatBuffer.getString(byteBuffer, i, 0);
        this.uri = FlatBuffer.getString(byteBuffer, i, 1);
        this.width = FlatBuffer.getInt(byteBuffer, i, 2);
        this.height = FlatBuffer.getInt(byteBuffer, i, 3);
    }
}
