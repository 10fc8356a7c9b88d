/*
 * Immutable top-level result of the chat-contexts query, holding a nullable object type tag read
 * from __type__ and a nullable friends connection. Both fields are written to and read from an
 * Android Parcel in the same order, the type tag first. accept visits this model, then the friends
 * connection, which in turn visits each user node and its chat context, giving a depth-first walk
 * of the whole result. getFriends exposes the connection through its interface type.
 */
package com.facebook.contacts.graphql;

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

@JsonDeserialize(using = ChatContextsGraphQLModels_FetchChatContextsQueryModelDeserializer.class)
@JsonSerialize(using = ChatContextsGraphQLModels_FetchChatContextsQueryModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ChatContextsGraphQLModels$FetchChatContextsQueryModel implements ChatContextsGraphQLInterfaces$FetchChatContextsQuery, Cloneable {
    public static final Parcelable.Creator<ChatContextsGraphQLModels$FetchChatContextsQueryModel> CREATOR = new ChatContextsGraphQLModels$FetchChatContextsQueryModel$1();
    /**
     * Set to 0 in both field-assigning constructors; clone copies it.
     */
    public int cachedHashCode;
    @JsonProperty("friends")
    @Nullable
    final ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel friends;
    /**
     * Holds the object type sent in the response, separate from the fixed value getGraphQLType
     * returns.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;

    @Override
    public final ChatContextsGraphQLInterfaces$FetchChatContextsQuery$Friends getFriends() {
        // Null when no friends connection was set.
        return getFriendsModel();
    }

    /**
     * The byte argument is unused; it only gives this constructor a signature apart from the
     * private Parcel constructor.
     */
    ChatContextsGraphQLModels$FetchChatContextsQueryModel(Parcel source, byte marker) {
        this(source);
    }

    private ChatContextsGraphQLModels$FetchChatContextsQueryModel() {
        this(new ChatContextsGraphQLModels$FetchChatContextsQueryModel$Builder());
    }

    @Nullable
    private ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel getFriendsModel() {
        return this.friends;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The type tag goes first and friends second; the Parcel constructor must read in exactly
        // this order.
        out.writeParcelable(this.graphqlObjectType, flags);
        out.writeParcelable(this.friends, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy, so the clone shares the same friends model and type tag.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private ChatContextsGraphQLModels$FetchChatContextsQueryModel(Parcel in) {
        this.cachedHashCode = 0;
        // The GraphQLObjectType class loader is passed so the Parcel can resolve the tag's type.
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        // The FriendsModel class loader lets the Parcel rebuild the nested connection and, through
        // it, its node list.
        this.friends = (ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel) in.readParcelable(ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel.class.getClassLoader());
    }

    private ChatContextsGraphQLModels$FetchChatContextsQueryModel(ChatContextsGraphQLModels$FetchChatContextsQueryModel$Builder builder) {
        super();
        this.cachedHashCode = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.friends = builder.friends;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ChatContextsGraphQLModels_FetchChatContextsQueryModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Actor, whatever graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Actor;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false result from visit skips the friends subtree; a null connection is also skipped.
        if (visitor.visit(this)) {
            if (this.friends != null) {
                this.friends.accept(visitor);
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows the original throwable through an erased cast.
        throw (T) thrown;
    }
}
