/*
 * Models a group record from a member-list query: whether the viewer is an admin, plus an optional
 * nested group-members model. Instances are immutable and come from a builder, from JSON through
 * the named deserializer and serializer, or from a Parcel. In the Parcel form the nested model
 * travels through writeParcelable and readParcelable. A visitor passed to accept sees this group
 * first and reaches the members model only when its visit call returns true.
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

@JsonDeserialize(using = FetchMemberListModels_FetchMemberListModelDeserializer.class)
@JsonSerialize(using = FetchMemberListModels_FetchMemberListModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchMemberListModels$FetchMemberListModel implements FetchMemberListInterfaces$FetchMemberList, Cloneable {
    /**
     * Static CREATOR that Android uses to unparcel instances; it delegates to the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FetchMemberListModels$FetchMemberListModel> CREATOR = new Parcelable.Creator<FetchMemberListModels$FetchMemberListModel>() {
        public final FetchMemberListModels$FetchMemberListModel createFromParcel(Parcel parcel) {
            return new FetchMemberListModels$FetchMemberListModel(parcel);
        }

        public final FetchMemberListModels$FetchMemberListModel[] newArray(int size) {
            return new FetchMemberListModels$FetchMemberListModel[size];
        }
    };
    @JsonProperty("group_members")
    @Nullable
    final FetchMemberListModels$FetchMemberListModel$GroupMembersModel groupMembers;
    @JsonProperty("is_viewer_admin")
    final boolean isViewerAdmin;
    public int cachedHashCode = 0;

    /**
     * Throws the given Throwable without a throws clause, because the cast to T is erased. The
     * return type exists only so callers can write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * No-argument constructor that takes its values from a new, empty builder.
     */
    private FetchMemberListModels$FetchMemberListModel() {
        this(new FetchMemberListModels$FetchMemberListModel$Builder());
    }

    public final boolean getIsViewerAdmin() {
        return this.isViewerAdmin;
    }

    @Nullable
    public final FetchMemberListModels$FetchMemberListModel$GroupMembersModel getGroupMembers() {
        return this.groupMembers;
    }

    /**
     * Must mirror writeToParcel: one admin byte (true only if it equals 1), then the nested model.
     * The nested model is loaded with its own class's class loader so its CREATOR can be found.
     */
    private FetchMemberListModels$FetchMemberListModel(Parcel parcel) {
        this.isViewerAdmin = parcel.readByte() == (byte) 1;
        this.groupMembers = (FetchMemberListModels$FetchMemberListModel$GroupMembersModel) parcel.readParcelable(FetchMemberListModels$FetchMemberListModel$GroupMembersModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the admin flag as 1 or 0, then the members model with the same flags.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte((byte) (this.isViewerAdmin ? 1 : 0));
        parcel.writeParcelable(this.groupMembers, flags);
    }

    /**
     * Shallow copy: the clone shares the same groupMembers object rather than copying it.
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
     * Takes both values from the builder; the fields are final and fixed from here on.
     */
    private FetchMemberListModels$FetchMemberListModel(FetchMemberListModels$FetchMemberListModel$Builder builder) {
        this.isViewerAdmin = builder.isViewerAdmin;
        this.groupMembers = builder.groupMembers;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchMemberListModels_FetchMemberListModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Group;
    }

    /**
     * The null check lets a group without members still be visited. A false return from visit
     * stops the walk before the nested model.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.groupMembers != null) {
            this.groupMembers.accept(graphQLModelVisitor);
        }
    }
}
