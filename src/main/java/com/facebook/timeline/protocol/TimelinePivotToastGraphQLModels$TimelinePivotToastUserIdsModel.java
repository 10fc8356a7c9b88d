/*
 * Holds a single user id. It is built by Jackson via the annotated classes, from an Android Parcel
 * via CREATOR, or from a Builder. The id also serves as the primary key, and a visitor sees only
 * this object, with no children.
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
 * JSON goes only through the two named classes, keyed by the JsonProperty name on the field.
 */
@JsonDeserialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastUserIdsModelDeserializer.class)
@JsonSerialize(using = TimelinePivotToastGraphQLModels_TimelinePivotToastUserIdsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel implements TimelinePivotToastGraphQLInterfaces$TimelinePivotToastUserIds, Cloneable {
    /**
     * Unparcels via the package-visible constructor, and newArray returns a null-filled array.
     */
    public static final Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel> CREATOR = new Parcelable.Creator<TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel>() {
        public final TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel createFromParcel(Parcel parcel) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel(parcel, (byte) 0);
        }

        public final TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel[] newArray(int size) {
            return new TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel[size];
        }
    };

    /**
     * Null if the Builder left it unset or a null string was parcelled.
     */
    @JsonProperty("id")
    @Nullable
    final String id;

    /**
     * Not parcelled, so it is 0 after unparcelling, while clone keeps its value.
     */
    public int cachedHashCode = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The one string written here is the one read by the Parcel constructor. Any new field must be
     * added at the same position on both sides.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
    }

    /**
     * The byte is ignored; it only exposes a package-visible path from CREATOR.
     */
    TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel(Parcel in, byte marker) {
        this(in);
    }

    private TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel(Parcel in) {
        this.id = in.readString();
    }

    /**
     * Shallow Object.clone copy that shares the id string. Errors pass through rethrow unchanged.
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
     * An empty Builder leaves the id null.
     */
    private TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel() {
        this(new TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel$Builder());
    }

    private TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel(TimelinePivotToastGraphQLModels$TimelinePivotToastUserIdsModel$Builder builder) {
        this.id = builder.id;
    }

    /**
     * Returns the id itself, so the result is null when the id is.
     */
    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TimelinePivotToastGraphQLModels_TimelinePivotToastUserIdsModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    /**
     * There is no nested model, so the boolean from visit is not needed and the walk stops here.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        graphQLModelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable as it is, and the RuntimeException
        // return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
