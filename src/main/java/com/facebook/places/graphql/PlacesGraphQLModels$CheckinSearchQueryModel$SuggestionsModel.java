/*
 * Holds the suggestions part of a check-in search result as an immutable list of edge models, and
 * moves it between JSON, Android parcels and a model visitor. Instances come from a builder, from
 * a parcel through CREATOR, or from the annotated JSON deserializer. Only the builder path swaps a
 * null list for an empty one. writeToParcel and the parcel constructor handle the single list
 * field in the same form, and accept walks each edge only after the visitor accepts this node.
 */
package com.facebook.places.graphql;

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

@JsonDeserialize(using = PlacesGraphQLModels_CheckinSearchQueryModel_SuggestionsModelDeserializer.class)
@JsonSerialize(using = PlacesGraphQLModels_CheckinSearchQueryModel_SuggestionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel implements PlacesGraphQLInterfaces$CheckinSearchQuery$Suggestions, Cloneable {
    public static final Parcelable.Creator<PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel> CREATOR;
    public int modelState = 0;
    /**
     * Marked nullable because only the builder constructor replaces null with an empty list, so
     * edges() and accept both guard against null.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel> edges;

    static {
        CREATOR = new PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$1();
    }

    // Used by CREATOR to reach the private parcel constructor.
    PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel(Parcel p, byte unused) {
        this(p);
    }

    @Override
    @Nonnull
    public final ImmutableList<PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel> edges() {
        // Callers never get null here: a model whose list is unset returns an empty list of size
        // 0.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    private PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel() {
        this(new PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$Builder());
    }

    private PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel(Parcel p) {
        // Reads back the list written by writeToParcel, resolving each element with the edge
        // model's class loader; a null list written there comes back as null from readArrayList
        // before the copy.
        this.edges = ImmutableListHelper.copyOf(p.readArrayList(PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel carries no special contents such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same edges list instance.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel(PlacesGraphQLModels$CheckinSearchQueryModel$SuggestionsModel$Builder builder) {
        if (builder.edges == null) {
            // Normalizes a missing builder list to an empty one, so models built this way never
            // hold null.
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return PlacesGraphQLModels_CheckinSearchQueryModel_SuggestionsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CheckinSuggestionsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // When visit returns false, no edge is visited, and a null list is skipped. Each element
        // is cast to GraphQLVisitableModel, so an element of any other type throws
        // ClassCastException.
        if (visitor.visit(this) && this.edges != null) {
            Iterator iterator = this.edges.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable passes through unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
