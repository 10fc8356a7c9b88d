/*
 * Holds one span of text, an offset and a length as ints, together with the entity the span points
 * at, and moves these three fields through JSON, a flat buffer table and a parcel. In pack, the
 * nested entity table is finished first and its offset is then stored in slot 2 of a three-slot
 * table. On the way back, initFromBuffer rebuilds the entity as an EntityModel from that slot. The
 * parcel path writes the two ints and then the entity as a parcelable, and a visitor walk moves
 * from the range into its entity.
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
 * GraphQL model for one entity span in text: offset and length with the entity it refers to.
 */
@AutoGenJsonDeserializer
@JsonDeserialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModelDeserializer.class)
@AutoGenJsonSerializer
@JsonSerialize(using = CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModelSerializer.class)
public final class CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel implements Flattenable, CommonGraphQL2Interfaces$DefaultTextWithEntitiesLongFields$Ranges, Cloneable {
    /**
     * Reached when the parent text model's parcel constructor reads its range list through
     * readArrayList with this class's loader.
     */
    public static final Parcelable.Creator<CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel> CREATOR = new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$1();
    /**
     * Every constructor here starts this at 0.
     */
    public int flags;
    /**
     * May be null, and accept checks for that before it visits an entity.
     */
    @JsonProperty("entity")
    @Nullable
    CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel entity;
    /**
     * Primitive int, so readers get a number, never null; the parcel and flat buffer paths each
     * carry it as an int.
     */
    @JsonProperty("length")
    int length;
    @JsonProperty("offset")
    int offset;

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // One static map owned by the deserializer, shared by every instance instead of copied per
        // model.
        return CommonGraphQL2Models_DefaultTextWithEntitiesLongFieldsModel_RangesModelDeserializer.jsonFieldMap;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Object.clone makes a shallow copy, so the clone and the original share the same
        // EntityModel; a change to the entity through one shows in the other.
        return super.clone();
    }

    /**
     * The byte argument only tells this constructor apart from the private Parcel one.
     */
    CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    public CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel() {
        // Routes the no-argument case through a fresh builder, so both public ways of making a
        // model end in the same builder constructor.
        this(new CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$Builder());
    }

    private CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$Builder builder) {
        this.flags = 0;
        this.offset = builder.offset;
        this.length = builder.length;
        this.entity = builder.entity;
    }

    /**
     * Reads offset, length, entity, matching the order writeToParcel uses.
     */
    private CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel(Parcel parcel) {
        this.flags = 0;
        this.offset = parcel.readInt();
        this.length = parcel.readInt();
        // Uses the entity class's own loader so the parcel can find EntityModel's CREATOR when it
        // rebuilds the nested object.
        this.entity = (CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel) parcel.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel.class.getClassLoader());
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The entity table is built before startTable, since a nested table cannot be created
        // while this one is open.
        int entityOffset = flatBufferBuilder.createModel(this.entity);
        // Three slots: 0 offset, 1 length, 2 entity offset; initFromBuffer uses the same indexes.
        flatBufferBuilder.startTable(3);
        flatBufferBuilder.addInt(0, this.offset);
        flatBufferBuilder.addInt(1, this.length);
        flatBufferBuilder.addOffset(2, entityOffset);
        return flatBufferBuilder.endTable();
    }

    /**
     * The argument i is this table's position in byteBuffer, and every read below is relative to
     * it.
     */
    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        this.offset = FlatBuffer.readInt(byteBuffer, i, 0);
        this.length = FlatBuffer.readInt(byteBuffer, i, 1);
        // Slot 2 holds the offset that pack stored for the entity; readModel turns it back into an
        // EntityModel of the given class.
        this.entity = FlatBuffer.readModel(byteBuffer, i, 2, CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel$RangesModel$EntityModel.class);
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed type tag for this model, whatever the entity inside holds.
        return GraphQLObjectType$ObjectType.EntityAtRange;
    }

    /**
     * The entity is visited only when the visitor returns true for this range and an entity is
     * present.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.entity != null) {
            this.entity.accept(graphQLModelVisitor);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Order must match the Parcel constructor: offset, length, entity.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.offset);
        parcel.writeInt(this.length);
        // The entity goes last and is written as a full parcelable, so its own writeToParcel order
        // is nested inside this one.
        parcel.writeParcelable(this.entity, flags);
    }
}
