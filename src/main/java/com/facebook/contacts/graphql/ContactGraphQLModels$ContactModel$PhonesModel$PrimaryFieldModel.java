/*
 * Models the primary field of a contact's phone entry. It holds a nullable object type from the
 * __type__ key, an id, a label, and a nested phone-number model. The four fields come from a
 * builder or from an Android Parcel, and the parcel read and write must keep the order type, id,
 * label, phone. getPhone and getPrimaryKey expose the phone model and the id through the
 * interfaces. A visitor reaches the nested phone model only after accepting this node.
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

@JsonDeserialize(using = ContactGraphQLModels_ContactModel_PhonesModel_PrimaryFieldModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_ContactModel_PhonesModel_PrimaryFieldModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel implements ContactGraphQLInterfaces$Contact$Phones$PrimaryField, Cloneable {
    public int cachedHashCode;
    public static final Parcelable.Creator<ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel> CREATOR = new ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel$1();
    /**
     * The type taken from the __type__ key, which is carried through parcels but not consulted by
     * getGraphQLType.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("label")
    @Nullable
    final String label;
    @JsonProperty("phone")
    @Nullable
    final ContactGraphQLModels$PhoneNumberFieldsModel phone;

    @Override
    public final ContactGraphQLInterfaces$PhoneNumberFields getPhone() {
        return getPhoneModel();
    }

    // Called by CREATOR when reading from a parcel.
    ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel(Parcel parcel, byte dummy) {
        // The byte argument is unused. It only makes this signature distinct from the private
        // parcel constructor.
        this(parcel);
    }

    private ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel() {
        // All four fields start from a fresh builder's initial values.
        this(new ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    @Nullable
    public final String getLabel() {
        return this.label;
    }

    @Nullable
    private ContactGraphQLModels$PhoneNumberFieldsModel getPhoneModel() {
        return this.phone;
    }

    private ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The read order must mirror writeToParcel exactly: parcelable, string, string,
        // parcelable. Reading label before id, for example, would silently swap the two strings,
        // because both are plain strings and no cast would fail.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = parcel.readString();
        this.label = parcel.readString();
        // The phone model's loader is supplied so the nested class can be resolved. A null phone
        // written earlier reads back as null.
        this.phone = (ContactGraphQLModels$PhoneNumberFieldsModel) parcel.readParcelable(ContactGraphQLModels$PhoneNumberFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Write order: type, id, label, phone. The parcel constructor reads in the same sequence,
        // so both methods must change together.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        parcel.writeParcelable(this.phone, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy. The type and phone objects are shared with the
            // clone, and the id and label strings are immutable.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel(ContactGraphQLModels$ContactModel$PhonesModel$PrimaryFieldModel$Builder builder) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.label = builder.label;
        this.phone = builder.phone;
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static field map, which is one object shared by every
        // instance.
        return ContactGraphQLModels_ContactModel_PhonesModel_PrimaryFieldModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This is the same constant ContactField that the name entry's primary field reports,
        // whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.ContactField;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The phone model is visited only when visit returns true for this node and phone is not
        // null. The id and label strings are not visited.
        if (graphQLModelVisitor.visit(this) && this.phone != null) {
            this.phone.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because the cast is erased, any throwable passes through as is, and callers can throw
        // the returned value to satisfy the compiler.
        throw (T) thrown;
    }
}
