/*
 * Holds one page of contact changes: a list of change entries and a page info model. getNodes
 * never returns null and substitutes an empty list, and the builder constructor stores an empty
 * list in place of a null one, so callers can iterate the result directly. The list is written to
 * the Parcel with writeList before the page info and read back in the same order. A GraphQL
 * visitor that accepts this model walks every entry in list order and then the page info.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModel_DeltasModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModel_DeltasModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel implements ContactGraphQLInterfaces$FetchContactsDeltaQuery$MessengerContacts$Deltas, Cloneable {
    /**
     * Android calls this creator to rebuild pages; createFromParcel forwards through the
     * package-private constructor to the private Parcel one.
     */
    public static final Parcelable.Creator<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel>() {
        @Override
        public final ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel createFromParcel(Parcel source) {
            return new ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel(source, (byte) 0);
        }

        @Override
        public final ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel[] newArray(int size) {
            return new ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel[size];
        }
    };
    public int cachedHash = 0;
    /**
     * Only the builder constructor replaces a null list with an empty one, so on other instances
     * this field can still be null, and getNodes and accept guard it.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel> nodes;
    @JsonProperty("page_info")
    @Nullable
    final ContactGraphQLModels$ContactsPageInfoModel pageInfo;

    /**
     * Returns the page info as its interface type; the result may be null.
     */
    @Override
    public final ContactGraphQLInterfaces$ContactsPageInfo getPageInfo() {
        return getPageInfoModel();
    }

    /**
     * The byte argument is ignored; it only separates this creator entry point from the private
     * Parcel constructor.
     */
    ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Starts from a freshly created builder, so the builder constructor's null-list rule applies.
     */
    private ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel() {
        this(new ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel> getNodes() {
        // Example: when the field is null, the result is ImmutableList.of(), so a for-each over it
        // runs zero times instead of throwing NullPointerException.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    @Nullable
    private ContactGraphQLModels$ContactsPageInfoModel getPageInfoModel() {
        return this.pageInfo;
    }

    private ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel(Parcel source) {
        // readArrayList is given the entry class's loader so it can rebuild each parcelled entry;
        // the list is read before page info to match writeToParcel.
        this.nodes = ImmutableListHelper.toImmutableList(source.readArrayList(ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$NodesModel.class.getClassLoader()));
        this.pageInfo = (ContactGraphQLModels$ContactsPageInfoModel) source.readParcelable(ContactGraphQLModels$ContactsPageInfoModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList stores each entry through writeValue, which records a Parcelable entry with
        // its class name so readArrayList can recreate it.
        parcel.writeList(this.nodes);
        parcel.writeParcelable(this.pageInfo, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the references, so the clone shares the same list and page info
            // objects.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel(ContactGraphQLModels$FetchContactsDeltaQueryModel$MessengerContactsModel$DeltasModel$Builder builder) {
        // A null list from the builder becomes an empty immutable list, so a page built this way
        // never holds null nodes.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, which every page shares.
        return ContactGraphQLModels_FetchContactsDeltaQueryModel_MessengerContactsModel_DeltasModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always MessengerContactsDeltaConnection, whatever the page contains.
        return GraphQLObjectType$ObjectType.MessengerContactsDeltaConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are reached only when visit returns true, and each null child is skipped on its
        // own.
        if (graphQLModelVisitor.visit(this)) {
            if (this.nodes != null) {
                Iterator it = this.nodes.iterator();
                while (it.hasNext()) {
                    // The iterator is raw, so each element is cast to the visitable interface
                    // before accept passes the visitor to it.
                    GraphQLVisitableModel graphQLVisitableModel = (GraphQLVisitableModel) it.next();
                    graphQLVisitableModel.accept(graphQLModelVisitor);
                }
            }
            // Page info is visited after all entries, so a visitor sees entries in list order and
            // then the page info.
            if (this.pageInfo != null) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
