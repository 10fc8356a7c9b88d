/*
 * Holds the current-city prediction edges for the query's connection as an immutable list of
 * EdgesModel. The builder path turns a null list into an empty one, and getEdges does the same
 * when reading, so callers of getEdges never get null. writeToParcel writes the list and the
 * Parcel constructor reads it back with the edge class loader, so each edge is rebuilt through its
 * own CREATOR. accept visits the edges in list order, but only after the visitor accepts this
 * connection.
 */
package com.facebook.identitygrowth.protocol;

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

@JsonDeserialize(using = ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModel_CurrentCityPredictionsModelDeserializer.class)
@JsonSerialize(using = ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModel_CurrentCityPredictionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel implements ProfileInfoTypeaheadInferenceGraphQLInterfaces$ProfileInfoCurrentCityPredictionQuery$CurrentCityPredictions, Cloneable {
    /**
     * Parcel entry point: newArray gives an array of nulls, and createFromParcel reads the edge
     * list back through the Parcel constructor.
     */
    public static final Parcelable.Creator<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel> CREATOR = new Parcelable.Creator<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel>() {
        @Override
        public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel createFromParcel(Parcel parcel) {
            return new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel(parcel, (byte) 0);
        }

        @Override
        public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel[] newArray(int size) {
            return new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel[size];
        }
    };
    /**
     * Public and mutable, starting at 0; it is not parceled and no constructor sets it, so a
     * parcel round trip resets it to 0.
     */
    public int cachedHashCode = 0;
    /**
     * Can be null only when it was not set through the builder constructor, which replaces null
     * with an empty list.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel> edges;

    /**
     * The byte value is ignored; it only separates this overload from the private Parcel
     * constructor it forwards to.
     */
    ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh builder; if that builder holds no edges list, the field becomes an empty
     * list.
     */
    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel() {
        this(new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$Builder());
    }

    @Nonnull
    public final ImmutableList<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel> getEdges() {
        // A null field and an empty list look the same to callers: null returns a new empty
        // ImmutableList of size 0, and a list of 3 edges comes back as those 3 in their stored
        // order.
        if (this.edges == null) {
            return ImmutableList.of();
        }
        return this.edges;
    }

    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel(Parcel parcel) {
        // readArrayList uses the EdgesModel class loader to find each element's CREATOR, then the
        // resulting ArrayList is copied into an immutable list. For a written list of 2 edges, it
        // reads the count 2 and then the two edges in order.
        this.edges = ImmutableListHelper.copyOf(parcel.readArrayList(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeList writes the size and then each edge through writeValue, which for a Parcelable
        // records its class name and then its own writeToParcel output; the Parcel constructor
        // reads this back at the same position.
        parcel.writeList(this.edges);
    }

    /**
     * Shallow copy: the clone shares the same ImmutableList and the same edge objects.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            // Since Cloneable is implemented, super.clone should not throw; any throwable is
            // rethrown as it is.
            throw throwUnchecked(e);
        }
    }

    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel$Builder builder) {
        // Null builder edges become an empty list, so a model built here never holds null; a
        // non-null list is kept by reference.
        this.edges = builder.edges == null ? ImmutableList.of() : builder.edges;
    }

    /**
     * The deserializer's static map, one object shared across all instances.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModel_CurrentCityPredictionsModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * A fixed connection tag, regardless of how many edges there are.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CurrentCityPredictionsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Checks the raw field, not getEdges. A false visit or a null list stops the walk;
        // otherwise each edge is visited depth first, so edge 0 and its node are finished before
        // edge 1 starts.
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            // Each element is cast to GraphQLVisitableModel before accept is called, so every
            // entry in the list must implement that type.
            Iterator it = this.edges.iterator();
            while (it.hasNext()) {
                ((GraphQLVisitableModel) it.next()).accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // T is inferred as unchecked at the call site, so checked throwables pass through
        // undeclared; the return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
