/*
 * Holds a connection of suggested taggable activities: an ordered list of suggestion edge models
 * plus a has_commercial flag. It is built from a builder or read from a Parcel through CREATOR.
 * The flag travels as a single byte ahead of the edges list, and both sides of the Parcel code
 * keep that order. accept visits the connection and then each edge, and each edge goes on into its
 * own nested models.
 */
package com.facebook.composer.minutiae.graphql;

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

@JsonDeserialize(using = MinutiaeSuggestionDefaultsGraphQLModels_RidgeSuggestionsQueryModel_SuggestedTaggableActivitiesModelDeserializer.class)
@JsonSerialize(using = MinutiaeSuggestionDefaultsGraphQLModels_RidgeSuggestionsQueryModel_SuggestedTaggableActivitiesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel implements MinutiaeSuggestionDefaultsGraphQLInterfaces$RidgeSuggestionsQuery$SuggestedTaggableActivities, Cloneable {
    public static final Parcelable.Creator<MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel> CREATOR = new Parcelable.Creator<MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel>() {
        public final MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel createFromParcel(Parcel parcel) {
            return new MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel(parcel);
        }

        public final MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel[] newArray(int i) {
            return new MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel[i];
        }
    };
    /**
     * Public and mutable; each constructor resets it to 0 and clone copies its current value.
     */
    public int cachedHashCode;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel> edges;
    @JsonProperty("has_commercial")
    final boolean hasCommercial;

    /**
     * Delegates to a fresh builder, so the edges list ends up empty rather than null if the
     * builder left it unset.
     */
    private MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel() {
        this(new MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel$Builder());
    }

    private MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel(MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel$Builder builder) {
        this.cachedHashCode = 0;
        this.hasCommercial = builder.hasCommercial;
        // Replaces a null edges list with an empty one, so a builder-made connection always has a
        // list; hasCommercial is a primitive and needs no check.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    private MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Only a byte of 1 reads as true; 0, or any other value, reads as false. writeToParcel
        // writes only 1 or 0.
        this.hasCommercial = parcel.readByte() == (byte) 1;
        // Must come after the flag byte; the edges loader lets each element be rebuilt as a
        // MinutiaeTaggableSuggestionsModel.
        this.edges = ImmutableListHelper.toImmutableList(parcel.readArrayList(MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel.class.getClassLoader()));
    }

    @Override
    public final boolean getHasCommercial() {
        return this.hasCommercial;
    }

    @Override
    @Nonnull
    public final ImmutableList<MinutiaeSuggestionDefaultsGraphQLModels$MinutiaeTaggableSuggestionsModel> getEdges() {
        // Returns an empty list for a null field, matching the @Nonnull contract.
        if (this.edges == null) {
            return ImmutableList.of();
        }
        return this.edges;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Flag first, then the list; this order must match the Parcel constructor.
        parcel.writeByte((byte) (this.hasCommercial ? 1 : 0));
        parcel.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same edges list and edge objects.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return MinutiaeSuggestionDefaultsGraphQLModels_RidgeSuggestionsQueryModel_SuggestedTaggableActivitiesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.SuggestedTaggableActivitiesConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false visitor result, or a null edges list, stops the walk here; otherwise each edge
        // in order runs its own accept, which may go on to icons, node and subtext.
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            Iterator it = this.edges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original Throwable unchanged; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
