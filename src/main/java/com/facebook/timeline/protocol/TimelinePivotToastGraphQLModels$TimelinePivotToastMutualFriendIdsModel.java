/*
 * Holds a mutual-friends connection reduced to user ids: page info plus a list of user-id nodes.
 * Jackson populates it via the annotated classes, an Android Parcel via CREATOR, and a Builder via
 * the private constructor, which replaces a null node list with an empty one. A visitor sees this
 * object, then the page info, then each node in list order. clone shares the page info and the
 * list with the source.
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
 * Only the serializer and deserializer named here handle JSON, matching the JsonProperty keys
 * below.
 */
@JsonDeserialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendIdsModelDeserializer.class)
@JsonSerialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendIdsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel implements TimelinePivotToastGraphQLInterfaces$TimelinePivotToastMutualFriendIds, Cloneable {
    /**
     * CREATOR rebuilds instances from a Parcel through the package-visible constructor, and
     * newArray yields an array of nulls.
     */
    public static final Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel> CREATOR = new Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel>() {
        public final TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel createFromParcel(Parcel parcel) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel(parcel, (byte) 0);
        }

        public final TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel[] newArray(int size) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel[size];
        }
    };

    /**
     * Null when absent from the Builder or parcelled as null.
     */
    @JsonProperty("page_info")
    @Nullable
    final CommonGraphQL2Models$DefaultPageInfoFieldsModel pageInfo;

    /**
     * A Builder-made instance always has a list here, empty if the Builder had none. An
     * unparcelled one holds what ImmutableListHelper.copyOf produced.
     */
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel> nodes;

    /**
     * Not part of the parcel, so it resets to 0 on unparcelling but is kept by clone.
     */
    public int cachedHashCode = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * In this model page info is written before the list, the reverse of the ids-results model,
     * and the Parcel constructor reads in this same order. Copying field order from the other
     * class would misread the data.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.pageInfo, flags);
        out.writeList(this.nodes);
    }

    /**
     * The byte is ignored; it only opens a package-visible path from CREATOR to the private Parcel
     * constructor.
     */
    TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel(Parcel in, byte marker) {
        this(in);
    }

    /**
     * Reads in exactly the order writeToParcel wrote: page info, then the node list, using the
     * node class's loader for the elements.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel(Parcel in) {
        this.pageInfo = (CommonGraphQL2Models$DefaultPageInfoFieldsModel) in.readParcelable(CommonGraphQL2Models$DefaultPageInfoFieldsModel.class.getClassLoader());
        this.nodes = ImmutableListHelper.copyOf(in.readArrayList(TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel.class.getClassLoader()));
    }

    /**
     * Shallow copy via Object.clone, so the page info and the node list are shared. Failures
     * escape unchanged through rethrow.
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
     * Empty Builder gives null page info and an empty node list.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel() {
        this(new TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel$Builder());
    }

    /**
     * Swapping null for ImmutableList.of() guarantees a non-null list on Builder-made instances.
     * For example, a Builder with only pageInfo set produces nodes of size 0.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel$Builder builder) {
        this.pageInfo = builder.pageInfo;
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TimelinePivotToastGraphQLModels_TimelinePivotToastMutualFriendIdsModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.MutualFriendsConnection;
    }

    /**
     * Visit order is this object, then page info, then each node in list order, and the children
     * are reached only when visit(this) returns true.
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
        // The erased cast rethrows the original throwable as it is, and the declared
        // RuntimeException return lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
