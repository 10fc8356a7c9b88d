/*
 * Holds the paging state of a group member list response as an immutable value: start, end and
 * delta cursors plus next-page and previous-page flags. It is filled from a builder, from a
 * Parcel, or from JSON, which Jackson binds through the named deserializer and serializer.
 * getGraphQLFieldNameToJsonFieldMap hands out that deserializer's static key map rather than
 * building its own. writeToParcel and the Parcel constructor must agree on one field order, so an
 * added field has to go into both at the same position.
 */
package com.facebook.groups.widget.memberlist.protocol;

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

@JsonDeserialize(using = FetchMemberListModels_FetchMemberListModel_GroupMembersModel_PageInfoModelDeserializer.class)
@JsonSerialize(using = FetchMemberListModels_FetchMemberListModel_GroupMembersModel_PageInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel implements FetchMemberListInterfaces$FetchMemberList$GroupMembers$PageInfo, Cloneable {
    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel and to size typed arrays
     * of them. It forwards to the private Parcel constructor.
     */
    public static final Parcelable.Creator<FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel> CREATOR = new Parcelable.Creator<FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel>() {
        public final FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel createFromParcel(Parcel parcel) {
            return new FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel(parcel);
        }

        public final FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel[] newArray(int size) {
            return new FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel[size];
        }
    };
    @JsonProperty("delta_cursor")
    @Nullable
    final String deltaCursor;
    @JsonProperty("end_cursor")
    @Nullable
    final String endCursor;
    @JsonProperty("has_next_page")
    final boolean hasNextPage;
    @JsonProperty("has_previous_page")
    final boolean hasPreviousPage;
    public int cachedHashCode = 0;
    @JsonProperty("start_cursor")
    @Nullable
    final String startCursor;

    /**
     * Throws any Throwable without declaring it. The unchecked cast to T is erased at runtime, so
     * a checked exception passes through unchanged. The RuntimeException return type only lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * No-argument constructor that takes every value from a freshly created builder.
     */
    private FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel() {
        this(new FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel$Builder());
    }

    @Nullable
    public final String getEndCursor() {
        return this.endCursor;
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    /**
     * Reads in exactly the order writeToParcel writes: start cursor, end cursor, the two flag
     * bytes, then the delta cursor. Each flag is true only when its byte equals 1, so any other
     * byte reads as false.
     */
    private FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel(Parcel parcel) {
        boolean hasNext;
        this.startCursor = parcel.readString();
        this.endCursor = parcel.readString();
        if (parcel.readByte() == (byte) 1) {
            hasNext = true;
        } else {
            hasNext = false;
        }
        this.hasNextPage = hasNext;
        this.hasPreviousPage = parcel.readByte() == (byte) 1;
        this.deltaCursor = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Each flag is written as one byte, 1 for true and 0 for false. For example,
        // hasNextPage=true and hasPreviousPage=false put bytes 1 then 0 between the end cursor and
        // the delta cursor.
        byte previousByte = (byte) 1;
        byte zeroByte = (byte) 0;
        parcel.writeString(this.startCursor);
        parcel.writeString(this.endCursor);
        if (this.hasNextPage) {
            flags = 1;
        } else {
            flags = 0;
        }
        parcel.writeByte((byte) flags);
        if (!this.hasPreviousPage) {
            previousByte = zeroByte;
        }
        parcel.writeByte(previousByte);
        parcel.writeString(this.deltaCursor);
    }

    /**
     * Returns a shallow copy through Object.clone, which the Cloneable marker permits. Any
     * Throwable raised leaves unchanged through rethrow.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Copies the builder's five values into final fields, so later changes to the builder do not
     * reach this instance.
     */
    private FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel(FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel$Builder builder) {
        this.startCursor = builder.startCursor;
        this.endCursor = builder.endCursor;
        this.hasNextPage = builder.hasNextPage;
        this.hasPreviousPage = builder.hasPreviousPage;
        this.deltaCursor = builder.deltaCursor;
    }

    /**
     * Every instance returns the same static map owned by the deserializer.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchMemberListModels_FetchMemberListModel_GroupMembersModel_PageInfoModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageInfo;
    }

    /**
     * Reports only this node to the visitor, since the model holds no nested models.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }
}
