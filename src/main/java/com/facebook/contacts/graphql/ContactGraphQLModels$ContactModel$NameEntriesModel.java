/*
 * Wraps one name entry of a contact around a single nullable primary-field model. It is built from
 * a builder or restored from an Android Parcel, and it is mapped to JSON under the primary_field
 * key. The parcel write and read each handle that one parcelable, so they must change together. A
 * visitor that accepts this node continues into the primary field and from there into its text
 * value.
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

@JsonDeserialize(using = ContactGraphQLModels_ContactModel_NameEntriesModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_ContactModel_NameEntriesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$ContactModel$NameEntriesModel implements ContactGraphQLInterfaces$Contact$NameEntries, Cloneable {
    public int cachedHashCode;
    public static final Parcelable.Creator<ContactGraphQLModels$ContactModel$NameEntriesModel> CREATOR = new ContactGraphQLModels$ContactModel$NameEntriesModel$1();
    @JsonProperty("primary_field")
    @Nullable
    final ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel primaryField;

    // Called by CREATOR when reading from a parcel.
    ContactGraphQLModels$ContactModel$NameEntriesModel(Parcel parcel, byte dummy) {
        // Ignores the byte argument and delegates to the private parcel constructor. The differing
        // signature is the only reason the byte parameter exists.
        this(parcel);
    }

    private ContactGraphQLModels$ContactModel$NameEntriesModel() {
        // Uses a new builder, so primaryField starts as that builder's initial value.
        this(new ContactGraphQLModels$ContactModel$NameEntriesModel$Builder());
    }

    private ContactGraphQLModels$ContactModel$NameEntriesModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Reads back exactly what writeToParcel wrote. A null primaryField was written as a null
        // parcelable and is restored as null.
        this.primaryField = (ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel) parcel.readParcelable(ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This is the only parcel write, and it pairs with the single readParcelable above. Any
        // new field needs matching writes and reads in the same order.
        parcel.writeParcelable(this.primaryField, flags);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone and this instance share one primaryField object.
            // Declaring Cloneable keeps Object.clone from throwing.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private ContactGraphQLModels$ContactModel$NameEntriesModel(ContactGraphQLModels$ContactModel$NameEntriesModel$Builder builder) {
        this.cachedHashCode = 0;
        this.primaryField = builder.primaryField;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The static deserializer map is returned as is, and it is the same object for every
        // instance.
        return ContactGraphQLModels_ContactModel_NameEntriesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports ContactEntry regardless of the data held.
        return GraphQLObjectType$ObjectType.ContactEntry;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The walk continues into primaryField only if visit returns true and the field is set. A
        // chain of accepted visits therefore reaches entry, then field, then value.
        if (graphQLModelVisitor.visit(this) && this.primaryField != null) {
            this.primaryField.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased generic cast lets the caller rethrow any throwable without declaring it.
        throw (T) thrown;
    }
}
