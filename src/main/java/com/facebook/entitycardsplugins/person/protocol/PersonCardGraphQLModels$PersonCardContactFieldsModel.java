/*
 * Holds a contact's id and the profile it represents, and moves them between Jackson JSON through
 * the annotated generated classes, Android Parcels, FlatBuffer tables and builder values.
 * writeToParcel and the Parcel constructor share one field order, and pack and initFromBuffer
 * share slots 0 and 1, so each pair must change together.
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

@JsonDeserialize(using = PersonCardGraphQLModels_PersonCardContactFieldsModelDeserializer.class)
@JsonSerialize(using = PersonCardGraphQLModels_PersonCardContactFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PersonCardGraphQLModels$PersonCardContactFieldsModel
    implements PersonCardGraphQLInterfaces$PersonCardContactFields, Flattenable, Cloneable {

    /**
     * Recreates a model through the private Parcel constructor; newArray only sizes the array.
     */
    public static final Parcelable.Creator<PersonCardGraphQLModels$PersonCardContactFieldsModel> CREATOR = new Parcelable.Creator<PersonCardGraphQLModels$PersonCardContactFieldsModel>() {
        public PersonCardGraphQLModels$PersonCardContactFieldsModel createFromParcel(Parcel parcel) {
            return new PersonCardGraphQLModels$PersonCardContactFieldsModel(parcel);
        }

        public PersonCardGraphQLModels$PersonCardContactFieldsModel[] newArray(int size) {
            return new PersonCardGraphQLModels$PersonCardContactFieldsModel[size];
        }
    };
    /**
     * The field initializer gives both constructors a starting hash cache of 0, since neither
     * constructor body sets it.
     */
    public int hashCache = 0;
    @JsonProperty("id")
    @Nullable
    String id;
    @JsonProperty("represented_profile")
    @Nullable
    PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel representedProfile;

    /**
     * Starts from a fresh builder, so both fields take the builder's defaults.
     */
    public PersonCardGraphQLModels$PersonCardContactFieldsModel() {
        this(new PersonCardGraphQLModels$PersonCardContactFieldsModel$Builder());
    }

    /**
     * Reads id then the represented profile, the same order writeToParcel uses; a null profile
     * written by writeParcelable reads back as null.
     */
    private PersonCardGraphQLModels$PersonCardContactFieldsModel(Parcel parcel) {
        this.id = parcel.readString();
        this.representedProfile = (PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel)parcel.readParcelable(PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.id);
        parcel.writeParcelable(this.representedProfile, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the represented profile is shared with the clone, not duplicated.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private PersonCardGraphQLModels$PersonCardContactFieldsModel(PersonCardGraphQLModels$PersonCardContactFieldsModel$Builder builder) {
        this.id = builder.id;
        this.representedProfile = builder.representedProfile;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id serves as the key and is null when unset.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PersonCardGraphQLModels_PersonCardContactFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant answer; nothing in the fields changes it.
        return GraphQLObjectType$ObjectType.Contact;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphqlmodelvisitor) {
        // The && short-circuits, so the represented profile is visited only when visit returns
        // true and the profile is non-null.
        if (graphqlmodelvisitor.visit(this) && this.representedProfile != null) {
            this.representedProfile.accept(graphqlmodelvisitor);
        }
    }

    public final int pack(FlatBufferBuilder flatbufferbuilder) {
        // The child table is written before startObject, because no other table can be built while
        // the contact table is open.
        int representedProfileOffset = flatbufferbuilder.writeModel(this.representedProfile);
        // Two slots: 0 holds the id string and 1 the offset of the represented profile table.
        flatbufferbuilder.startObject(2);
        flatbufferbuilder.addString(0, this.id);
        flatbufferbuilder.addOffset(1, representedProfileOffset);
        return flatbufferbuilder.endObject();
    }

    public final void initFromBuffer(ByteBuffer bytebuffer, int position) {
        // Overwrites both fields from the table at the given position, using the slot numbers from
        // pack.
        this.id = FlatBuffer.getString(bytebuffer, position, 0);
        this.representedProfile = FlatBuffer.getFlattenable(bytebuffer, position, 1, com.facebook.entitycardsplugins.person.protocol.PersonCardGraphQLModels$PersonCardRepresentedProfileFieldsModel.class);
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast never fails; the return type only lets callers write throw
        // sneakyThrow(thrown).
        throw (T) thrown;
    }

}
