/*
 * Holds a contacts query result made of a GraphQL object type and one messenger contact model,
 * both final and nullable. Instances can be made from a builder, read from or written to an
 * Android Parcel, converted to and from JSON by the annotated serializer pair, shallow-cloned, and
 * walked by a GraphQL model visitor. The Parcel constructor must read fields in the order
 * writeToParcel writes them, and the visitor reaches the contact only after it accepts this node.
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

@JsonDeserialize(using = ContactGraphQLModels_FetchContactsByProfileIdsQueryModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_FetchContactsByProfileIdsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$FetchContactsByProfileIdsQueryModel implements ContactGraphQLInterfaces$FetchContactsByProfileIdsQuery, Cloneable {
    /**
     * Android calls this creator to rebuild instances from a Parcel; createFromParcel goes through
     * the package-private constructor, which forwards to the private Parcel constructor.
     */
    public static final Parcelable.Creator<ContactGraphQLModels$FetchContactsByProfileIdsQueryModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$FetchContactsByProfileIdsQueryModel>() {
        @Override
        public final ContactGraphQLModels$FetchContactsByProfileIdsQueryModel createFromParcel(Parcel source) {
            return new ContactGraphQLModels$FetchContactsByProfileIdsQueryModel(source, (byte) 0);
        }

        @Override
        public final ContactGraphQLModels$FetchContactsByProfileIdsQueryModel[] newArray(int size) {
            return new ContactGraphQLModels$FetchContactsByProfileIdsQueryModel[size];
        }
    };
    public int cachedHash = 0;
    /**
     * May be null; both constructors copy it and writeToParcel stores it, but getGraphQLType does
     * not read it.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("messenger_contact")
    @Nullable
    final ContactGraphQLModels$ContactModel messengerContact;

    @Nullable
    public final ContactGraphQLModels$ContactModel getMessengerContact() {
        return this.messengerContact;
    }

    /**
     * The byte argument is ignored; it gives the creator a non-private constructor whose signature
     * differs from the private Parcel one.
     */
    ContactGraphQLModels$FetchContactsByProfileIdsQueryModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Starts from a freshly created builder, so each field takes whatever value that builder
     * begins with.
     */
    private ContactGraphQLModels$FetchContactsByProfileIdsQueryModel() {
        this(new ContactGraphQLModels$FetchContactsByProfileIdsQueryModel$Builder());
    }

    private ContactGraphQLModels$FetchContactsByProfileIdsQueryModel(Parcel source) {
        // Reads follow the write order in writeToParcel, type first and contact second; swapping
        // either side would feed one field's data into the other. Each read passes the target
        // class's loader so the Parcel can resolve the class name it stored.
        this.graphqlObjectType = (GraphQLObjectType) source.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.messengerContact = (ContactGraphQLModels$ContactModel) source.readParcelable(ContactGraphQLModels$ContactModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.graphqlObjectType, i);
        parcel.writeParcelable(this.messengerContact, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the two field references, so the clone shares the same contact
            // model.
            return super.clone();
        } catch (Throwable thrown) {
            // The class is Cloneable, so Object.clone does not throw CloneNotSupportedException in
            // practice; the checked exception would be rethrown unchecked, and the leading throw
            // tells the compiler the method ends here.
            throw sneakyThrow(thrown);
        }
    }

    private ContactGraphQLModels$FetchContactsByProfileIdsQueryModel(ContactGraphQLModels$FetchContactsByProfileIdsQueryModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.messengerContact = builder.messengerContact;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which every instance of this model shares.
        return ContactGraphQLModels_FetchContactsByProfileIdsQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Node, whatever the graphqlObjectType field holds.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // visit is always called first; a false result stops the walk, and a null contact leaves
        // nothing to descend into.
        if (graphQLModelVisitor.visit(this) && this.messengerContact != null) {
            this.messengerContact.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
