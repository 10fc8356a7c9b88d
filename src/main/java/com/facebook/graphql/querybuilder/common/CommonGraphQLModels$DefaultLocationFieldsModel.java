/*
 * Holds one latitude/longitude pair and moves it between three encodings: an Android Parcel, a
 * two-slot flat buffer table (pack and initFromBuffer), and JSON through the serializer and
 * deserializer classes named in the annotations. The Parcel constructor must read the two doubles
 * in the same order writeToParcel writes them: latitude, then longitude. The object reports its
 * GraphQL type as Location and passes itself to visitors.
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

@JsonDeserialize(using = CommonGraphQLModels_DefaultLocationFieldsModelDeserializer.class)
@JsonSerialize(using = CommonGraphQLModels_DefaultLocationFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CommonGraphQLModels$DefaultLocationFieldsModel implements Flattenable, CommonGraphQLInterfaces$DefaultLocationFields, Cloneable {
    /**
     * Parcelable.Creator that the platform uses to rebuild instances from a Parcel, so it has to
     * agree with the layout writeToParcel produces.
     */
    public static final Parcelable.Creator<CommonGraphQLModels$DefaultLocationFieldsModel> CREATOR = new CommonGraphQLModels$DefaultLocationFieldsModel$1();
    /**
     * Both constructors set this to 0, and nothing else in this class changes it.
     */
    public int state;
    @JsonProperty("latitude")
    double latitude;
    @JsonProperty("longitude")
    double longitude;

    /**
     * The byte argument is ignored; it only gives this package-visible entry point a signature
     * distinct from the private Parcel constructor.
     */
    CommonGraphQLModels$DefaultLocationFieldsModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    /**
     * Takes latitude and longitude from a fresh builder, so a new instance has whatever values
     * that builder starts with.
     */
    public CommonGraphQLModels$DefaultLocationFieldsModel() {
        this(new CommonGraphQLModels$DefaultLocationFieldsModel$Builder());
    }

    private CommonGraphQLModels$DefaultLocationFieldsModel(Parcel parcel) {
        this.state = 0;
        // The read order must match the write order in writeToParcel; swapping these two lines
        // would swap the coordinates.
        this.latitude = parcel.readDouble();
        this.longitude = parcel.readDouble();
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel contains no file descriptors, which holds because only two doubles
        // are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(this.latitude);
        parcel.writeDouble(this.longitude);
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a field-by-field copy, and both coordinates are primitives, so the
        // clone does not share them with the original.
        return super.clone();
    }

    private CommonGraphQLModels$DefaultLocationFieldsModel(CommonGraphQLModels$DefaultLocationFieldsModel$Builder builder) {
        this.state = 0;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map owned by the deserializer class, so every instance shares the same
        // map.
        return CommonGraphQLModels_DefaultLocationFieldsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Location;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The table has two slots: slot 0 holds latitude, slot 1 holds longitude.
        // initFromBuffer reads the same indexes, so both methods must change together.
        flatBufferBuilder.startTable(2);
        flatBufferBuilder.addDouble(0, this.latitude);
        flatBufferBuilder.addDouble(1, this.longitude);
        // endTable returns the table's offset in the builder, and callers use that offset to refer
        // to this table.
        return flatBufferBuilder.endTable();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // The argument i is the table position inside byteBuffer; the slot indexes match those
        // used by pack.
        this.latitude = FlatBuffer.readDouble(byteBuffer, i, 0);
        this.longitude = FlatBuffer.readDouble(byteBuffer, i, 1);
    }
}
