/*
 * Holds one page of an ids search result: a list of user-id nodes plus page info. Jackson fills it
 * through the annotated classes, an Android Parcel through CREATOR, and a Builder through the
 * private constructor, which swaps a null node list for an empty one. The visitor walk goes from
 * here to each node in list order and then to the page info. clone gives a shallow copy that
 * shares the list and the page info.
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
 * JSON is read and written only by the two named classes, which use the JsonProperty keys on the
 * fields.
 */
@JsonDeserialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastIdsResultsModelDeserializer.class)
@JsonSerialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastIdsResultsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel implements TimelinePivotToastGraphQLInterfaces$TimelinePivotToastIdsResults, Cloneable {
    /**
     * Recreates an instance from a Parcel via the package-visible constructor, and newArray
     * returns a null-filled array.
     */
    public static final Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel> CREATOR = new Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel>() {
        public final TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel createFromParcel(Parcel parcel) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel(parcel, (byte) 0);
        }

        public final TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel[] newArray(int size) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel[size];
        }
    };

    /**
     * When built from a Builder this is never null, because a missing list becomes
     * ImmutableList.of(). After unparcelling it holds whatever ImmutableListHelper.copyOf
     * returned.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel> nodes;

    /**
     * Stays null when neither the Builder nor the parcel supplied it.
     */
    @JsonProperty("page_info")
    @Nullable
    final CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;

    /**
     * Skipped by writeToParcel, so it is 0 on an unparcelled copy but copied by clone.
     */
    public int cachedHashCode = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Write order is list first, then page info, and the Parcel constructor reads in the same
     * order. For example, an instance built with nodes null writes an empty list of size 0
     * followed by a null page-info marker.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeList(this.nodes);
        out.writeParcelable(this.pageInfo, flags);
    }

    /**
     * Discards the byte so that CREATOR can call into the private Parcel constructor.
     */
    TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel(Parcel in, byte marker) {
        this(in);
    }

    /**
     * The element class loader is passed to readArrayList so that the parcelled node objects can
     * be re-created.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel(Parcel in) {
        this.nodes = ImmutableListHelper.copyOf(in.readArrayList(TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel.class.getClassLoader()));
        this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) in.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
    }

    /**
     * Object.clone copies references, so the clone and the original share one node list and one
     * page-info object. Any throwable leaves through rethrow unchanged.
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
     * An empty Builder yields an empty node list and a null page info.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel() {
        this(new TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel$Builder());
    }

    /**
     * Replacing a null list here means callers reading nodes from a Builder-made instance never
     * see null. For example, new Builder() with nothing set gives nodes of size 0.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel(TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel$Builder builder) {
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
        this.pageInfo = builder.pageInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TimelinePivotToastGraphQLModels_TimelinePivotToastIdsResultsModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GraphSearchResultsConnection;
    }

    /**
     * Children are walked only when visit(this) returns true, with nodes first in list order and
     * then page info. An empty list contributes no visits.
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
        // Because the cast to T is erased, the original throwable is thrown unchanged. The
        // RuntimeException return type exists only so callers can write throw rethrow(e).
        throw (T) thrown;
    }
}
