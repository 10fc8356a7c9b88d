/*
 * Holds one name part record, made of a GraphQLStructuredNamePart value plus an integer offset and
 * length, and moves it through JSON, an Android Parcel and a flat buffer. The enum is the one
 * field that needs converting: the Parcel carries it as a Serializable, and the buffer path
 * rebuilds it with fromString. Three getters expose the values through the shared interface, and
 * accept visits only this object, since it holds no nested models.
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
import com.facebook.graphql.enums.GraphQLStructuredNamePart;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@JsonDeserialize(using = CommonGraphQL2Models_DefaultNamePartFieldsModelDeserializer.class)
@JsonSerialize(using = CommonGraphQL2Models_DefaultNamePartFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CommonGraphQL2Models$DefaultNamePartFieldsModel implements Flattenable, CommonGraphQL2Interfaces$DefaultNamePartFields, Cloneable {
    @JsonProperty("length")
    int length;
    @JsonProperty("offset")
    int offset;
    @JsonProperty("part")
    @Nullable
    GraphQLStructuredNamePart part;

    public static final Parcelable.Creator<CommonGraphQL2Models$DefaultNamePartFieldsModel> CREATOR = new Parcelable.Creator<CommonGraphQL2Models$DefaultNamePartFieldsModel>() {
        @Override
        public CommonGraphQL2Models$DefaultNamePartFieldsModel createFromParcel(Parcel parcel) {
            return new CommonGraphQL2Models$DefaultNamePartFieldsModel(parcel);
        }

        @Override
        public CommonGraphQL2Models$DefaultNamePartFieldsModel[] newArray(int size) {
            return new CommonGraphQL2Models$DefaultNamePartFieldsModel[size];
        }
    };
    public int cachedOffset = 0;

    @Override
    @Nullable
    public final GraphQLStructuredNamePart getPart() {
        return this.part;
    }

    @Override
    public final int getOffset() {
        return this.offset;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    private CommonGraphQL2Models$DefaultNamePartFieldsModel(Parcel parcel) {
        // The cast holds because writeToParcel writes this same field first. The later reads
        // follow its order of part, offset, length.
        this.part = (GraphQLStructuredNamePart) parcel.readSerializable();
        this.offset = parcel.readInt();
        this.length = parcel.readInt();
    }

    public CommonGraphQL2Models$DefaultNamePartFieldsModel() {
        // Takes every field from a fresh Builder, so a model made this way holds whatever a new
        // Builder starts with.
        this(new CommonGraphQL2Models$DefaultNamePartFieldsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Java serialization records an enum constant by its name, so the value read back is the
        // matching constant of the same enum.
        parcel.writeSerializable(this.part);
        parcel.writeInt(this.offset);
        parcel.writeInt(this.length);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // A shallow copy; part is shared with the original, and offset and length are copied.
        return super.clone();
    }

    private CommonGraphQL2Models$DefaultNamePartFieldsModel(CommonGraphQL2Models$DefaultNamePartFieldsModel$Builder builder) {
        this.part = builder.part;
        this.offset = builder.offset;
        this.length = builder.length;
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return CommonGraphQL2Models_DefaultNamePartFieldsModelDeserializer.fieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports NamePart as this model's GraphQL type for code that dispatches on it.
        return GraphQLObjectType$ObjectType.NamePart;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        flatBufferBuilder.startObject(3);
        // The enum is stored by name as a string, which is why initFromBuffer reads slot 0 with
        // getString and converts through fromString.
        flatBufferBuilder.addEnum(0, this.part);
        flatBufferBuilder.addInt(1, this.offset);
        flatBufferBuilder.addInt(2, this.length);
        return flatBufferBuilder.endObject();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // fromString maps the stored string back to a constant. What it returns for a string that
        // matches no constant is decided by fromString, not here.
        this.part = GraphQLStructuredNamePart.fromString(FlatBuffer.getString(byteBuffer, i, 0));
        this.offset = FlatBuffer.getInt(byteBuffer, i, 1);
        this.length = FlatBuffer.getInt(byteBuffer, i, 2);
    }
}
