/*
 * Holds a mutual-friends connection with full user fields: an int count, a list of user nodes and
 * page info. Jackson fills it via the annotated classes, an Android Parcel via CREATOR, and a
 * Builder via the private constructor, which substitutes an empty list for a null one. The count
 * is stored as received and never derived from the list. Visitors go from here to the page info
 * and then to each node, and clone shares the list and page info.
 */
package com.facebook.timeline.protocol;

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
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultPageInfoFieldsModel;

/**
 * The two named classes alone handle JSON, using the JsonProperty keys on the fields.
 */
@JsonDeserialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendsModelDeserializer.class)
@JsonSerialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel implements TimelinePivotToastGraphQLInterfaces$TimelinePivotToastMutualFriends, Cloneable {
    /**
     * Unparcels through the package-visible constructor, and newArray gives a null-filled array.
     */
    public static final Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel> CREATOR = new Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel>() {
        public final TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel createFromParcel(Parcel parcel) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel(parcel, (byte) 0);
        }

        public final TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel[] newArray(int size) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel[size];
        }
    };

    /**
     * Kept independently of nodes: a count of 12 with 3 nodes stays 12, because nothing here
     * compares it with nodes.size(). It defaults to 0 from an empty Builder.
     */
    @JsonProperty("count")
    final int count;

    /**
     * Never null on Builder-made instances, since a missing list becomes ImmutableList.of(). After
     * unparcelling it holds ImmutableListHelper.copyOf's result.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel> nodes;

    /**
     * Null when not supplied by the Builder or the parcel.
     */
    @JsonProperty("page_info")
    @Nullable
    final CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;

    /**
     * Not parcelled, so an unparcelled copy has 0 while clone copies the value.
     */
    public int cachedHashCode = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The order count, page info, list does not follow the field declaration order, but it must
     * equal the read order in the Parcel constructor. Writing count 12 means the first int read
     * back is 12.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.count);
        out.writeParcelable(this.pageInfo, flags);
        out.writeList(this.nodes);
    }

    /**
     * The byte is unused and only lets CREATOR reach the private Parcel constructor.
     */
    TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel(Parcel in, byte marker) {
        this(in);
    }

    /**
     * Reads back in writeToParcel's order: the int first, then page info, then the node list with
     * the node class's loader.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel(Parcel in) {
        this.count = in.readInt();
        this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) in.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
        this.nodes = ImmutableListHelper.copyOf(in.readArrayList(TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel.class.getClassLoader()));
    }

    /**
     * Object.clone copies the count by value and shares the list and page-info references.
     * Throwables pass out unchanged via rethrow.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * An empty Builder produces count 0, null page info and an empty node list.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel() {
        this(new TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel$Builder());
    }

    /**
     * The null check gives callers a non-null list. For example, a Builder with count 5 and no
     * nodes yields count 5 and nodes of size 0.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel$Builder builder) {
        this.count = builder.count;
        this.pageInfo = builder.pageInfo;
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendsModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.MutualFriendsConnection;
    }

    /**
     * When visit(this) returns true, page info is visited first and then every node in list order.
     * The count plays no part in the walk.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            if (this.pageInfo != null) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
            if (this.nodes != null) {
                Iterator it = this.nodes.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The throwable is rethrown unchanged because the cast to T is erased, and the
        // RuntimeException return supports throw rethrow(e).
        throw (T) thrown;
    }
}
