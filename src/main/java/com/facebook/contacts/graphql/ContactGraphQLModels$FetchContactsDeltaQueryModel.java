/*
 * Top of the contact change query result: a Viewer-typed model whose only field leads to the
 * messenger contacts connection, then to its deltas page, and from there to the change entries and
 * page info. Instances come from a builder, from the annotated JSON deserializer or from an
 * Android Parcel, and clone copies only the reference to the nested model. A GraphQL visitor that
 * accepts this model is passed down that chain, and each level checks its own child for null.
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

@JsonDeserialize(using = ContactGraphQLModels_FetchContactsDeltaQueryModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_FetchContactsDeltaQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$FetchContactsDeltaQueryModel implements ContactGraphQLInterfaces$FetchContactsDeltaQuery, Cloneable {
    /**
     * Android calls this creator to rebuild the result; createFromParcel forwards through the
     * package-private constructor to the private Parcel one.
     */
    public static final Parcelable.Creator<ContactGraphQLModels$FetchContactsDeltaQueryModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$FetchContactsDeltaQueryModel>() {
        @Override
        public final ContactGraphQLModels$FetchContactsDeltaQueryModel createFromParcel(Parcel source) {
            return new ContactGraphQLModels$FetchContactsDeltaQueryModel(source, (byte) 0);
        }

        @Override
        public final ContactGraphQLModels$FetchContactsDeltaQueryModel[] newArray(int size) {
            return new ContactGraphQLModels$FetchContactsDeltaQueryModel[size];
        }
    };
    public int cachedHash = 0;
    /**
     * May be null; accept skips it when null, and getMessengerContacts hands null to the caller.
     */
    @JsonProperty("messenger_contacts")
    @Nullable
    final ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel messengerContacts;

    /**
     * Exposes the connection as its interface type; callers must handle a null result before
     * asking for deltas.
     */
    @Override
    public final ContactGraphQLInterfaces$FetchContactsDeltaQuery$MessengerContacts getMessengerContacts() {
        return getMessengerContactsModel();
    }

    /**
     * The byte argument is ignored; it only separates this creator entry point from the private
     * Parcel constructor.
     */
    ContactGraphQLModels$FetchContactsDeltaQueryModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Starts from a freshly created builder, so the field takes whatever value that builder begins
     * with.
     */
    private ContactGraphQLModels$FetchContactsDeltaQueryModel() {
        this(new ContactGraphQLModels$FetchContactsDeltaQueryModel$Builder());
    }

    @Nullable
    private ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel getMessengerContactsModel() {
        return this.messengerContacts;
    }

    private ContactGraphQLModels$FetchContactsDeltaQueryModel(Parcel source) {
        // The whole nested chain is rebuilt here, because each level's readParcelable calls the
        // next level's creator.
        this.messengerContacts = (ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel) source.readParcelable(ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writing this one field parcels the full chain below it, each nested model writing its
        // own fields in turn.
        parcel.writeParcelable(this.messengerContacts, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the reference, so the clone shares the whole nested chain with
            // the original.
            return super.clone();
        } catch (Throwable thrown) {
            // Object.clone does not throw here because the class is Cloneable; the checked
            // exception would be rethrown unchecked, and the throw keyword ends the method for the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    private ContactGraphQLModels$FetchContactsDeltaQueryModel(ContactGraphQLModels$FetchContactsDeltaQueryModel$Builder builder) {
        this.messengerContacts = builder.messengerContacts;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which every instance shares.
        return ContactGraphQLModels_FetchContactsDeltaQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Viewer, the root type of this query result.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // visit decides whether the walk continues; a false result or a null connection stops it
        // before any nested model is seen.
        if (graphQLModelVisitor.visit(this) && this.messengerContacts != null) {
            this.messengerContacts.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
