/*
 * Top-level model of a user search query that holds one nested results connection of full user
 * entries. It is built by Jackson via the annotated classes, from an Android Parcel via CREATOR,
 * or from a Builder, and does not change afterwards. The visitor walk continues from here into the
 * results, and clone shares that results object.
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
 * JSON handling goes only through the two classes named here, keyed by the field's JsonProperty
 * name.
 */
@JsonDeserialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastQueryModelDeserializer.class)
@JsonSerialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel implements TimelinePivotToastGraphQLInterfaces$TimelinePivotToastQuery, Cloneable {
    /**
     * Creates instances from a Parcel through the package-visible constructor, and newArray
     * returns a null-filled array.
     */
    public static final Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel> CREATOR = new Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel>() {
        public final TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel createFromParcel(Parcel parcel) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel(parcel, (byte) 0);
        }

        public final TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel[] newArray(int size) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel[size];
        }
    };

    /**
     * Nullable: an empty Builder or a parcelled null leaves it unset.
     */
    @JsonProperty("results")
    @Nullable
    final TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel results;

    /**
     * Not parcelled, so it is 0 after unparcelling and copied by clone.
     */
    public int cachedHashCode = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads this one value back, so any added field must be written and
     * read at the same position.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.results, flags);
    }

    /**
     * The byte argument only provides CREATOR with a non-private signature and is otherwise
     * ignored.
     */
    TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel(Parcel in, byte marker) {
        this(in);
    }

    private TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel(Parcel in) {
        this.results = (TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel) in.readParcelable(TimelinePivotToastGraphQLModels$TimelinePivotToastResultsModel.class.getClassLoader());
    }

    /**
     * The shallow Object.clone copy shares the results object. Errors propagate unchanged through
     * rethrow.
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
     * Starts from an empty Builder, leaving results null.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel() {
        this(new TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel$Builder());
    }

    private TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel(TimelinePivotToastGraphQLModels$TimelinePivotToastQueryModel$Builder builder) {
        this.results = builder.results;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TimelinePivotToastGraphQLModels_TimelinePivotToastQueryModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.GraphSearchQuery;
    }

    /**
     * Results are walked only when the visitor accepts this node and results is non-null.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.results != null) {
            this.results.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable itself, and the RuntimeException return
        // type lets the call site read throw rethrow(e).
        throw (T) thrown;
    }
}
