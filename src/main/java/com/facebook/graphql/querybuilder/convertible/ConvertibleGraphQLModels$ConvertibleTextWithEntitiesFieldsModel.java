/*
 * Holds one nullable text string from a GraphQL text-with-entities response and moves it between
 * four forms: Jackson JSON through the deserializer and serializer named in the annotations,
 * Android Parcels, a flat buffer table, and a full GraphQLTextWithEntities. Each transport carries
 * the text alone, so the Parcel constructor and writeToParcel, and pack and initFromBuffer, must
 * stay paired; a new field means changing both sides of every pair. The JSON field map is not kept
 * here but shared with the deserializer.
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
import com.facebook.graphql.model.GeneratedGraphQLTextWithEntities$Builder;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Text model with only the plain text; ConvertibleTextWithEntitiesLongFieldsModel adds the entity
 * ranges.
 */
@JsonDeserialize(using = ConvertibleGraphQLModels_ConvertibleTextWithEntitiesFieldsModelDeserializer.class)
@JsonSerialize(using = ConvertibleGraphQLModels_ConvertibleTextWithEntitiesFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel implements Flattenable, ConvertibleGraphQLInterfaces$ConvertibleTextWithEntitiesFields, Cloneable {
    /**
     * Rebuilds instances through the private Parcel constructor, which reads back the one string
     * writeToParcel wrote.
     */
    public static final Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel> CREATOR = new Parcelable.Creator<ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel>() {
        public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel createFromParcel(Parcel parcel) {
            return new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel(parcel);
        }

        public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel[] newArray(int size) {
            return new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel[size];
        }
    };
    /**
     * Null when the JSON had no text; Parcel.writeString and readString carry a null through as
     * null.
     */
    @Nullable
    @JsonProperty("text")
    String text;

    /**
     * Goes through an empty builder, so text starts null.
     */
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel() {
        this(new ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel$Builder(), (byte) 0);
    }

    /**
     * The byte parameter only sets this signature apart from the public no-argument one, so the
     * builder outside the class can call it.
     */
    ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel(ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel$Builder builder, byte b) {
        // Copies the builder's text reference, so a later reassignment of the builder's field does
        // not reach this model.
        this.text = builder.text;
    }

    private ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel(Parcel parcel) {
        this.text = parcel.readString();
    }

    @Override
    public final GraphQLTextWithEntities toGraphQLTextWithEntities() {
        // The new GraphQLTextWithEntities carries only the text, since this model holds no entity
        // ranges.
        GeneratedGraphQLTextWithEntities$Builder builder = new GeneratedGraphQLTextWithEntities$Builder();
        builder.setText(this.text);
        return builder.build();
    }

    @Override
    @Nullable
    public final String getText() {
        return this.text;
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
        // The only value written; the Parcel constructor must read exactly this one string.
        parcel.writeString(this.text);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so the first call loads that class and runs its
        // static blocks if nothing has done so yet.
        return ConvertibleGraphQLModels_ConvertibleTextWithEntitiesFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always TextWithEntities, whatever the text holds.
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // There are no children, so the visitor's result is ignored.
        graphQLModelVisitor.visit(this);
    }

    public final int pack(FlatBufferBuilder flatBufferBuilder) {
        // One slot, 0, for the text; initFromBuffer reads the same one.
        flatBufferBuilder.startTable(1);
        flatBufferBuilder.addString(0, this.text);
        // The offset endTable returns is what a parent table stores to reach this one.
        return flatBufferBuilder.endTable();
    }

    public final void initFromBuffer(ByteBuffer byteBuffer, int i) {
        // Overwrites text in place, so an existing model can be refilled from a buffer.
        this.text = FlatBuffer.getString(byteBuffer, i, 0);
    }
}
