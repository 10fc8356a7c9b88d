/*
 * Holds one page of user search results: an int count, a list of full user nodes and page info.
 * Jackson fills it via the annotated classes, an Android Parcel via CREATOR, and a Builder via the
 * private constructor, which turns a null list into an empty one. The count is stored as given and
 * not computed from the list. Visitors reach each node in order and then the page info, and clone
 * shares the list and page info.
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
 * JSON is handled only by the two classes named here, matching the JsonProperty keys on the
 * fields.
 */
@JsonDeserialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastResultsModelDeserializer.class)
@JsonSerialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastResultsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel implements TimelinePivotToastGraphQLInterfaces$TimelinePivotToastResults, Cloneable {
    /**
     * Unparcels through the package-visible constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel> CREATOR = new Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel>() {
        public final TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel createFromParcel(Parcel parcel) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel(parcel, (byte) 0);
        }

        public final TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel[] newArray(int size) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel[size];
        }
    };

    /**
     * Taken as is from the Builder, JSON or parcel. With count 40 and 10 nodes it stays 40,
     * because nothing here ties it to nodes.size().
     */
    @JsonProperty("count")
    final int count;

    /**
     * Non-null on Builder-made instances, since a missing list becomes ImmutableList.of(). On
     * unparcelled ones it holds ImmutableListHelper.copyOf's result.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel> nodes;

    /**
     * Null unless the Builder or the parcel supplied a value.
     */
    @JsonProperty("page_info")
    @Nullable
    final CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;

    /**
     * Not parcelled: 0 after unparcelling, copied by clone.
     */
    public int cachedHashCode = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Here the order is count, list, page info, unlike the mutual-friends model, which puts page
     * info before the list. The Parcel constructor must read in this same order.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.count);
        out.writeList(this.nodes);
        out.writeParcelable(this.pageInfo, flags);
    }

    /**
     * Ignores the byte and forwards to the private Parcel constructor so that CREATOR can use it.
     */
    TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel(Parcel in, byte marker) {
        this(in);
    }

    /**
     * Mirrors writeToParcel exactly: the int, then the list with the node class's loader, then
     * page info.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel(Parcel in) {
        this.count = in.readInt();
        this.nodes = ImmutableListHelper.copyOf(in.readArrayList(TimelinePivotToastGraphQLModels$TimelinePivotToastUserFieldsModel.class.getClassLoader()));
        this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) in.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
    }

    /**
     * Object.clone copies count by value and shares the list and page info. Throwables are passed
     * on unchanged by rethrow.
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
     * An empty Builder yields count 0, an empty node list and null page info.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel() {
        this(new TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel$Builder());
    }

    /**
     * The null check keeps the list non-null. For example, a Builder with count 3 and nothing else
     * gives count 3, nodes of size 0 and null page info.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel(TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel$Builder builder) {
        this.count = builder.count;
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TimelinePivotToastGraphQLModels_TimelinePivotToastResultsModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GraphSearchResultsConnection;
    }

    /**
     * When visit(this) returns true, each node is visited in list order and then the page info. An
     * empty list adds no visits.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this)) {
            if (this.nodes != null) {
                Iterator it = this.nodes.iterator();
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
                }
            }
            if (this.pageInfo != null) {
                this.pageInfo.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable, and the RuntimeException return type
        // exists so callers can write throw rethrow(e).
        throw (T) thrown;
    }
}
