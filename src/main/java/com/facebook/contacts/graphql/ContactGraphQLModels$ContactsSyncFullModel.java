/*
 * Models one page of a full contacts sync: a list of contact models plus the paging state in a
 * PageInfoModel. It is built by Jackson, by a builder or from an Android Parcel, and it exposes
 * the nodes as a list that is never null, while the page info may be null. accept walks depth
 * first: this object, then each contact in list order, then the page info. The walk goes past this
 * object only if the visitor's visit call returns true for it.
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

@JsonDeserialize(using = ContactGraphQLModels_ContactsSyncFullModelDeserializer.class)
@JsonSerialize(using = ContactGraphQLModels_ContactsSyncFullModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ContactGraphQLModels$ContactsSyncFullModel implements ContactGraphQLInterfaces$ContactsSyncFull, Cloneable {
    public static final Parcelable.Creator<ContactGraphQLModels$ContactsSyncFullModel> CREATOR = new Parcelable.Creator<ContactGraphQLModels$ContactsSyncFullModel>() {
        @Override
        public final ContactGraphQLModels$ContactsSyncFullModel createFromParcel(Parcel source) {
            return new ContactGraphQLModels$ContactsSyncFullModel(source);
        }

        @Override
        public final ContactGraphQLModels$ContactsSyncFullModel[] newArray(int size) {
            return new ContactGraphQLModels$ContactsSyncFullModel[size];
        }
    };
    /**
     * Set to 0 in both constructors and not written to the Parcel, so a parcelled copy comes back
     * with 0.
     */
    public int flags;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<ContactGraphQLModels$ContactModel> nodes;
    @JsonProperty("page_info")
    @Nullable
    final ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel pageInfo;

    /**
     * Returns the concrete page info through the interface type; the result is null when the
     * response carried no page info.
     */
    @Override
    public final ContactGraphQLInterfaces$ContactsSyncFull$PageInfo getPageInfo() {
        return getPageInfoModel();
    }

    private ContactGraphQLModels$ContactsSyncFullModel() {
        this(new ContactGraphQLModels$ContactsSyncFullModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<ContactGraphQLModels$ContactModel> getNodes() {
        // Returns an empty list instead of null, so callers can iterate without a check whichever
        // constructor built the object.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    @Nullable
    private ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel getPageInfoModel() {
        return this.pageInfo;
    }

    private ContactGraphQLModels$ContactsSyncFullModel(Parcel source) {
        this.flags = 0;
        // readArrayList needs the contact class loader to rebuild each element; the helper then
        // turns the result into an immutable list.
        this.nodes = ImmutableListHelper.fromList(source.readArrayList(ContactGraphQLModels$ContactModel.class.getClassLoader()));
        // Must come after the list read to match the order in writeToParcel.
        this.pageInfo = (ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel) source.readParcelable(ContactGraphQLModels$ContactsSyncFullModel$PageInfoModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // List first, then page info: the Parcel constructor reads them back in this same order.
        parcel.writeList(this.nodes);
        parcel.writeParcelable(this.pageInfo, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same immutable list and the same page info
            // instance as the original.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private ContactGraphQLModels$ContactsSyncFullModel(ContactGraphQLModels$ContactsSyncFullModel$Builder builder) {
        this.flags = 0;
        // A missing list from the builder becomes an empty immutable list, so objects built this
        // way never store null nodes.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ContactGraphQLModels_ContactsSyncFullModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ContactsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only when visit returns true for this object; a false skips the
        // whole subtree.
        if (graphQLModelVisitor.visit(this)) {
            if (this.nodes != null) {
                Iterator it = this.nodes.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            // Page info is visited after all contacts have been visited.
            if (this.pageInfo != null) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the caught throwable propagate as is, checked or not, without
        // wrapping.
        throw (T) thrown;
    }
}
