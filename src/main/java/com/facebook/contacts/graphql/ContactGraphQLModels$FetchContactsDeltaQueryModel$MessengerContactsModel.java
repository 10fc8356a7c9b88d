/*
 * Wraps a contact change page for the messenger contacts connection in a single nullable deltas
 * field. getDeltas exposes it as the deltas interface type, while the constructors, the Parcel
 * methods and accept work with the concrete model. The field travels through a builder, an Android
 * Parcel and the annotated JSON serializer pair, and clone shares the same deltas object. Visiting
 * descends into the deltas only when the visitor accepts this model.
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

@JsonDeserialize(using = ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel implements ContactGraphQLInterfaces$FetchContactsDeltaQuery$MessengerContacts, Cloneable {
    /**
     * Android calls this creator to rebuild the connection; createFromParcel forwards through the
     * package-private constructor to the private Parcel one.
     */
    public static final Parcelable.Creator<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel>() {
        @Override
        public final ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel createFromParcel(Parcel source) {
            return new ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel(source, (byte) 0);
        }

        @Override
        public final ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel[] newArray(int size) {
            return new ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel[size];
        }
    };
    public int cachedHash = 0;
    /**
     * May be null; getDeltas, writeToParcel and accept each allow for that.
     */
    @JsonProperty("deltas")
    @Nullable
    final ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel deltas;

    /**
     * Returns null when no deltas were set, so callers must check before reading nodes or page
     * info.
     */
    @Override
    public final ContactGraphQLInterfaces$FetchContactsDeltaQuery$MessengerContacts$Deltas getDeltas() {
        return getDeltasModel();
    }

    /**
     * The byte argument is ignored; it only separates this creator entry point from the private
     * Parcel constructor.
     */
    ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Starts from a freshly created builder, so the field takes whatever value that builder begins
     * with.
     */
    private ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel() {
        this(new ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$Builder());
    }

    @Nullable
    private ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel getDeltasModel() {
        return this.deltas;
    }

    private ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel(Parcel source) {
        // readParcelable uses the deltas class's loader to recreate the concrete model written by
        // writeToParcel, and gives back null when null was written.
        this.deltas = (ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel) source.readParcelable(ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.deltas, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the reference, so the clone and the original share one deltas
            // model.
            return super.clone();
        } catch (Throwable thrown) {
            // Object.clone does not throw here because the class is Cloneable; the checked
            // exception would be rethrown unchecked, and the throw keyword ends the method for the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    private ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel(ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$Builder builder) {
        this.deltas = builder.deltas;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which every instance shares.
        return ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always MessengerContactsConnection, whether or not deltas are present.
        return GraphQLObjectType$ObjectType.MessengerContactsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false visit result or null deltas ends the walk; otherwise the deltas model passes the
        // visitor on to its entries and page info.
        if (graphQLModelVisitor.visit(this) && this.deltas != null) {
            this.deltas.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
