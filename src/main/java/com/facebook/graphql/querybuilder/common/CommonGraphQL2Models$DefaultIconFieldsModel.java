/*
 * Holds one icon record of four values (a uri, a name, and an integer width and height) and moves
 * it through three encodings that must agree on the same fields. JSON goes through the generated
 * deserializer and serializer named in the annotations. An Android Parcel goes through
 * writeToParcel and the private Parcel constructor. A flat buffer goes through pack and
 * initFromBuffer. Each pair writes and reads in its own fixed order, so adding or removing a field
 * means changing the builder constructor, both Parcel methods and both buffer methods together.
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

@JsonDeserialize(using = CommonGraphQL2Models_DefaultIconFieldsModelDeserializer.class)
@JsonSerialize(using = CommonGraphQL2Models_DefaultIconFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CommonGraphQL2Models$DefaultIconFieldsModel implements Flattenable, CommonGraphQL2Interfaces$DefaultIconFields, Cloneable {
    @JsonProperty("height")
    int height;
    @JsonProperty("name")
    @Nullable
    String name;
    @JsonProperty("uri")
    @Nullable
    String uri;
    @JsonProperty("width")
    int width;

    public static final Parcelable.Creator<CommonGraphQL2Models$DefaultIconFieldsModel> CREATOR = new Parcelable.Creator<CommonGraphQL2Models$DefaultIconFieldsModel>() {
        @Override
        public CommonGraphQL2Models$DefaultIconFieldsModel createFromParcel(Parcel parcel) {
            return new CommonGraphQL2Models$DefaultIconFieldsModel(parcel);
        }

        @Override
        public CommonGraphQL2Models$DefaultIconFieldsModel[] newArray(int size) {
            return new CommonGraphQL2Models$DefaultIconFieldsModel[size];
        }
    };
    public int cachedOffset = 0;

    /**
     * Reads back in the order writeToParcel wrote: uri, name, width, height. Parcel values carry
     * no names, so swapping two lines in only one of the methods would put the data into the wrong
     * fields.
     */
    private CommonGraphQL2Models$DefaultIconFieldsModel(Parcel parcel) {
        this.uri = parcel.readString();
        this.name = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
    }

    /**
     * Takes every field from a fresh Builder, so a model made this way holds whatever a new
     * Builder starts with.
     */
    public CommonGraphQL2Models$DefaultIconFieldsModel() {
        this(new CommonGraphQL2Models$DefaultIconFieldsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.uri);
        parcel.writeString(this.name);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the two strings are shared with the original while
        // the ints are copied.
        return super.clone();
    }

    private CommonGraphQL2Models$DefaultIconFieldsModel(CommonGraphQL2Models$DefaultIconFieldsModel$Builder builder) {
        this.uri = builder.uri;
        this.name = builder.name;
        this.width = builder.width;
        this.height = builder.height;
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance hands out the same map object.
        return CommonGraphQL2Models_DefaultIconFieldsModelDeserializer.fieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Icon;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // An icon holds no nested models, so only this object is visited and the visitor's return
        // value is not needed.
        graphQLModelVisitor.visit(this);
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Slot count 4 must cover the highest index used below (3); initFromBuffer uses the same
        // indices 0 to 3, so the two methods must change together.
        flatBufferBuilder.startObject(4);
        flatBufferBuilder.addString(0, this.uri);
        flatBufferBuilder.addString(1, this.name);
        flatBufferBuilder.addInt(2, this.width);
        flatBufferBuilder.addInt(3, this.height);
        return flatBufferBuilder.endObject();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Here i locates this object's table in byteBuffer. Each read uses the slot index pack
        // wrote, so uri comes from slot 0 and height from slot 3.
        this.uri = FlatBuffer.getString(byteBuffer, i, 0);
        this.name = FlatBuffer.getString(byteBuffer, i, 1);
        this.width = FlatBuffer.getInt(byteBuffer, i, 2);
        this.height = FlatBuffer.getInt(byteBuffer, i, 3);
    }
}
