/*
 * Holds one entity range of a text (an offset, a length and an optional nested entity model) and
 * moves it between JSON, Android Parcels and a three-slot flat-buffer table. Jackson reads and
 * writes it through the serializer classes named in its annotations, Parcels copy it through
 * CREATOR and writeToParcel, and pack and initFromBuffer write and read the table.
 * toGraphQLEntityAtRange converts it, entity included, into a GraphQLEntityAtRange, and accept
 * lets a visitor walk from the range into its entity. Each path handles the same three fields, so
 * a new field has to be added to every one of them.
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
import com.facebook.graphql.model.GraphQLEntityAtRange;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLEntityAtRange$Builder;

@JsonDeserialize(using = ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModel_RangesModelDeserializer.class)
@JsonSerialize(using = ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModel_RangesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel implements Flattenable, ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesLongFields$Ranges, Cloneable {
    /**
     * Rebuilds a range from a Parcel through the private Parcel constructor, whose reads follow
     * the order writeToParcel writes.
     */
    public static final Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel> CREATOR = new Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel>() {
        public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel createFromParcel(Parcel parcel) {
            return new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel(parcel, (byte) 0);
        }

        public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel[] newArray(int size) {
            return new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel[size];
        }
    };
    @JsonProperty("entity")
    @Nullable
    ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel entity;
    @JsonProperty("length")
    int length;
    @JsonProperty("offset")
    int offset;
    /**
     * Both constructors set this to 0, and neither initFromBuffer nor clone changes it, so a clone
     * keeps its source's value.
     */
    public int version;

    @Override
    public final Object clone() {
        // Object.clone makes a shallow copy, so the clone shares the same entity object as this
        // range.
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The byte argument is never read; this only forwards to the private Parcel constructor.
     */
    ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel(Parcel parcel, byte marker) {
        this(parcel);
    }

    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel() {
        this(new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$Builder());
    }

    @Deprecated
    public final GraphQLEntityAtRange toGraphQLEntityAtRange() {
        // Offset and length are copied unchanged, so a range with offset 4 and length 6 gives a
        // result with offset 4 and length 6.
        GraphQLEntityAtRange$Builder builder = new GraphQLEntityAtRange$Builder();
        builder.setOffset(this.offset);
        builder.setLength(this.length);
        // When entity is null, setEntity is skipped and the builder keeps its own entity value.
        if (this.entity != null) {
            builder.setEntity(this.entity.toGraphQLEntity());
        }
        return builder.build();
    }

    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel(Parcel parcel) {
        this.version = 0;
        // Reads offset, length, then entity, the exact order writeToParcel writes them; swapping
        // two reads would mix up the fields of every parceled range.
        this.offset = parcel.readInt();
        this.length = parcel.readInt();
        this.entity = (ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.offset);
        parcel.writeInt(this.length);
        parcel.writeParcelable(this.entity, flags);
    }

    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$Builder builder) {
        this.version = 0;
        // Copies the builder's three values with no checks or defaults, so a null builder entity
        // stays null here.
        this.offset = builder.offset;
        this.length = builder.length;
        this.entity = builder.entity;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ConvertibleGraphQLModels_ConvertibleTextWithEntitiesLongFieldsModel_RangesModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.EntityAtRange;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // If visit returns false, the walk stops here and the entity is not visited.
        if (graphQLModelVisitor.visit(this) && this.entity != null) {
            this.entity.accept(graphQLModelVisitor);
        }
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // The entity table is built first because a flat-buffer table cannot be started while
        // another is open; its offset then goes into slot 2 as a reference.
        int entityOffset = flatBufferBuilder.createFlattenable(this.entity);
        // There are three slots: 0 offset, 1 length, 2 entity. initFromBuffer reads the same
        // indices, so the two must change together.
        flatBufferBuilder.startTable(3);
        flatBufferBuilder.addInt(0, this.offset);
        flatBufferBuilder.addInt(1, this.length);
        flatBufferBuilder.addReference(2, entityOffset);
        return flatBufferBuilder.endTable();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // i is this table's position in byteBuffer, and slots 0, 1 and 2 must match the indices
        // used in pack.
        this.offset = FlatBuffer.getInt(byteBuffer, i, 0);
        this.length = FlatBuffer.getInt(byteBuffer, i, 1);
        this.entity = FlatBuffer.getFlattenable(byteBuffer, i, 2, ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel.class);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
