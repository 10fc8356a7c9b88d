/*
 * Holds the result of looking up a contact by profile id: the object type reported in the
 * "__type__" JSON field and the matching contact model. Like the other models it is built by
 * Jackson, by a builder or from an Android Parcel, keeps both fields final, and parcels them in
 * the order type, then contact. getGraphQLType always answers Node, whatever the stored type says.
 * accept descends only into the contact, never into the stored type.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ContactGraphQLModels_FetchContactByProfileIdQueryModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_FetchContactByProfileIdQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$FetchContactByProfileIdQueryModel implements ContactGraphQLInterfaces$FetchContactByProfileIdQuery, Cloneable {
    public static final Parcelable.Creator<ContactGraphQLModels$FetchContactByProfileIdQueryModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$FetchContactByProfileIdQueryModel>() {
        @Override
        public final ContactGraphQLModels$FetchContactByProfileIdQueryModel createFromParcel(Parcel source) {
            return new ContactGraphQLModels$FetchContactByProfileIdQueryModel(source);
        }

        @Override
        public final ContactGraphQLModels$FetchContactByProfileIdQueryModel[] newArray(int size) {
            return new ContactGraphQLModels$FetchContactByProfileIdQueryModel[size];
        }
    };
    /**
     * Set to 0 in both constructors and not written to the Parcel, so a parcelled copy comes back
     * with 0.
     */
    public int flags;
    /**
     * Filled from the response's "__type__" field, so its value depends on the data, unlike the
     * constant returned by getGraphQLType.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("messenger_contact")
    @Nullable
    final ContactGraphQLModels$ContactModel messengerContact;

    /**
     * Exposes the contact through its interface type; the result is null when the response carried
     * no contact.
     */
    @Override
    public final ContactGraphQLInterfaces$Contact getMessengerContact() {
        return getMessengerContactModel();
    }

    /**
     * Builds from a fresh builder, so both fields take the builder's defaults.
     */
    private ContactGraphQLModels$FetchContactByProfileIdQueryModel() {
        this(new ContactGraphQLModels$FetchContactByProfileIdQueryModel$Builder());
    }

    @Nullable
    private ContactGraphQLModels$ContactModel getMessengerContactModel() {
        return this.messengerContact;
    }

    private ContactGraphQLModels$FetchContactByProfileIdQueryModel(Parcel source) {
        this.flags = 0;
        // The type is read back as a Parcelable, and writeToParcel must keep the same order, type
        // first and then contact.
        this.graphqlObjectType = (GraphQLObjectType) source.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.messengerContact = (ContactGraphQLModels$ContactModel) source.readParcelable(ContactGraphQLModels$ContactModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeParcelable(this.messengerContact, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same type and contact instances as the original.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private ContactGraphQLModels$FetchContactByProfileIdQueryModel(ContactGraphQLModels$FetchContactByProfileIdQueryModel$Builder builder) {
        this.flags = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.messengerContact = builder.messengerContact;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ContactGraphQLModels_FetchContactByProfileIdQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Because of the short-circuit, either a false from visit or a missing contact skips the
        // descent into the contact.
        if (graphQLModelVisitor.visit(this) && this.messengerContact != null) {
            this.messengerContact.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable escape unchanged without being declared or
        // wrapped.
        throw (T) thrown;
    }
}
