/*
 * Holds the entity a text range refers to, as a nullable object type plus id, name and url
 * strings, and converts it among Parcels, a four-slot flat buffer table, the JSON field map and a
 * full GraphQLEntity. In Parcels the object type travels as a Parcelable, but in the flat buffer
 * only its type name string is stored, so initFromBuffer makes a fresh GraphQLObjectType from that
 * name. Parcel writing and reading, and pack and initFromBuffer, each rely on one shared field
 * order; changing one side without the other shifts every value.
 */
package com.facebook.graphql.querybuilder.convertible;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLEntity$Builder;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * The entity a text range points at: its type, id, name and url.
 */
public final class ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel implements Parcelable, Flattenable, GraphQLVisitableModel, Cloneable {
    /**
     * Maps each JSON key to the field it fills; built once when the class loads and handed out by
     * getGraphQLFieldNameToJsonFieldMap.
     */
    private static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        try {
            Class<?> c = ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel.class;
            // ImmutableMap.of keeps these four entries in this order and rejects a repeated key,
            // so a duplicate added here fails at class load.
            FIELD_NAME_TO_JSON_FIELD_MAP = ImmutableMap.of(
                "__type__", FbJsonField.jsonField(c.getDeclaredField("graphqlObjectType")),
                "id", FbJsonField.jsonField(c.getDeclaredField("id")),
                "name", FbJsonField.jsonField(c.getDeclaredField("name")),
                "url", FbJsonField.jsonField(c.getDeclaredField("url")));
        } catch (NoSuchFieldException e) {
            // propagate wraps the checked NoSuchFieldException in a RuntimeException, which a
            // static initializer turns into ExceptionInInitializerError, so a renamed field breaks
            // the class at load instead of leaving the map short.
            throw Throwables.propagate(e);
        }
    }

    /**
     * Parcel rebuilding goes through the private Parcel constructor.
     */
    public static final Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel> CREATOR = new Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel>() {
        @Override
        public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel createFromParcel(Parcel parcel) {
            return new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel(parcel);
        }

        @Override
        public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel[] newArray(int size) {
            return new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel[size];
        }
    };

    /**
     * Kept under the JSON key __type__; in a flat buffer only its type name is stored.
     */
    @Nullable
    @JsonProperty("__type__")
    GraphQLObjectType graphqlObjectType;
    @Nullable
    @JsonProperty("id")
    String id;
    @Nullable
    @JsonProperty("name")
    String name;
    @Nullable
    @JsonProperty("url")
    String url;

    /**
     * Leaves every field null; no code outside the class can call it directly.
     */
    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel() {
    }

    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesLongFieldsModel$RangesModel$EntityModel(Parcel parcel) {
        // Same order as writeToParcel.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.name = parcel.readString();
        this.url = parcel.readString();
    }

    /**
     * Copies all four fields into a new GraphQLEntity builder; url goes to the builder's
     * urlString.
     */
    public final GraphQLEntity toGraphQLEntity() {
        GraphQLEntity$Builder builder = new GraphQLEntity$Builder();
        builder.objectType = this.graphqlObjectType;
        builder.id = this.id;
        builder.name = this.name;
        builder.urlString = this.url;
        return builder.build();
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable also records the class name so readParcelable can find it with the given
        // class loader, and a null type is read back as null; the three strings follow in id,
        // name, url order.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.url);
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The same static map on every call; ImmutableMap rejects writes, so callers cannot change
        // it.
        return FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A fixed type for this model, not the stored graphqlObjectType, which may be null or
        // differ.
        return GraphQLObjectType$ObjectType.Entity;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    @Override
    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // Strings are written ahead of the table. Slots: 0 type name, 1 id, 2 name, 3 url.
        int typeOffset = flatBufferBuilder.createFlattenable(this.graphqlObjectType == null ? null : this.graphqlObjectType.getTypeName());
        int idOffset = flatBufferBuilder.createFlattenable(this.id);
        int nameOffset = flatBufferBuilder.createFlattenable(this.name);
        int urlOffset = flatBufferBuilder.createFlattenable(this.url);
        // The slot count 4 must cover the highest index used below, 3.
        flatBufferBuilder.startTable(4);
        flatBufferBuilder.addReference(0, typeOffset);
        flatBufferBuilder.addReference(1, idOffset);
        flatBufferBuilder.addReference(2, nameOffset);
        flatBufferBuilder.addReference(3, urlOffset);
        // The returned offset is what a parent table stores to reach this entity.
        return flatBufferBuilder.endTable();
    }

    @Override
    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Slot indexes here must match those pack used.
        String typeName = FlatBuffer.getString(byteBuffer, i, 0);
        // An absent name gives a null type; otherwise a new GraphQLObjectType is made from the
        // name, so the packed instance itself is not kept.
        this.graphqlObjectType = typeName == null ? null : new GraphQLObjectType(typeName);
        this.id = FlatBuffer.getString(byteBuffer, i, 1);
        this.name = FlatBuffer.getString(byteBuffer, i, 2);
        this.url = FlatBuffer.getString(byteBuffer, i, 3);
    }
}
