/*
 * Stores a title string and the ordered list of entity ranges that mark spans of it, as immutable
 * data built from JSON, a Parcel or a builder. Parcelling writes the text before the list, and the
 * Parcel constructor reads them back in that order, using RangesModel's class loader so the list
 * elements can be rebuilt. Visiting reaches the title first and then each range, and each range
 * may in turn visit its entity.
 */
package com.facebook.entitycards.contextitems.graphql;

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

/**
 * Title text together with the entity ranges that point into it.
 */
@JsonDeserialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_TitleModelDeserializer.class)
@JsonSerialize(using = ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_TitleModelSerializer.class)
@AutoGenJsonSerializer
@AutoGenJsonDeserializer
public final class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel implements ContextItemsQueryInterfaces$ContextItemsConnectionFragment$Edges$Node$Title, Cloneable {
    /**
     * Android finds this field by name when it reads a TitleModel back from a Parcel, including
     * when the title is nested inside a NodeModel's parcel.
     */
    public static final Parcelable.Creator<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel> CREATOR = new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$3();
    public int cachedHashCode = 0;
    /**
     * Each range's offset and length are stored as given, and this class does not compare them
     * with the length of text.
     */
    @Nullable
    @JsonProperty("ranges")
    final ImmutableList<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel> ranges;
    /**
     * This may be null. writeString and readString carry a null through the Parcel as null.
     */
    @Nullable
    @JsonProperty("text")
    final String text;

    /**
     * Lets clone rethrow any Throwable unchanged without declaring it, through an erased generic
     * cast.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * The byte argument is ignored. It only separates this CREATOR-facing overload from the
     * private Parcel constructor.
     */
    ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel(Parcel p, byte b) {
        this(p);
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel(Parcel in) {
        // The read order must match writeToParcel: the text first, then the ranges list.
        this.text = in.readString();
        // readArrayList rebuilds each element through its Parcelable machinery, so RangesModel
        // must be visible to the loader passed here. A list that was written as null comes back
        // from readArrayList as null.
        this.ranges = ImmutableListHelper.toImmutableList(in.readArrayList(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$RangesModel.class.getClassLoader()));
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel() {
        // Delegates to the builder constructor, so a fresh builder's values pass through the same
        // null-ranges rule.
        this(new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The ranges are written with writeList, so each RangesModel is parcelled as its own
        // Parcelable.
        parcel.writeString(this.text);
        // writeList records each element's type, and readArrayList uses that type to choose how to
        // read the element back.
        parcel.writeList(this.ranges);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone shares the same ranges list and RangesModel
            // instances.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel(ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel$Builder builder) {
        this.text = builder.text;
        // A null ranges list from the builder becomes an empty list, so builder-made titles never
        // hold null ranges.
        if (builder.ranges == null) {
            // With an empty list, accept visits no ranges, just as it would with a null list.
            this.ranges = ImmutableList.of();
        } else {
            this.ranges = builder.ranges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, the same object for every instance.
        return ContextItemsQueryModels_ContextItemsConnectionFragmentModel_EdgesModel_NodeModel_TitleModelDeserializer.fieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A constant that does not depend on text or ranges.
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Each range is visited after this title, in list order, and only when visit returns true.
        if (graphQLModelVisitor.visit(this) && this.ranges != null) {
            // The iterator is raw, so each element is cast to GraphQLVisitableModel. Each
            // RangesModel then runs its own accept, which can go down to its entity.
            Iterator it = this.ranges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }
}
