/*
 * Holds two nullable GraphQL results, a friending-possibilities connection and an actor model. An
 * instance is built from a builder, from JSON through the deserializer and serializer named in the
 * annotations, or from an Android Parcel. writeToParcel and the Parcel constructor must handle the
 * two fields in the same order, friendingPossibilities then actor, so that a round trip restores
 * each field. accept walks the model tree for a GraphQL visitor, and clone returns a shallow copy
 * that shares both child objects.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLFriendingPossibilitiesConnection;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel implements FetchTimelineSectionGraphQLInterfaces$TimelineFirstUnitsUserViewingSelfFields, Cloneable {
    /**
     * Android uses this to rebuild instances from a Parcel; newArray only allocates an array of
     * nulls of the given length.
     */
    public static final Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel>() {
        public final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel(parcel);
        }

        public final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel[] newArray(int i) {
            return new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel[i];
        }
    };
    public int cachedHashCode = 0;
    @JsonProperty("actor")
    @Nullable
    final FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel actor;
    @JsonProperty("friending_possibilities")
    @Nullable
    final GraphQLFriendingPossibilitiesConnection friendingPossibilities;

    /**
     * The byte argument is ignored; this package-visible overload lets other code in the package
     * reach the private Parcel constructor.
     */
    FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Starts from a fresh builder, so every field takes whatever value a new builder holds.
     */
    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel() {
        this(new FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel$Builder());
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel(Parcel parcel) {
        // Reads in the same order that writeToParcel writes. A field written as null by
        // writeParcelable comes back as null here.
        this.friendingPossibilities = (GraphQLFriendingPossibilitiesConnection) parcel.readParcelable(GraphQLFriendingPossibilitiesConnection.class.getClassLoader());
        this.actor = (FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel) parcel.readParcelable(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfActorFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Zero means that no file descriptors are flagged in the parcelled contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.friendingPossibilities, i);
        parcel.writeParcelable(this.actor, i);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies field references, so the clone shares the actor and connection
            // objects and copies cachedHashCode as it is.
            return super.clone();
        } catch (Throwable thrown) {
            // rethrow is declared to return RuntimeException so that this throw statement
            // compiles; the original throwable, checked or not, is what actually propagates.
            throw rethrow(thrown);
        }
    }

    private FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel(FetchTimelineSectionGraphQLModels$TimelineFirstUnitsUserViewingSelfFieldsModel$Builder builder) {
        this.friendingPossibilities = builder.friendingPossibilities;
        this.actor = builder.actor;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns a single static map that every instance shares, not a per-object map.
        return FetchTimelineSectionGraphQLModels_TimelineFirstUnitsUserViewingSelfFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Viewer, whatever the fields hold.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only when visit returns true for this node. Null children are
        // skipped, and the order is friendingPossibilities then actor.
        if (graphQLModelVisitor.visit(this)) {
            if (this.friendingPossibilities != null) {
                this.friendingPossibilities.acceptVisitor(graphQLModelVisitor);
            }
            if (this.actor != null) {
                this.actor.acceptVisitor(graphQLModelVisitor);
            }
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
