/*
 * Holds a phone's display and universal numbers, set from JSON through the field map or rebuilt
 * from a Parcel. Both strings may be null and are returned as stored. The Parcel constructor and
 * writeToParcel must keep the same order, display number first.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Model of a contact's phone number.
 */
public final class ContactGraphQLModels$PhoneNumberFieldsModel implements ContactGraphQLInterfaces$PhoneNumberFields, Cloneable {
    /**
     * Maps display_number and universal_number to the Java fields by reflection; the map is shared
     * by every instance.
     */
    private static final Map<String, FbJsonField> FIELD_NAME_TO_JSON_FIELD_MAP;

    static {
        try {
            Class<?> c = ContactGraphQLModels$PhoneNumberFieldsModel.class;
            FIELD_NAME_TO_JSON_FIELD_MAP = ImmutableMap.of(
                "display_number", FbJsonField.jsonField(c.getDeclaredField("displayNumber")),
                "universal_number", FbJsonField.jsonField(c.getDeclaredField("universalNumber")));
        } catch (NoSuchFieldException e) {
            // A renamed field makes getDeclaredField throw, and the rethrown error stops the class
            // from loading.
            throw Throwables.propagate(e);
        }
    }

    /**
     * Required by Parcelable; the creator builds each instance through the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ContactGraphQLModels$PhoneNumberFieldsModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$PhoneNumberFieldsModel>() {
        @Override
        public ContactGraphQLModels$PhoneNumberFieldsModel createFromParcel(Parcel parcel) {
            return new ContactGraphQLModels$PhoneNumberFieldsModel(parcel);
        }

        @Override
        public ContactGraphQLModels$PhoneNumberFieldsModel[] newArray(int size) {
            return new ContactGraphQLModels$PhoneNumberFieldsModel[size];
        }
    };

    @Nullable
    @JsonProperty("display_number")
    String displayNumber;
    @Nullable
    @JsonProperty("universal_number")
    String universalNumber;

    /**
     * Both numbers start null.
     */
    private ContactGraphQLModels$PhoneNumberFieldsModel() {
    }

    private ContactGraphQLModels$PhoneNumberFieldsModel(Parcel parcel) {
        // readString returns null where a null string was written, so absent numbers survive the
        // round trip.
        this.displayNumber = parcel.readString();
        this.universalNumber = parcel.readString();
    }

    @Override
    @Nullable
    public final String getDisplayNumber() {
        return this.displayNumber;
    }

    @Override
    @Nullable
    public final String getUniversalNumber() {
        return this.universalNumber;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Shallow copy; both number strings are shared with the original.
        return super.clone();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Example: the display number is written first and the universal number second; reading
        // them in the other order would swap the two values.
        parcel.writeString(this.displayNumber);
        parcel.writeString(this.universalNumber);
    }

    @Override
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports PhoneNumber regardless of the field contents.
        return GraphQLObjectType$ObjectType.PhoneNumber;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // There are no nested models, so the visitor sees only this object.
        graphQLModelVisitor.visit(this);
    }
}
