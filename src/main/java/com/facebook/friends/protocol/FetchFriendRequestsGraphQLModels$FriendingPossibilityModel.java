/*
 * Represents one friending-possibility edge: a time, a tracking string, a seen flag, the user node
 * and a list of suggesters. The Builder constructor turns a null suggester list into an empty one.
 * The Parcel path writes and reads the five fields in one fixed order, so writeToParcel and the
 * Parcel constructor must change together. accept visits this edge, then the node, then each
 * suggester.
 */
package com.facebook.friends.protocol;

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

@JsonDeserialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityModelDeserializer.class)
@JsonSerialize(using = FetchFriendRequestsGraphQLModels_FriendingPossibilityModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchFriendRequestsGraphQLModels$FriendingPossibilityModel implements FetchFriendRequestsGraphQLInterfaces$FriendingPossibility, Cloneable {
    /**
     * Android reads this static field to recreate edges from a Parcel.
     */
    public static final Parcelable.Creator<FetchFriendRequestsGraphQLModels$FriendingPossibilityModel> CREATOR = new FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$1();
    public int cachedHashCode;
    /**
     * Primitive, so it is never null; it travels through writeLong and readLong.
     */
    @JsonProperty("time")
    final long time;
    @JsonProperty("tracking")
    @Nullable
    final String tracking;
    /**
     * Stored as a boolean but carried in a Parcel as one byte.
     */
    @JsonProperty("is_seen")
    final boolean isSeen;
    @JsonProperty("node")
    @Nullable
    final FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel node;
    /**
     * accept visits each suggester after the node.
     */
    @JsonProperty("suggesters")
    @Nullable
    final ImmutableList<FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel> suggesters;

    /**
     * Forwards to the private Parcel constructor, ignoring the byte argument.
     */
    FetchFriendRequestsGraphQLModels$FriendingPossibilityModel(Parcel source, byte b) {
        this(source);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityModel() {
        this(new FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the node and the suggester list are shared with the original.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityModel(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$Builder builder) {
        this.time = builder.time;
        this.tracking = builder.tracking;
        this.isSeen = builder.isSeen;
        this.node = builder.node;
        // A null suggester list becomes ImmutableList.of(). The other fields are copied as is, so
        // node and tracking can stay null.
        if (builder.suggesters == null) {
            this.suggesters = ImmutableList.of();
        } else {
            this.suggesters = builder.suggesters;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order is time, tracking, isSeen, node, suggesters. The Parcel constructor reads the
        // same sequence, and reordering either side shifts every later field.
        parcel.writeLong(this.time);
        parcel.writeString(this.tracking);
        // true is written as 1 and false as 0.
        parcel.writeByte((byte) (this.isSeen ? 1 : 0));
        parcel.writeParcelable(this.node, flags);
        parcel.writeList(this.suggesters);
    }

    private FetchFriendRequestsGraphQLModels$FriendingPossibilityModel(Parcel parcel) {
        this.time = parcel.readLong();
        this.tracking = parcel.readString();
        // Only the byte 1 reads back as true: 1 gives true and 0 gives false.
        this.isSeen = parcel.readByte() == (byte) 1;
        this.node = (FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel) parcel.readParcelable(FetchFriendRequestsGraphQLModels$FriendingPossibilityUserModel.class.getClassLoader());
        // The suggester class loader lets the Parcel resolve the SuggestersModel items that
        // writeList stored.
        this.suggesters = ImmutableListHelper.fromList(parcel.readArrayList(FetchFriendRequestsGraphQLModels$FriendingPossibilityModel$SuggestersModel.class.getClassLoader()));
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's shared static map.
        return FetchFriendRequestsGraphQLModels_FriendingPossibilityModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.FriendingPossibilitiesEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false, both the node and the suggesters are skipped.
        if (visitor.visit(this)) {
            if (this.node != null) {
                this.node.accept(visitor);
            }
            if (this.suggesters != null) {
                for (Iterator it = this.suggesters.iterator(); it.hasNext();) {
                    // Elements must implement GraphQLVisitableModel, otherwise this cast throws
                    // ClassCastException.
                    GraphQLVisitableModel graphQLVisitableModel = (GraphQLVisitableModel) it.next();
                    graphQLVisitableModel.accept(visitor);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
