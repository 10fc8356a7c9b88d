/*
 * Immutable connection model holding a list of ChatContextForUserModel nodes, built from a builder
 * or read back from an Android Parcel. The builder path turns a null list into an empty one and
 * getNodes also returns an empty list for null, so callers can iterate without a null check. The
 * list goes into the Parcel with writeList and comes back through readArrayList and
 * ImmutableListHelper. accept visits this node and then each user node in list order, and each of
 * those may in turn walk into its chat context.
 */
package com.facebook.contacts.graphql;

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

@JsonDeserialize(using = ChatContextsGraphQLModels_FetchChatContextsQueryModel_FriendsModelDeserializer.class)
@JsonSerialize(using = ChatContextsGraphQLModels_FetchChatContextsQueryModel_FriendsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel implements ChatContextsGraphQLInterfaces$FetchChatContextsQuery$Friends, Cloneable {
    public static final Parcelable.Creator<ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel> CREATOR = new ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel$1();
    /**
     * Set to 0 in both field-assigning constructors and copied by clone.
     */
    public int cachedHashCode;
    @JsonProperty("nodes")
    @Nullable
    final ImmutableList<ChatContextsGraphQLModels$ChatContextForUserModel> nodes;

    @Override
    @Nonnull
    public final ImmutableList<ChatContextsGraphQLModels$ChatContextForUserModel> getNodes() {
        // Example: when nodes is null this returns an empty list rather than null.
        return this.nodes == null ? ImmutableList.of() : this.nodes;
    }

    /**
     * The byte argument is ignored; it only distinguishes this constructor from the private Parcel
     * one.
     */
    ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel(Parcel source, byte marker) {
        this(source);
    }

    private ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel() {
        this(new ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes the whole list, each element through Parcel's generic value writing; the Parcel
        // constructor reads it back as a single list.
        out.writeList(this.nodes);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the clone shares the same immutable node list.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel(Parcel in) {
        this.cachedHashCode = 0;
        // The ChatContextForUserModel class loader lets readArrayList resolve each element before
        // it is wrapped as an ImmutableList.
        this.nodes = ImmutableListHelper.toImmutableList(in.readArrayList(ChatContextsGraphQLModels$ChatContextForUserModel.class.getClassLoader()));
    }

    private ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel(ChatContextsGraphQLModels$FetchChatContextsQueryModel$FriendsModel$Builder builder) {
        super();
        this.cachedHashCode = 0;
        // Null is replaced by an empty list so the builder path never stores null.
        if (builder.nodes == null) {
            this.nodes = ImmutableList.of();
        } else {
            this.nodes = builder.nodes;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ChatContextsGraphQLModels_FetchChatContextsQueryModel_FriendsModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.FriendsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this)) {
            // Checks the field directly, since only getNodes substitutes an empty list.
            if (this.nodes != null) {
                Iterator it = this.nodes.iterator();
                // Each node is cast to GraphQLVisitableModel to reach accept; nodes are visited in
                // list order, each fully before the next.
                while (it.hasNext()) {
                    ((GraphQLVisitableModel) it.next()).accept(visitor);
                }
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows the caught throwable unchanged through an erased cast.
        throw (T) thrown;
    }
}
