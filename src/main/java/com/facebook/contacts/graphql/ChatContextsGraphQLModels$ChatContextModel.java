/*
 * Immutable model of a user's chat context, pairing a nullable context type enum with a nullable
 * nested status model, built from a builder or from an Android Parcel. The type travels through
 * the Parcel as a Serializable and the status as its own Parcelable, written and read in the same
 * order. accept visits this node and then, when the visitor returns true, the status.
 * ChatContextForUserModel holds this model as its chatContext and walks into it during its own
 * accept.
 */
package com.facebook.contacts.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLUserChatContextType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ChatContextsGraphQLModels_ChatContextModelDeserializer.class)
@JsonSerialize(using = ChatContextsGraphQLModels_ChatContextModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ChatContextsGraphQLModels$ChatContextModel implements ChatContextsGraphQLInterfaces$ChatContext, Cloneable {
    public static final Parcelable.Creator<ChatContextsGraphQLModels$ChatContextModel> CREATOR = new ChatContextsGraphQLModels$ChatContextModel$1();
    /**
     * Set to 0 in both field-assigning constructors; clone copies it.
     */
    public int cachedHashCode;
    @JsonProperty("context_status")
    @Nullable
    final ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel contextStatus;
    @JsonProperty("context_type")
    @Nullable
    final GraphQLUserChatContextType contextType;

    @Override
    @Nullable
    public final GraphQLUserChatContextType getContextType() {
        // Null when context_type was absent.
        return this.contextType;
    }

    /**
     * The byte argument is unused; it only gives this constructor a signature apart from the
     * private Parcel constructor.
     */
    ChatContextsGraphQLModels$ChatContextModel(Parcel source, byte marker) {
        this(source);
    }

    private ChatContextsGraphQLModels$ChatContextModel() {
        this(new ChatContextsGraphQLModels$ChatContextModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Java enums are Serializable, so the enum goes through writeSerializable; contextType
        // must stay ahead of contextStatus to match the read order.
        out.writeSerializable(this.contextType);
        out.writeParcelable(this.contextStatus, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy, so the clone shares the same contextStatus instance.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private ChatContextsGraphQLModels$ChatContextModel(Parcel in) {
        this.cachedHashCode = 0;
        // readSerializable returns Serializable, hence the cast back to the enum type.
        this.contextType = (GraphQLUserChatContextType) in.readSerializable();
        // The status class loader lets the Parcel resolve the nested model.
        this.contextStatus = (ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel) in.readParcelable(ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel.class.getClassLoader());
    }

    private ChatContextsGraphQLModels$ChatContextModel(ChatContextsGraphQLModels$ChatContextModel$Builder builder) {
        super();
        this.cachedHashCode = 0;
        this.contextType = builder.contextType;
        this.contextStatus = builder.contextStatus;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ChatContextsGraphQLModels_ChatContextModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always UserChatContext, whatever contextType holds.
        return GraphQLObjectType$ObjectType.UserChatContext;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false result from visit skips the status; a null status is also skipped.
        if (visitor.visit(this)) {
            if (this.contextStatus != null) {
                this.contextStatus.accept(visitor);
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Rethrows the original throwable unchanged through an erased cast.
        throw (T) thrown;
    }
}
