/*
 * Holds one entity referenced by a text range: its object type, id, name, tag and url. An instance
 * is filled in one of three ways: from a builder, from a Parcel, or from a FlatBuffer table. pack
 * and writeToParcel write it back out in the same field order their matching readers use. The id
 * doubles as the primary key, while getGraphQLType reports Entity whatever graphqlObjectType
 * holds.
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
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@AutoGenJsonDeserializer
@JsonDeserialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModel_EntityModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModel_EntityModelSerializer.class)
public final class CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel implements Flattenable, CommonGraphQL2Interfaces$DefaultTextWithEntitiesLongFields$Ranges$Entity, Cloneable {
    /**
     * Android rebuilds instances of this class from a Parcel through this static CREATOR field.
     */
    public static final Parcelable.Creator<CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel> CREATOR = new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel$1();
    /**
     * Both constructors set this to 0.
     */
    public int flags;
    @JsonProperty("__type__")
    @Nullable
    GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("name")
    @Nullable
    String name;
    @JsonProperty("tag")
    @Nullable
    String tag;
    @JsonProperty("url")
    @Nullable
    String url;

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so all instances share one map object.
        return CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModel_EntityModelDeserializer.jsonFieldMap;
    }

    @Override
    @Nullable
    public final String getPrimaryKey() {
        // The primary key is the id alone and is null whenever no id was set.
        return this.id;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone shares the same GraphQLObjectType and
        // string references as the original.
        return super.clone();
    }

    /**
     * Package-visible way into the private Parcel constructor; the marker byte is ignored and only
     * sets this signature apart from the private one.
     */
    CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    public CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel() {
        this(new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel$Builder());
    }

    private CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel$Builder builder) {
        this.flags = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.name = builder.name;
        this.tag = builder.tag;
        this.url = builder.url;
    }

    /**
     * Reads in the exact order writeToParcel writes: type, id, name, tag, url. Changing the order
     * on only one side would shift values into the wrong fields.
     */
    private CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel(Parcel parcel) {
        this.flags = 0;
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.tag = parcel.readString();
        this.url = parcel.readString();
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Five slots: 0 to 3 are the strings, 4 is the type name; initFromBuffer reads the same
        // indexes.
        flatBufferBuilder.startTable(5);
        flatBufferBuilder.addString(0, this.id);
        flatBufferBuilder.addString(1, this.name);
        flatBufferBuilder.addString(2, this.tag);
        flatBufferBuilder.addString(3, this.url);
        // Slot 4 holds the object type, read back as its type name
        if (this.graphqlObjectType != null) {
            // Skipped when the type is null, so slot 4 is then left unset in the table.
            flatBufferBuilder.addSharedString(4, this.graphqlObjectType.getTypeName());
        }
        return flatBufferBuilder.endTable();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // i is the offset of this table in the buffer, and each slot index matches the one pack
        // used.
        this.id = FlatBuffer.readString(byteBuffer, i, 0);
        this.name = FlatBuffer.readString(byteBuffer, i, 1);
        this.tag = FlatBuffer.readString(byteBuffer, i, 2);
        this.url = FlatBuffer.readString(byteBuffer, i, 3);
        String typeName = FlatBuffer.readString(byteBuffer, i, 4);
        // When no type name is stored, graphqlObjectType keeps whatever value it already had
        // rather than being reset to null.
        if (typeName != null) {
            this.graphqlObjectType = new GraphQLObjectType(typeName);
        }
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant, and independent of the graphqlObjectType field.
        return GraphQLObjectType$ObjectType.Entity;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's result is not used because this model has no child models to descend into.
        graphQLModelVisitor.visit(this);
    }

    @Override
    public final int describeContents() {
        // 0 means the parceled data contains no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.tag);
        parcel.writeString(this.url);
    }
}
