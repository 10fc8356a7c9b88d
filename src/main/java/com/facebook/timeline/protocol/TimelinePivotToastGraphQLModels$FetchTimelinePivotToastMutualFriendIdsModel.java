/*
 * Holds the top-level answer of a mutual-friend-ids fetch: an object-type tag plus one nested
 * connection of user ids. Instances never change after construction and are made three ways: by
 * Jackson through the serializer and deserializer classes named on the type, from an Android
 * Parcel through CREATOR, or from a Builder through the private constructors. A GraphQL visitor
 * walks from this object down into the nested connection, and clone returns a shallow copy that
 * shares that connection.
 */
package com.facebook.timeline.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * Jackson reads and writes this type only through the two classes named here, which match JSON
 * keys against the JsonProperty names on the fields.
 */
@JsonDeserialize(using = TimelinePivotToastGraphQLModels_FetchTimelinePivotToastMutualFriendIdsModelDeserializer.class)
@JsonSerialize(using = TimelinePivotToastGraphQLModels_FetchTimelinePivotToastMutualFriendIdsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel implements TimelinePivotToastGraphQLInterfaces$FetchTimelinePivotToastMutualFriendIds, Cloneable {
    /**
     * Rebuilds an instance on the receiving side of a Parcel, and newArray only allocates an array
     * of the given size filled with nulls.
     */
    public static final Parcelable.Creator<TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel> CREATOR = new Parcelable.Creator<TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel>() {
        public final TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel createFromParcel(Parcel parcel) {
            return new TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel(parcel, (byte) 0);
        }

        public final TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel[] newArray(int size) {
            return new TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel[size];
        }
    };

    /**
     * Either field may be null, for instance after building from an empty Builder or after a null
     * was written to the parcel.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;

    @JsonProperty("mutual_friends")
    @Nullable
    final TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel mutualFriends;

    /**
     * Not written to the parcel, so a copy made through CREATOR starts again at 0, while clone
     * carries the current value across.
     */
    public int cachedHashCode = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the read order in the Parcel constructor: object type first,
     * then the nested connection. Swapping either side makes each field read the other's bytes.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.graphqlObjectType, flags);
        out.writeParcelable(this.mutualFriends, flags);
    }

    /**
     * The byte argument is ignored, so CREATOR has a package-visible entry point while the
     * one-argument Parcel constructor stays private.
     */
    TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel(Parcel in, byte marker) {
        this(in);
    }

    private TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel(Parcel in) {
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.mutualFriends = (TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel) in.readParcelable(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendIdsModel.class.getClassLoader());
    }

    /**
     * Object.clone copies field by field, so the clone shares the same object-type and connection
     * instances. Any throwable is handed to rethrow and escapes unchanged, not wrapped.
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
     * Starts from an empty Builder, so both fields end up null.
     */
    private TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel() {
        this(new TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel$Builder());
    }

    private TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel(TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendIdsModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.mutualFriends = builder.mutualFriends;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TimelinePivotToastGraphQLModels_FetchTimelinePivotToastMutualFriendIdsModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }

    /**
     * The nested connection is visited only when visit(this) returns true and the field is not
     * null, so a visitor can prune the walk at this node.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.mutualFriends != null) {
            this.mutualFriends.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(e), which tells the
        // compiler the branch ends there.
        throw (T) thrown;
    }
}
