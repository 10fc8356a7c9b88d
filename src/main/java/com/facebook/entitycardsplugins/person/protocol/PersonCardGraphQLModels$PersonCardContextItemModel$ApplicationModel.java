/*
 * Holds an application's id and name as a GraphQL model that Android can rebuild from a Parcel
 * through CREATOR, that can be packed into and read back from a FlatBuffer table, and that a model
 * visitor can walk. writeToParcel and the Parcel constructor must agree on field order, and pack
 * and initFromBuffer must agree on slot numbers. JSON goes through the generated deserializer and
 * serializer named in the annotations.
 */
package com.facebook.entitycardsplugins.person.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.flatbuffers.FlatBuffer;
import com.facebook.flatbuffers.FlatBufferBuilder;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.nio.ByteBuffer;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * GraphQL application model with just an id and a name, kept in the same field order across Parcel
 * and FlatBuffer.
 */
@JsonDeserialize(using = PersonCardGraphQLModels_PersonCardContextItemModel_ApplicationModelDeserializer.class)
@JsonSerialize(using = PersonCardGraphQLModels_PersonCardContextItemModel_ApplicationModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel
    implements PersonCardGraphQLInterfaces$PersonCardContextItem$Application, Flattenable, Cloneable {

    /**
     * Parcel calls createFromParcel to rebuild a model, which hands the parcel to the private
     * constructor so the strings are read in writeToParcel's order.
     */
    public static final Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel> CREATOR = new Parcelable.Creator<PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel>() {
        public PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel createFromParcel(Parcel parcel) {
            return new PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel(parcel);
        }

        public PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel[] newArray(int size) {
            // Only allocates the array; every element starts as null.
            return new PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel[size];
        }
    };
    public int hashCache = 0;
    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("name")
    @Nullable
    String name;

    /**
     * Builds from a fresh Builder, so both fields take whatever values that Builder starts with.
     */
    public PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel() {
        this(new PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel$Builder());
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    /**
     * Reads id then name, matching the writeToParcel order; swapping one side alone swaps the two
     * strings.
     */
    private PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel(Parcel parcel) {
        this.id = parcel.readString();
        this.name = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeString accepts null and readString returns null for it, so a missing id or name
        // survives the round trip.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
    }

    @Override
    public final Object clone() {
        try {
            // Both fields are immutable Strings, so the shallow copy can be changed without
            // affecting the source; hashCache is copied as it stands.
            return super.clone();
        } catch (Throwable thrown) {
            // Object.clone throws CloneNotSupportedException only when Cloneable is absent, and
            // this class implements it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies the Builder's values directly with no checks, so either field may be null.
     */
    private PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel(PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel$Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
    }

    /**
     * The id serves as the primary key and may be null.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance reports the same field
        // map.
        return PersonCardGraphQLModels_PersonCardContextItemModel_ApplicationModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is fixed at Application whatever the fields hold.
        return GraphQLObjectType$ObjectType.Application;
    }

    /**
     * Has no nested models, so only this object is visited and the visit result is ignored.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphqlmodelvisitor) {
        graphqlmodelvisitor.visit(this);
    }

    /**
     * Two string slots, 0 for id and 1 for name, matching the slots unpackFrom reads.
     */
    public final int pack(FlatBufferBuilder flatbufferbuilder) {
        // Adding a field means raising this count and using slot 2 onward, so existing slots keep
        // their meaning for buffers already written.
        flatbufferbuilder.startObject(2);
        flatbufferbuilder.addString(0, this.id);
        flatbufferbuilder.addString(1, this.name);
        return flatbufferbuilder.endObject();
    }

    /**
     * Overwrites both fields from the table at position, reading slot 0 as id and slot 1 as name,
     * the same numbers pack writes.
     */
    public final void initFromBuffer(ByteBuffer bytebuffer, int position) {
        this.id = FlatBuffer.getString(bytebuffer, position, 0);
        this.name = FlatBuffer.getString(bytebuffer, position, 1);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
