/*
 * Wraps the result of a mutual-friends fetch: an object-type tag and one nested mutual-friends
 * connection that carries full user fields. Values arrive through Jackson, which uses the classes
 * named on the type, through an Android Parcel via CREATOR, or through a Builder. After that the
 * object does not change. The visitor walk starts here and goes down into the connection, and
 * clone makes a shallow copy that shares it.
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
 * JSON handling is delegated entirely to the two classes named in these annotations, which map
 * keys using the JsonProperty names below.
 */
@JsonDeserialize(using = TimelinePivotToastGraphQLModels_FetchTimelinePivotToastMutualFriendsModelDeserializer.class)
@JsonSerialize(using = TimelinePivotToastGraphQLModels_FetchTimelinePivotToastMutualFriendsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel implements TimelinePivotToastGraphQLInterfaces$FetchTimelinePivotToastMutualFriends, Cloneable {
    /**
     * Parcel entry point: createFromParcel goes through the package-visible constructor, and
     * newArray returns a null-filled array of the requested length.
     */
    public static final Parcelable.Creator<TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel> CREATOR = new Parcelable.Creator<TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel>() {
        public final TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel createFromParcel(Parcel parcel) {
            return new TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel(parcel, (byte) 0);
        }

        public final TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel[] newArray(int size) {
            return new TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel[size];
        }
    };

    /**
     * Both references are nullable. An empty Builder or a parcel that held nulls leaves them null.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;

    @JsonProperty("mutual_friends")
    @Nullable
    final TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel mutualFriends;

    /**
     * Left out of writeToParcel, so an instance rebuilt from a parcel has 0 here, whereas clone
     * copies whatever value was set.
     */
    public int cachedHashCode = 0;

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads in exactly this order, object type then connection. Changing
     * one side without the other breaks the round trip.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(this.graphqlObjectType, flags);
        out.writeParcelable(this.mutualFriends, flags);
    }

    /**
     * Ignores the byte and forwards to the private Parcel constructor, so CREATOR can reach it
     * from outside the class body.
     */
    TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel(Parcel in, byte marker) {
        this(in);
    }

    private TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel(Parcel in) {
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.mutualFriends = (TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel) in.readParcelable(TimelinePivotToastGraphQLModels$TimelinePivotToastMutualFriendsModel.class.getClassLoader());
    }

    /**
     * This is a shallow Object.clone copy in which both fields point at the same objects as the
     * source. Failures pass through rethrow unchanged.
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
     * An empty Builder gives null for both fields.
     */
    private TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel() {
        this(new TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel$Builder());
    }

    private TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel(TimelinePivotToastGraphQLModels$FetchTimelinePivotToastMutualFriendsModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.mutualFriends = builder.mutualFriends;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return TimelinePivotToastGraphQLModels_FetchTimelinePivotToastMutualFriendsModelDeserializer.JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }

    /**
     * Descends into the nested connection only if the visitor accepts this node by returning true
     * and the connection is present.
     */
    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.mutualFriends != null) {
            this.mutualFriends.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The throwable keeps its own type because the cast to T is erased. Declaring a
        // RuntimeException return allows throw rethrow(e) at the call site.
        throw (T) thrown;
    }
}
