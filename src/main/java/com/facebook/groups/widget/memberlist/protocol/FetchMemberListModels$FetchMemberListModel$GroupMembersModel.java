/*
 * Holds one page of group members, linking member edges, a page-info model and a total count, and
 * moves them between JSON, Android parcels and builder-made objects. JSON goes through the
 * generated deserializer and serializer named in the annotations, and a builder fills the fields
 * through the private constructor. For parcels, writeToParcel emits edges, page info, then count,
 * and the parcel constructor reads them back in that order. A GraphQL visitor walks the object
 * first, then each edge, then the page info. Every field is final, so a built object never changes
 * apart from cachedHashCode.
 */
package com.facebook.groups.widget.memberlist.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataInterfaces$MembersBarData;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel$EdgesModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Connection model holding member edges, paging info and a total count; it also satisfies the
 * members-bar data interface.
 */
@JsonDeserialize(using = FetchMemberListModels_FetchMemberListModel_GroupMembersModelDeserializer.class)
@JsonSerialize(using = FetchMemberListModels_FetchMemberListModel_GroupMembersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchMemberListModels$FetchMemberListModel$GroupMembersModel implements FetchMemberListInterfaces$FetchMemberList$GroupMembers, MembersBarDataInterfaces$MembersBarData, Cloneable {
    /**
     * Android finds this public static CREATOR by name when a parent model's readParcelable meets
     * this class, so it must stay public and static.
     */
    public static final Parcelable.Creator<FetchMemberListModels$FetchMemberListModel$GroupMembersModel> CREATOR = new Parcelable.Creator<FetchMemberListModels$FetchMemberListModel$GroupMembersModel>() {
        public final FetchMemberListModels$FetchMemberListModel$GroupMembersModel createFromParcel(Parcel parcel) {
            return new FetchMemberListModels$FetchMemberListModel$GroupMembersModel(parcel);
        }

        public final FetchMemberListModels$FetchMemberListModel$GroupMembersModel[] newArray(int size) {
            return new FetchMemberListModels$FetchMemberListModel$GroupMembersModel[size];
        }
    };
    /**
     * Copied as is from JSON, builder or parcel; nothing here ties it to the number of edges.
     */
    @JsonProperty("count")
    final int count;
    /**
     * Can be null when set by JSON or a parcel; the builder constructor swaps a null for an empty
     * list.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<MembersBarDataModels$MembersBarDataModel$EdgesModel> edges;
    /**
     * Nested model that is parceled and visited with this one.
     */
    @JsonProperty("page_info")
    @Nullable
    final FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel pageInfo;
    /**
     * Public and not final, unlike the model fields, and starts at zero.
     */
    public int cachedHashCode = 0;

    /**
     * T is inferred as an unchecked type at the call site, so any Throwable escapes without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Builds through an empty builder, so edges start empty, page info null and count zero.
     */
    private FetchMemberListModels$FetchMemberListModel$GroupMembersModel() {
        this(new FetchMemberListModels$FetchMemberListModel$GroupMembersModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<MembersBarDataModels$MembersBarDataModel$EdgesModel> getEdges() {
        // Callers always get a non-null list; a null field reads as empty.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    @Nullable
    public final FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel getPageInfo() {
        return this.pageInfo;
    }

    @Override
    public final int getCount() {
        return this.count;
    }

    private FetchMemberListModels$FetchMemberListModel$GroupMembersModel(Parcel parcel) {
        // Must mirror writeToParcel order: edges list, then page info, then count.
        this.edges = ImmutableListHelper.fromList(parcel.readArrayList(MembersBarDataModels$MembersBarDataModel$EdgesModel.class.getClassLoader()));
        // The page-info class loader resolves the class name that writeParcelable stored, so the
        // nested CREATOR can be found.
        this.pageInfo = (FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel) parcel.readParcelable(FetchMemberListModels$FetchMemberListModel$GroupMembersModel$PageInfoModel.class.getClassLoader());
        // Read last; if the write side moved or dropped this int, it would pick up the wrong
        // bytes.
        this.count = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The edge list goes through writeList; a null field is written as a null list and read
        // back through ImmutableListHelper.fromList.
        parcel.writeList(this.edges);
        // Page info may be null; writeParcelable records that and readParcelable returns null for
        // it.
        parcel.writeParcelable(this.pageInfo, flags);
        // Written last so it lines up with readInt at the end of the parcel constructor.
        parcel.writeInt(this.count);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same edge list and
            // page-info object.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * A null builder edge list becomes an empty list, so objects built here never hold null edges.
     */
    private FetchMemberListModels$FetchMemberListModel$GroupMembersModel(FetchMemberListModels$FetchMemberListModel$GroupMembersModel$Builder builder) {
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
        this.pageInfo = builder.pageInfo;
        this.count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchMemberListModels_FetchMemberListModel_GroupMembersModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the GraphQL connection type rather than the Java class.
        return GraphQLObjectType$ObjectType.GroupMembersConnection;
    }

    /**
     * Children are visited only when visit(this) returns true; null edges and null page info are
     * skipped.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            if (this.edges != null) {
                // The raw iterator's items are cast to GraphQLVisitableModel, so an edge model
                // that does not implement it makes the walk throw ClassCastException.
                Iterator it = this.edges.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.pageInfo != null) {
                // Page info is visited after every edge, so a visitor sees nodes in that order.
                this.pageInfo.accept(graphQLModelVisitor);
            }
        }
    }
}
