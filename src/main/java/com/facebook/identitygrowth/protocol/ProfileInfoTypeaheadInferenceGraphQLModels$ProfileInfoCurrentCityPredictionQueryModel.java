/*
 * Root result of the current-city prediction query: a Viewer-typed object whose one nullable field
 * is the prediction connection. It reaches JSON through the annotated deserializer and serializer,
 * and Parcels through CREATOR, writeToParcel and the Parcel constructor, which handle that single
 * parcelable in matching order. A visitor enters here and, when visit returns true and the
 * connection is present, descends to the connection, then to each edge and each edge's node.
 */
package com.facebook.identitygrowth.protocol;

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

@JsonDeserialize(using = ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModelDeserializer.class)
@JsonSerialize(using = ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel implements ProfileInfoTypeaheadInferenceGraphQLInterfaces$ProfileInfoCurrentCityPredictionQuery, Cloneable {
    /**
     * Parcel entry point: createFromParcel reads the connection back, and newArray allocates an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel> CREATOR = new Parcelable.Creator<ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel>() {
        @Override
        public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel createFromParcel(Parcel parcel) {
            return new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel(parcel, (byte) 0);
        }

        @Override
        public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel[] newArray(int size) {
            return new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel[size];
        }
    };
    /**
     * Public and mutable, starting at 0; it is not parceled and no constructor sets it.
     */
    public int cachedHashCode = 0;
    /**
     * Nullable at every entry point; unlike the connection's edge list, nothing here swaps null
     * for a default.
     */
    @JsonProperty("current_city_predictions")
    @Nullable
    final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel currentCityPredictions;

    /**
     * The byte value is ignored; the parameter only distinguishes this overload from the private
     * Parcel constructor.
     */
    ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Builds from a fresh builder, so the connection is whatever that builder starts with.
     */
    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel() {
        this(new ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$Builder());
    }

    /**
     * Returns the field directly, so callers get null when there is no connection and must check
     * for it before calling getEdges.
     */
    @Nullable
    public final ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel getCurrentCityPredictions() {
        return this.currentCityPredictions;
    }

    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel(Parcel parcel) {
        // Reads one parcelable using the connection model's class loader, matching the single
        // write below; a written null reads back as null.
        this.currentCityPredictions = (ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel) parcel.readParcelable(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$CurrentCityPredictionsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The only value written; the Parcel constructor must read the same type at the same
        // position.
        parcel.writeParcelable(this.currentCityPredictions, flags);
    }

    /**
     * Shallow copy: the clone shares the same connection object and everything it holds.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            // super.clone should not throw here because Cloneable is implemented; any throwable is
            // rethrown unchanged.
            throw throwUnchecked(e);
        }
    }

    private ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel(ProfileInfoTypeaheadInferenceGraphQLModels$ProfileInfoCurrentCityPredictionQueryModel$Builder builder) {
        // Keeps the builder's reference with no null check and no copy.
        this.currentCityPredictions = builder.currentCityPredictions;
    }

    /**
     * The deserializer's static map, a single object shared by all instances.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ProfileInfoTypeaheadInferenceGraphQLModels_ProfileInfoCurrentCityPredictionQueryModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * A fixed Viewer tag, the same whether or not predictions are present.
     */
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A false from visit, or a null connection, stops the walk; otherwise the visitor goes on
        // into the connection and its edges.
        if (graphQLModelVisitor.visit(this) && getCurrentCityPredictions() != null) {
            getCurrentCityPredictions().accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // Inference makes T unchecked at the call site, so checked throwables escape without a
        // throws clause; the return type only allows a throw in front of the call.
        throw (T) thrown;
    }
}
