/*
 * Carries the cursors and has-more flags that describe where the current page of pending members
 * sits in the full list. The model is built by the JSON deserializer, a builder, or the parcel
 * constructor, and is never changed afterwards. Parceling writes the two cursors as strings and
 * the two flags as single bytes, and the parcel constructor reads them back in that order. It has
 * no children, so the GraphQL visitor treats it as a leaf.
 */
package com.facebook.groups.treehouse.mall.protocol;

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

/**
 * Paging state for the pending-member connection: start and end cursors plus flags for more pages
 * in either direction.
 */
@JsonDeserialize(using = FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_PageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel implements FetchTreehouseMemberRequestsInterfaces$FetchTreehouseMemberRequests$GroupPendingMembers$PageInfo, Cloneable {
    /**
     * createFromParcel expects the layout writeToParcel produces; newArray only allocates null
     * slots.
     */
    public static final Parcelable.Creator<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel> CREATOR = new Parcelable.Creator<FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel>() {
        public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel createFromParcel(Parcel parcel) {
            return new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel(parcel);
        }

        public final FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel[] newArray(int size) {
            return new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel[size];
        }
    };
    /**
     * Every constructor sets this to 0, so it does not survive parceling or building, though clone
     * copies it.
     */
    public int flags;
    @JsonProperty("end_cursor")
    @Nullable
    final String endCursor;
    /**
     * A primitive boolean, so it cannot be null, and it reads as false when the parceled byte is
     * anything other than 1.
     */
    @JsonProperty("has_next_page")
    final boolean hasNextPage;
    @JsonProperty("has_previous_page")
    final boolean hasPreviousPage;
    /**
     * Declared last but written to the parcel second, straight after endCursor and before both
     * booleans.
     */
    @JsonProperty("start_cursor")
    @Nullable
    final String startCursor;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Strings come first, then each boolean as one byte; writeToParcel writes in this same order.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel(Parcel parcel) {
        this.flags = 0;
        this.endCursor = parcel.readString();
        this.startCursor = parcel.readString();
        // Only a byte of exactly 1 counts as true; any other value reads as false.
        this.hasNextPage = parcel.readByte() == (byte) 1;
        this.hasPreviousPage = parcel.readByte() == (byte) 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.endCursor);
        parcel.writeString(this.startCursor);
        // Booleans are stored as 1 or 0 because Parcel is written byte by byte here; for example
        // has-next true and has-previous false write 1 then 0.
        parcel.writeByte((byte) (this.hasNextPage ? 1 : 0));
        parcel.writeByte((byte) (this.hasPreviousPage ? 1 : 0));
    }

    /**
     * Builds from an empty builder, so both flags and both cursors take the builder's starting
     * values.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel() {
        this(new FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel$Builder());
    }

    /**
     * Copies all four values with no checks; nothing here ties hasNextPage to endCursor being
     * non-null.
     */
    private FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel(FetchTreehouseMemberRequestsModels$FetchTreehouseMemberRequestsModel$GroupPendingMembersModel$PageInfoModel$Builder builder) {
        this.flags = 0;
        this.endCursor = builder.endCursor;
        this.startCursor = builder.startCursor;
        this.hasNextPage = builder.hasNextPage;
        this.hasPreviousPage = builder.hasPreviousPage;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always the PageInfo type.
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTreehouseMemberRequestsModels_FetchTreehouseMemberRequestsModel_GroupPendingMembersModel_PageInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf model: the visit result is ignored since there is nothing below it.
        graphQLModelVisitor.visit(this);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies all fields, flags included; the cursor strings are shared, and
            // strings cannot change.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null when the server sent no cursor, which callers must treat as having nothing to continue
     * from.
     */
    @Nullable
    public final String getEndCursor() {
        return this.endCursor;
    }

    public final boolean getHasNextPage() {
        // Reports only what the server sent or what was parceled; it does not look at endCursor.
        return this.hasNextPage;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
