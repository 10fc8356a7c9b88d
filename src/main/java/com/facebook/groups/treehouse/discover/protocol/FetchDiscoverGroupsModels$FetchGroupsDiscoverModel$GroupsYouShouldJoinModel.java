/*
 * Holds one page of suggested groups: a count, the list of discover row models and the nested
 * PageInfoModel. It converts to and from JSON through the annotated serializer classes. It
 * converts to and from Android parcels by writing the count, then the rows, then the page info,
 * whose own parcel format is nested inside. accept walks a visitor through this node, each row and
 * then the page info. getEdges hides a null list behind an empty one.
 */
package com.facebook.groups.treehouse.discover.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.facebook.groups.widget.discoverrow.protocol.DiscoverRowDataModels$DiscoverRowDataModel;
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
 * Connection model holding a count, the suggested group rows as edges, and the page info.
 */
@JsonDeserialize(using = FetchDiscoverGroupsModels_FetchGroupsDiscoverModel_GroupsYouShouldJoinModelDeserializer.class)
@JsonSerialize(using = FetchDiscoverGroupsModels_FetchGroupsDiscoverModel_GroupsYouShouldJoinModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel implements FetchDiscoverGroupsInterfaces$FetchGroupsDiscover$GroupsYouShouldJoin, Cloneable {
    /**
     * Unparcelling entry point; each createFromParcel call builds a new instance through the
     * bridge constructor.
     */
    public static final Parcelable.Creator<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel> CREATOR = new Parcelable.Creator<FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel>() {
        @Override
        public final FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel createFromParcel(Parcel parcel) {
            return new FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel(parcel, (byte) 0);
        }

        @Override
        public final FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel[] newArray(int size) {
            return new FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel[size];
        }
    };
    public int version;
    /**
     * Stored as received; nothing here checks it against the number of edges, so the two can
     * differ.
     */
    @JsonProperty("count")
    final int count;
    /**
     * Nullable in the field, but getEdges never returns null.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<DiscoverRowDataModels$DiscoverRowDataModel> edges;
    /**
     * May be null, since neither constructor supplies a default; getPageInfo passes that null on.
     */
    @JsonProperty("page_info")
    @Nullable
    final FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel pageInfo;

    FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel(Parcel p, byte b) {
        this(p);
    }

    /**
     * Goes through the builder constructor, so edges becomes an empty list rather than null unless
     * the builder already holds a list.
     */
    private FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel() {
        this(new FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$Builder());
    }

    public final int getCount() {
        return this.count;
    }

    /**
     * When edges is null this returns an empty ImmutableList; otherwise it returns the stored list
     * itself, not a copy.
     */
    @Nonnull
    public final ImmutableList<DiscoverRowDataModels$DiscoverRowDataModel> getEdges() {
        if (this.edges == null) {
            return ImmutableList.of();
        }
        return this.edges;
    }

    @Nullable
    public final FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel getPageInfo() {
        return this.pageInfo;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Order is count, edge list, page info; the parcel constructor reads in the same order.
        dest.writeInt(this.count);
        // writeList handles a null list; the reader copies whatever comes back through
        // ImmutableListHelper.
        dest.writeList(this.edges);
        // Writes the page info together with its class name so readParcelable can find its
        // CREATOR; a null page info is written as a null marker and read back as null.
        dest.writeParcelable(this.pageInfo, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same edge list and page info object as the
            // original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builder path replaces null edges with an empty list, so only JSON or parcel paths can leave
     * the field null.
     */
    private FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$Builder builder) {
        this.version = 0;
        this.count = builder.count;
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
        // Page info is kept as given, so a null builder value stays null.
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchDiscoverGroupsModels_FetchGroupsDiscoverModel_GroupsYouShouldJoinModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Every instance reports the type GroupsYouShouldJoinConnection.
        return GraphQLObjectType$ObjectType.GroupsYouShouldJoinConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited only if the visitor accepts this node; edges come before page info.
        if (visitor.visit(this)) {
            if (this.edges != null) {
                // Each edge is cast to GraphQLVisitableModel so accept can be called on it; a list
                // element of any other type would throw ClassCastException here.
                Iterator it = this.edges.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(visitor);
                }
            }
            if (this.pageInfo != null) {
                // PageInfoModel is a leaf, so this visits only that one node.
                this.pageInfo.accept(visitor);
            }
        }
    }

    private FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel(Parcel parcel) {
        this.version = 0;
        this.count = parcel.readInt();
        // Uses the row model's class loader so the parcelled rows can be re-created.
        this.edges = ImmutableListHelper.copyOf(parcel.readArrayList(DiscoverRowDataModels$DiscoverRowDataModel.class.getClassLoader()));
        // Reads back what writeParcelable wrote, using PageInfoModel's class loader to find its
        // CREATOR.
        this.pageInfo = (FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel) parcel.readParcelable(FetchDiscoverGroupsModels$FetchGroupsDiscoverModel$GroupsYouShouldJoinModel$PageInfoModel.class.getClassLoader());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The same unchecked rethrow that clone uses.
        throw (T) thrown;
    }
}
