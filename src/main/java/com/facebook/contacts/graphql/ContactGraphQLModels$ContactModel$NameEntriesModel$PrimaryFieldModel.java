/*
 * Models the primary field of a name entry. It holds a nullable object type read from the __type__
 * JSON key and a nullable nested text value. Both fields are copied from a builder or read from an
 * Android Parcel, and the parcel order (type first, then value) must match in the read and the
 * write. A visitor descends into the value only after accepting this node. The GraphQL type this
 * model reports is a constant and does not depend on the stored object type.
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

@JsonDeserialize(using = ContactGraphQLModels_ContactModel_NameEntriesModel_PrimaryFieldModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_ContactModel_NameEntriesModel_PrimaryFieldModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel implements ContactGraphQLInterfaces$Contact$NameEntries$PrimaryField, Cloneable {
    public int cachedHashCode;
    public static final Parcelable.Creator<ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel> CREATOR = new ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$1();
    /**
     * Stores the __type__ key from the JSON. Nothing in this class reads it apart from parceling.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("value")
    @Nullable
    final ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel value;

    // Called by CREATOR when reading from a parcel.
    ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel(Parcel parcel, byte dummy) {
        this(parcel);
    }

    private ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel() {
        // An empty builder supplies the initial values for both fields.
        this(new ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$Builder());
    }

    private ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The type is read before the value because writeToParcel writes them in that order.
        // Swapping either side would cast a parcelable to the wrong class.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        // Passing the value class's own loader lets the nested model be found when the parcel is
        // unmarshalled. A null written by writeToParcel comes back as null.
        this.value = (ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel) parcel.readParcelable(ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$ValueModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is a contract with the parcel constructor. For example, writing the value
        // first would make the reader cast it to GraphQLObjectType.
        parcel.writeParcelable(this.graphqlObjectType, flags);
        parcel.writeParcelable(this.value, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same type and value
            // objects. Cloneable is declared, so no exception is expected on this path.
            return super.clone();
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    private ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel(ContactGraphQLModels$ContactModel$NameEntriesModel$PrimaryFieldModel$Builder builder) {
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.value = builder.value;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a static map owned by the deserializer, shared by all instances.
        return ContactGraphQLModels_ContactModel_NameEntriesModel_PrimaryFieldModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports ContactField, even when graphqlObjectType holds some other type.
        return GraphQLObjectType$ObjectType.ContactField;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descent happens only when visit returns true and value is not null. A false result
        // prunes the text value from the walk.
        if (graphQLModelVisitor.visit(this) && this.value != null) {
            this.value.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Throws the argument as T. After erasure no cast check happens, so checked exceptions
        // pass through undeclared.
        throw (T) thrown;
    }
}
