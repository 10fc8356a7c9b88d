/*
 * Represents one entry in a contact change list: a removed value held as a string and an added
 * contact model, either of which may be null. Callers read the added side through getContact,
 * typed as the contact interface, and the removed side through getRemoved. Instances round-trip
 * through an Android Parcel with removed written before added, through JSON by the annotated
 * serializer pair, and through a builder. clone is shallow, and a GraphQL visitor walks into the
 * added contact only.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModel_DeltasModel_NodesModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModel_DeltasModel_NodesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel implements ContactGraphQLInterfaces$FetchContactsDeltaQuery$MessengerContacts$Deltas$Nodes, Cloneable {
    /**
     * Android calls this creator to rebuild entries; createFromParcel goes through the
     * package-private constructor, which forwards to the private Parcel constructor.
     */
    public static final Parcelable.Creator<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel>() {
        @Override
        public final ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel createFromParcel(Parcel source) {
            return new ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel(source, (byte) 0);
        }

        @Override
        public final ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel[] newArray(int size) {
            return new ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel[size];
        }
    };
    public int cachedHash = 0;
    /**
     * A plain string, parcelled with writeString and never passed to the visitor.
     */
    @JsonProperty("removed")
    @Nullable
    final String removed;
    @JsonProperty("added")
    @Nullable
    final ContactGraphQLModels$ContactModel added;

    /**
     * Returns null when no contact was added; the private getAdded keeps the concrete model type
     * inside the class while this override exposes the interface.
     */
    @Override
    public final ContactGraphQLInterfaces$Contact getContact() {
        return getAdded();
    }

    /**
     * The byte argument is ignored; it only separates this creator entry point from the private
     * Parcel constructor.
     */
    ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Starts from a freshly created builder, so both fields take whatever values that builder
     * begins with.
     */
    private ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel() {
        this(new ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel$Builder());
    }

    @Override
    @Nullable
    public final String getRemoved() {
        return this.removed;
    }

    @Nullable
    private ContactGraphQLModels$ContactModel getAdded() {
        return this.added;
    }

    private ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel(Parcel source) {
        // Reads mirror writeToParcel, the string first and the parcelable contact second;
        // readString returns null when a null string was written, so an entry with nothing removed
        // survives the round trip.
        this.removed = source.readString();
        this.added = (ContactGraphQLModels$ContactModel) source.readParcelable(ContactGraphQLModels$ContactModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.removed);
        parcel.writeParcelable(this.added, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the field references, so the clone shares the same added contact
            // model.
            return super.clone();
        } catch (Throwable thrown) {
            // Object.clone does not throw here because the class is Cloneable; the checked
            // exception would be rethrown unchecked, and the throw keyword marks the end of the
            // method for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    private ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel(ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel$Builder builder) {
        this.removed = builder.removed;
        this.added = builder.added;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which every entry shares.
        return ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModel_DeltasModel_NodesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always MessengerContactsDelta, whether the entry adds, removes or holds neither.
        return GraphQLObjectType$ObjectType.MessengerContactsDelta;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false visit result or a null added contact ends the walk; removed has no model to
        // visit.
        if (graphQLModelVisitor.visit(this) && this.added != null) {
            this.added.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
