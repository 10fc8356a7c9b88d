/*
 * A single-field model that moves one id through four channels: Jackson JSON through the named
 * serializer and deserializer, Android parcels through CREATOR, FlatBuffers through pack and
 * initFromBuffer, and a shallow clone. Each channel reads the id back from exactly where its
 * writer put it. writeToParcel writes one string that the parcel constructor reads, and pack fills
 * slot 0, which initFromBuffer reads. Adding a field means changing every such pair together.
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
 * The profile that a contact stands for, by its id; JSON, Parcel and FlatBuffer forms carry the
 * id alone.
 */
@JsonDeserialize(using = PersonCardGraphQLModels_PersonCardRepresentedProfileFieldsModelDeserializer.class)
@JsonSerialize(using = PersonCardGraphQLModels_PersonCardRepresentedProfileFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel
    implements PersonCardGraphQLInterfaces$PersonCardRepresentedProfileFields, Flattenable, Cloneable {

    /**
     * Android rebuilds the model through createFromParcel, which calls the private Parcel
     * constructor. That constructor reads back the one string that writeToParcel wrote.
     */
    public static final Parcelable.Creator<PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel> CREATOR = new Parcelable.Creator<PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel>() {
        public PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel createFromParcel(Parcel parcel) {
            return new PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel(parcel);
        }

        public PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel[] newArray(int size) {
            return new PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel[size];
        }
    };
    /**
     * Jackson maps the JSON key id to this field. It stays null when nothing sets it.
     */
    @JsonProperty("id")
    @Nullable
    String id;

    /**
     * Goes through an empty builder, so a model made this way has a null id.
     */
    public PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel() {
        this(new PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel$Builder());
    }

    private PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel(Parcel parcel) {
        // readString returns what writeString stored, and that can be null.
        this.id = parcel.readString();
    }

    private PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel(PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel$Builder builder) {
        this.id = builder.id;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This is the only value written. It must stay matched to the single readString in the
        // parcel constructor.
        parcel.writeString(this.id);
    }

    @Override
    public final Object clone() {
        try {
            // The class implements Cloneable, so Object.clone makes a shallow copy that shares the
            // immutable id string. The catch exists only because CloneNotSupportedException is
            // checked. sneakyThrow rethrows any throwable unchanged.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static table, so the model and its JSON reader use one list
        // of field names.
        return PersonCardGraphQLModels_PersonCardRepresentedProfileFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Profile;
    }

    /** A leaf: the visitor is called on this model alone. */
    @Override
    public final void accept(GraphQLModelVisitor graphqlmodelvisitor) {
        graphqlmodelvisitor.visit(this);
    }

    /** One slot: 0 for the id, the slot initFromBuffer reads. */
    public final int pack(FlatBufferBuilder flatbufferbuilder) {
        flatbufferbuilder.startObject(1);
        flatbufferbuilder.addString(0, this.id);
        return flatbufferbuilder.endObject();
    }

    public final void initFromBuffer(ByteBuffer bytebuffer, int position) {
        // Reads the string in slot 0 of the table at position, the slot pack writes. It replaces
        // the current id, which mutates this model in place.
        this.id = FlatBuffer.getString(bytebuffer, position, 0);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails at run time. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
