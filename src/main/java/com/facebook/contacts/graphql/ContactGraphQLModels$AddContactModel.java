/*
 * Holds the result of a contact-creation mutation as one nullable nested contact model. The model
 * is filled either from a builder or from an Android Parcel, and it is mapped to and from JSON by
 * the serializer and deserializer named in its annotations. Parcel reading and writing must stay
 * in step, because the contact travels as a single parcelable. A visitor reaches the nested
 * contact only when it accepts this node first.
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

@JsonDeserialize(using = ContactGraphQLModels_AddContactModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_AddContactModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$AddContactModel implements ContactGraphQLInterfaces$AddContact, Cloneable {
    public int cachedHashCode;
    public static final Parcelable.Creator<ContactGraphQLModels$AddContactModel> CREATOR = new ContactGraphQLModels$AddContactModel$1();
    @JsonProperty("contact")
    @Nullable
    final ContactGraphQLModels$ContactModel contact;

    // Called by CREATOR when reading from a parcel.
    ContactGraphQLModels$AddContactModel(Parcel parcel, byte dummy) {
        // The byte argument is ignored. It only gives this constructor a signature that differs
        // from the private parcel constructor it hands off to.
        this(parcel);
    }

    private ContactGraphQLModels$AddContactModel() {
        // Builds from a fresh builder, so contact takes whatever value that builder starts with.
        this(new ContactGraphQLModels$AddContactModel$Builder());
    }

    @Nullable
    public final ContactGraphQLModels$ContactModel getContact() {
        return this.contact;
    }

    private ContactGraphQLModels$AddContactModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Reads back the one parcelable that writeToParcel writes. The contact class's loader is
        // passed so the nested type can be resolved, and a null written there reads back as null.
        this.contact = (ContactGraphQLModels$ContactModel) parcel.readParcelable(ContactGraphQLModels$ContactModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.contact, flags);
    }

    @Override
    public final Object clone() {
        try {
            // The class implements Cloneable, so Object.clone does not throw here. The copy is
            // shallow, so it shares the same contact object with this instance.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private ContactGraphQLModels$AddContactModel(ContactGraphQLModels$AddContactModel$Builder builder) {
        this.cachedHashCode = 0;
        this.contact = builder.contact;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ContactGraphQLModels_AddContactModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ContactCreateResponsePayload;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The nested contact is visited only when visit returns true for this node and contact is
        // not null.
        if (graphQLModelVisitor.visit(this) && this.contact != null) {
            this.contact.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, and the cast is erased. The
        // original throwable therefore propagates unchanged. The RuntimeException return type lets
        // callers write throw, so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
