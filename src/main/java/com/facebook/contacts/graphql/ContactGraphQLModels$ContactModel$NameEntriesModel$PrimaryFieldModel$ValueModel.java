/*
 * Carries the value of a name's primary field as one nullable text string. The string is set from
 * a builder or rebuilt from an Android Parcel, and it is mapped to JSON under the text key by the
 * annotated serializer and deserializer. The model has no nested models, so a visitor sees only
 * this node. Its GraphQL type is fixed as TextWithEntities whatever the text holds.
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

@JsonDeserialize(using = ContactGraphQLModels_ContactModel_NameEntriesModel_PrimaryFieldModel_ValueModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_ContactModel_NameEntriesModel_PrimaryFieldModel_ValueModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel implements ContactGraphQLInterfaces$Contact$NameEntries$PrimaryField$Value, Cloneable {
    public int cachedHashCode;
    public static final Parcelable.Creator<ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel> CREATOR = new ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel$1();
    @JsonProperty("text")
    @Nullable
    final String text;

    // Called by CREATOR when reading from a parcel.
    ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel(Parcel parcel, byte dummy) {
        // The byte argument is ignored. It only separates this signature from the private parcel
        // constructor.
        this(parcel);
    }

    private ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel() {
        // Starts from an empty builder, so text takes that builder's initial value.
        this(new ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel$Builder());
    }

    private ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // readString returns null when a null text was written, so a missing value survives the
        // parcel round trip.
        this.text = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This must stay the only write, so that it lines up with the single readString in the
        // parcel constructor. Adding a field means adding a read and a write in the same position
        // in both places.
        parcel.writeString(this.text);
    }

    @Override
    public final Object clone() {
        try {
            // Cloneable is implemented, so Object.clone cannot fail here. The shallow copy shares
            // the same text string, and a Java String cannot change.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel(ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel$Builder builder) {
        this.cachedHashCode = 0;
        this.text = builder.text;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is a static field of the deserializer class, so every instance returns the same
        // object.
        return ContactGraphQLModels_ContactModel_NameEntriesModel_PrimaryFieldModel_ValueModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The boolean that visit returns is ignored, because this node has no children to descend
        // into.
        graphQLModelVisitor.visit(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape without a throws clause. The return type
        // exists only so callers can write throw.
        throw (T) thrown;
    }
}
