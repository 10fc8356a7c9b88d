/*
 * Wraps one optional suggested-taggable-activities connection as the top-level result, reported
 * with GraphQL type Viewer. It is built from a builder or read from a Parcel, and the whole Parcel
 * form is that single nested parcelable. A visitor passed to accept runs through this model, then
 * the connection, then each edge and that edge's own nested models.
 */
package com.facebook.composer.minutiae.graphql;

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

@JsonDeserialize(using = MinutiaeSuggestionDefaultsGraphQLModels_RidgeSuggestionsQueryModelDeserializer.class)
@JsonSerialize(using = MinutiaeSuggestionDefaultsGraphQLModels_RidgeSuggestionsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel implements MinutiaeSuggestionDefaultsGraphQLInterfaces$RidgeSuggestionsQuery, Cloneable {
    public static final Parcelable.Creator<MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel> CREATOR = new Parcelable.Creator<MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel>() {
        public final MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel createFromParcel(Parcel parcel) {
            return new MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel(parcel);
        }

        public final MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel[] newArray(int i) {
            return new MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel[i];
        }
    };
    /**
     * Public and mutable; each constructor sets it to 0, and clone keeps whatever value it holds.
     */
    public int cachedHashCode;
    @JsonProperty("suggested_taggable_activities")
    @Nullable
    final MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel suggestedTaggableActivities;

    private MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel() {
        this(new MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$Builder());
    }

    private MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel(MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$Builder builder) {
        this.cachedHashCode = 0;
        // Unlike the list fields in the nested models, a null connection is kept as null, so
        // getSuggestedTaggableActivities can return null.
        this.suggestedTaggableActivities = builder.suggestedTaggableActivities;
    }

    private MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // A connection written as null reads back as null; the connection's class loader lets its
        // nested edges be rebuilt.
        this.suggestedTaggableActivities = (MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel) parcel.readParcelable(MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel.class.getClassLoader());
    }

    @Nullable
    public final MinutiaeSuggestionDefaultsGraphQLModels$RidgeSuggestionsQueryModel$SuggestedTaggableActivitiesModel getSuggestedTaggableActivities() {
        return this.suggestedTaggableActivities;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The only field written, so this line and the Parcel constructor fully define the wire
        // form.
        parcel.writeParcelable(this.suggestedTaggableActivities, i);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy that shares the same connection object with the original.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return MinutiaeSuggestionDefaultsGraphQLModels_RidgeSuggestionsQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Descends only when the visitor returns true and a connection exists; the connection then
        // walks its own edges.
        if (graphQLModelVisitor.visit(this) && this.suggestedTaggableActivities != null) {
            this.suggestedTaggableActivities.accept(graphQLModelVisitor);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original Throwable unchanged, and the RuntimeException return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
