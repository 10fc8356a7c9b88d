/*
 * Wraps a single nullable plutonium actor model for a Viewer result, read from JSON through the
 * annotated deserializer, from a Parcel, or from a builder. writeToParcel and the Parcel
 * constructor each handle only the actor, so the parcel holds one parcelable entry or a null
 * marker. accept passes a visitor on to the actor when the visitor accepts this node. clone makes
 * a shallow copy that shares the actor.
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

@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel implements FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserViewingSelfPlutoniumFields, Cloneable {
    /**
     * Android uses createFromParcel to rebuild instances; newArray only allocates an array of
     * nulls of the requested length.
     */
    public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel>() {
        public final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel(parcel);
        }

        public final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel[] newArray(int i) {
            return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel[i];
        }
    };
    public int cachedHashCode = 0;
    @JsonProperty("actor")
    @Nullable
    final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel actor;

    /**
     * The byte argument is ignored; this package-visible overload exposes the private Parcel
     * constructor within the package.
     */
    FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel() {
        // Builds through a new builder, so actor holds whatever value a fresh builder has.
        this(new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel$Builder());
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel(Parcel parcel) {
        // A null actor written by writeToParcel reads back as null, which leaves an empty wrapper.
        this.actor = (FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel) parcel.readParcelable(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumActorFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.actor, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the actor reference, so the original and the clone share one
            // actor model.
            return super.clone();
        } catch (Throwable thrown) {
            // rethrow is typed to return RuntimeException only so that this throw compiles; the
            // caught throwable itself propagates.
            throw rethrow(thrown);
        }
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModel$Builder builder) {
        this.actor = builder.actor;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfPlutoniumFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Viewer, whether or not actor is set.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The actor is visited only if visit accepts this node and the actor is non-null. A false
        // from visit ends the walk here.
        if (graphQLModelVisitor.visit(this) && this.actor != null) {
            this.actor.acceptVisitor(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the same throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
