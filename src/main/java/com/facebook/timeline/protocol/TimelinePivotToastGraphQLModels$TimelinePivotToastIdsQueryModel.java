/*
 * Top-level model of an ids query, holding a single nested results connection of user ids. It is
 * filled by Jackson through the annotated serializer classes, by an Android Parcel through
 * CREATOR, or by a Builder, and is not changed afterwards. The visitor walk passes from here into
 * the results, and clone shares the same results object.
 */
package com.facebook.timeline.protocol;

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

/**
 * Jackson uses only the serializer and deserializer named here, keyed by the JsonProperty name on
 * the field.
 */
@JsonDeserialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastIdsQueryModelDeserializer.class)
@JsonSerialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastIdsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel implements TimelinePivotToastGraphQLInterfaces$TimelinePivotToastIdsQuery, Cloneable {
    /**
     * Unparcels through the package-visible constructor, and newArray hands back an array of
     * nulls.
     */
    public static final Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel> CREATOR = new Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel>() {
        public final TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel createFromParcel(Parcel parcel) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel(parcel, (byte) 0);
        }

        public final TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel[] newArray(int size) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel[size];
        }
    };

    /**
     * May be null, either when the Builder left it unset or when a null was parcelled.
     */
    @JsonProperty("results")
    @Nullable
    final TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel results;

    /**
     * Not parcelled: a CREATOR copy starts at 0, while clone keeps the source's value.
     */
    public int cachedHashCode = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The single field written here is read back by the Parcel constructor, so any new field has
     * to be added at matching positions on both sides.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.results, flags);
    }

    /**
     * The byte is unused; it only gives CREATOR a non-private signature that reaches the private
     * Parcel constructor.
     */
    TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel(Parcel in, byte marker) {
        this(in);
    }

    private TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel(Parcel in) {
        this.results = (TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel) in.readParcelable(TimelinePivotToastGraphQLModels$TimelinePivotToastIdsResultsModel.class.getClassLoader());
    }

    /**
     * Shallow field copy via Object.clone, so the results object is shared with the original.
     * Throwables are passed on unwrapped by rethrow.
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
     * An empty Builder leaves results null.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel() {
        this(new TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel$Builder());
    }

    private TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel(TimelinePivotToastGraphQLModels$TimelinePivotToastIdsQueryModel$Builder builder) {
        this.results = builder.results;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TimelinePivotToastGraphQLModels_TimelinePivotToastIdsQueryModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GraphSearchQuery;
    }

    /**
     * The results are visited only when visit(this) returns true and results is not null.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.results != null) {
            this.results.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast means the original exception is thrown unchanged, and the
        // RuntimeException return type lets the caller use throw rethrow(e).
        throw (T) thrown;
    }
}
