/*
 * Wraps one phone entry of a contact. It holds a verified flag from the is_verified key and a
 * nullable primary-field model from primary_field. Both come from a builder or from an Android
 * Parcel, and in the parcel the flag travels as a byte ahead of the primary field. getPrimaryField
 * returns the nested model through its interface type. A visitor continues into the primary field
 * and from there into the phone-number model.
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

@JsonDeserialize(using = ContactGraphQLModels_ContactModel_PhonesModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_ContactModel_PhonesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$ContactModel$PhonesModel implements ContactGraphQLInterfaces$Contact$Phones, Cloneable {
    public int cachedHashCode;
    public static final Parcelable.Creator<ContactGraphQLModels$ContactModel$PhonesModel> CREATOR = new ContactGraphQLModels$ContactModel$PhonesModel$1();
    /**
     * A primitive boolean, so it is never null. Without a builder or parcel value it is false.
     */
    @JsonProperty("is_verified")
    final boolean isVerified;
    @JsonProperty("primary_field")
    @Nullable
    final ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel primaryField;

    @Override
    public final ContactGraphQLInterfaces$Contact$Phones$PrimaryField getPrimaryField() {
        // Returns the concrete primary-field model through the interface type by way of the
        // private getter. The result is null when the field is unset.
        return getPrimaryFieldModel();
    }

    // Called by CREATOR when reading from a parcel.
    ContactGraphQLModels$ContactModel$PhonesModel(Parcel parcel, byte dummy) {
        // The byte parameter is ignored and only keeps this constructor's signature apart from the
        // private parcel one.
        this(parcel);
    }

    private ContactGraphQLModels$ContactModel$PhonesModel() {
        // Takes both values from a new builder, so isVerified and primaryField start as that
        // builder's initial values.
        this(new ContactGraphQLModels$ContactModel$PhonesModel$Builder());
    }

    @Override
    public final boolean isVerified() {
        return this.isVerified;
    }

    @Nullable
    private ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel getPrimaryFieldModel() {
        return this.primaryField;
    }

    private ContactGraphQLModels$ContactModel$PhonesModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The flag is written as byte 1 or 0, and only a byte equal to 1 reads as true. A stray 2,
        // for instance, would read back as false.
        this.isVerified = parcel.readByte() == 1;
        // The primary field is read after the flag byte, matching writeToParcel. Reversing either
        // side would misread the stream.
        this.primaryField = (ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel) parcel.readParcelable(ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The boolean is encoded as one byte, 1 for true and 0 for false. It is written before the
        // parcelable, as the parcel constructor expects.
        parcel.writeByte((byte) (this.isVerified ? 1 : 0));
        parcel.writeParcelable(this.primaryField, flags);
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy keeps the boolean by value and shares primaryField with the clone.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private ContactGraphQLModels$ContactModel$PhonesModel(ContactGraphQLModels$ContactModel$PhonesModel$Builder builder) {
        this.cachedHashCode = 0;
        this.isVerified = builder.isVerified;
        this.primaryField = builder.primaryField;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // All instances return the same static map held by the deserializer.
        return ContactGraphQLModels_ContactModel_PhonesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports ContactEntry, the same type the name entry reports.
        return GraphQLObjectType$ObjectType.ContactEntry;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends only when visit returns true and primaryField is present. The isVerified flag
        // is not visited.
        if (graphQLModelVisitor.visit(this) && this.primaryField != null) {
            this.primaryField.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast rethrows the argument undeclared. The RuntimeException return type lets
        // callers write throw.
        throw (T) thrown;
    }
}
