/*
 * Holds one nullable text string and carries it through three forms: JSON through the generated
 * deserializer and serializer, Android Parcel through writeToParcel and the private Parcel
 * constructor reached from CREATOR, and FlatBuffer through pack and initFromBuffer. Each path
 * stores only this field, so the Parcel pair and the FlatBuffer pair stay in step only if any
 * added field is written and read in the same position or slot. Instances come from the Builder or
 * a Parcel, or are overwritten in place by initFromBuffer.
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
 * Model for TextWithEntities that carries only the plain text field.
 */
@JsonDeserialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesFieldsModelDeserializer.class)
@JsonSerialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel implements Flattenable, CommonGraphQL2Interfaces$DefaultTextWithEntitiesFields, Cloneable {
    /**
     * getText returns this exactly as stored, null included, with no empty-string fallback.
     */
    @JsonProperty("text")
    @Nullable
    String text;

    /**
     * createFromParcel hands the whole Parcel to the private Parcel constructor, and newArray only
     * allocates an array whose elements are all null.
     */
    public static final Parcelable.Creator<CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel> CREATOR = new Parcelable.Creator<CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel>() {
        @Override
        public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel createFromParcel(Parcel parcel) {
            return new CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel(parcel);
        }

        @Override
        public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel[] newArray(int size) {
            return new CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel[size];
        }
    };
    /**
     * Public and starting at 0; no code in this class reads or writes it.
     */
    public int cachedOffset = 0;

    @Override
    @Nullable
    public final String getText() {
        return this.text;
    }

    /**
     * Single string; null is preserved because Parcel string reads and writes accept null.
     */
    private CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel(Parcel parcel) {
        this.text = parcel.readString();
    }

    /**
     * Builds from an empty Builder, so text starts as the Builder's default.
     */
    public CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel() {
        this(new CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes exactly one string, and the Parcel constructor reads exactly one back, so a field
     * added here must also be read there at the same position.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.text);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Reached through the public no-arg constructor; copies the Builder's text reference as is,
     * with no default put in for null.
     */
    private CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel(CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel$Builder builder) {
        this.text = builder.text;
    }

    /**
     * Returns the deserializer's static map, so every instance hands out the same map object.
     */
    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return CommonGraphQL2Models_DefaultTextWithEntitiesFieldsModelDeserializer.fieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    /**
     * There are no child models, so the visitor's result is ignored and the walk ends at this
     * node.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // One slot: text at index 0, the same index initFromBuffer reads.
        flatBufferBuilder.startObject(1);
        flatBufferBuilder.addString(0, this.text);
        return flatBufferBuilder.endObject();
    }

    /**
     * Mutates this existing instance rather than making a new one; i locates the table that pack
     * ended with endObject.
     */
    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.text = FlatBuffer.getString(byteBuffer, i, 0);
    }
}
