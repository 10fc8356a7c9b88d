/*
 * Wraps a year overview's list of item models for Jackson JSON binding, Android parceling and
 * GraphQL visiting. A builder-made instance replaces a null list with an empty ImmutableList. The
 * Parcel constructor rebuilds the list through readArrayList and ImmutableListHelper. accept
 * passes the visitor this connection first and then each item in list order, and it stops before
 * the items when visit returns false.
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

/**
 * Connection model for year overview items; a builder-made instance always has a non-null,
 * possibly empty, items list.
 */
@JsonDeserialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsConnectionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsConnectionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel implements FetchTimelineSectionListGraphQLInterfaces$TimelineYearOverviewItemsConnectionFields, Cloneable {
    /**
     * Android reads this field by name to rebuild instances, so its name and its public static
     * modifiers have to stay.
     */
    public static final Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel>() {
        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel(parcel, (byte) 0);
        }

        @Override
        public FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel[size];
        }
    };
    public int state = 0;
    @JsonProperty("items")
    @Nullable
    final ImmutableList<FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel> items;

    FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel(Parcel parcel, byte ignored) {
        this(parcel);
    }

    /**
     * Builds from a fresh builder, so the null-to-empty rule in the builder constructor applies
     * and the list starts out non-null.
     */
    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel() {
        this(new FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel$Builder());
    }

    /**
     * Element class loader comes from TimelineYearOverviewItemsFieldsModel so nested parcelables
     * resolve; the order must match writeToParcel.
     */
    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel(Parcel parcel) {
        // Example: a parcel holding a count of 2 followed by two item models yields a two-element
        // ImmutableList in the same order.
        this.items = ImmutableListHelper.fromList(parcel.readArrayList(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsFieldsModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the bitmask is 0.
        return 0;
    }

    /**
     * Written with writeList and read back with readArrayList; the two calls must stay paired.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList stores the size and then each element through writeValue; a null list is
        // written as size -1, which readArrayList turns back into null.
        parcel.writeList(this.items);
    }

    @Override
    public final Object clone() {
        try {
            // The copy points at the same items list rather than at a new copy of it.
            return super.clone();
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw here only marks the end of the branch
            // for the compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Null from the builder turns into ImmutableList.of(), so callers of builder-made models can
     * iterate without a null check.
     */
    private FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel(FetchTimelineSectionListGraphQLModels$TimelineYearOverviewItemsConnectionFieldsModel$Builder builder) {
        // Example: a builder whose items is null gives ImmutableList.of(), size 0, so accept
        // visits this model and nothing after it.
        if (builder.items == null) {
            this.items = ImmutableList.of();
        } else {
            this.items = builder.items;
        }
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // A constant type tag, independent of how many items the list holds.
        return GraphQLObjectType$ObjectType.TimelineYearOverviewItemsConnection;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the deserializer class.
        return FetchTimelineSectionListGraphQLModels_TimelineYearOverviewItemsConnectionFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Items are visited in list order, and only after visit(this) returns true.
        if (graphQLModelVisitor.visit(this) && this.items != null) {
            // Builder-made instances always pass the null check above, since their list is at
            // worst empty.
            Iterator it = this.items.iterator();
            // Every element is cast to GraphQLVisitableModel before its accept is called.
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so the throwable leaves
        // unchanged whatever its type.
        throw (T) thrown;
    }
}
