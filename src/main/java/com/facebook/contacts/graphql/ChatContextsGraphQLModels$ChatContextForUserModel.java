/*
 * Immutable model of one user node holding a nullable id and a nullable nested chat context,
 * filled either from a builder or from an Android Parcel. The Parcel path writes and reads the
 * same two fields in the same order, and the nested ChatContextModel travels as its own
 * Parcelable. accept shows this node to a GraphQLModelVisitor and, if the visitor returns true,
 * walks into the chat context. getId and getPrimaryKey both return the same id field.
 */
package com.facebook.contacts.graphql;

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

@JsonDeserialize(using = ChatContextsGraphQLModels_ChatContextForUserModelDeserializer.class)
@JsonSerialize(using = ChatContextsGraphQLModels_ChatContextForUserModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ChatContextsGraphQLModels$ChatContextForUserModel implements ChatContextsGraphQLInterfaces$ChatContextForUser, Cloneable {
    public static final Parcelable.Creator<ChatContextsGraphQLModels$ChatContextForUserModel> CREATOR = new ChatContextsGraphQLModels$ChatContextForUserModel$1();
    /**
     * Set to 0 in both field-assigning constructors; clone copies whatever value it holds at the
     * time.
     */
    public int cachedHashCode;
    @JsonProperty("chat_context")
    @Nullable
    final ChatContextsGraphQLModels$ChatContextModel chatContext;
    @JsonProperty("id")
    @Nullable
    final String id;

    @Override
    public final ChatContextsGraphQLInterfaces$ChatContext getChatContext() {
        // Returns the concrete model typed as the interface; null when no chat_context was set.
        return getChatContextModel();
    }

    /**
     * The byte argument is ignored; it only gives this package-visible constructor a signature
     * distinct from the private Parcel one it delegates to.
     */
    ChatContextsGraphQLModels$ChatContextForUserModel(Parcel source, byte marker) {
        this(source);
    }

    /**
     * Delegates to the builder constructor with an untouched builder, so both fields take whatever
     * that builder holds by default.
     */
    private ChatContextsGraphQLModels$ChatContextForUserModel() {
        this(new ChatContextsGraphQLModels$ChatContextForUserModel$Builder());
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    private ChatContextsGraphQLModels$ChatContextModel getChatContextModel() {
        return this.chatContext;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Write order is id then chatContext; the Parcel constructor reads them in that same
        // order, and changing one side alone would misread the stream.
        out.writeString(this.id);
        out.writeParcelable(this.chatContext, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same chatContext
            // instance.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, propagates unchanged; rethrow$ only keeps it out of
            // checked-exception checking.
            throw rethrow$(undeclared$);
        }
    }

    private ChatContextsGraphQLModels$ChatContextForUserModel(Parcel in) {
        this.cachedHashCode = 0;
        this.id = in.readString();
        // The ChatContextModel class loader is passed so the Parcel can resolve the nested type
        // when reading it back.
        this.chatContext = (ChatContextsGraphQLModels$ChatContextModel) in.readParcelable(ChatContextsGraphQLModels$ChatContextModel.class.getClassLoader());
    }

    private ChatContextsGraphQLModels$ChatContextForUserModel(ChatContextsGraphQLModels$ChatContextForUserModel$Builder builder) {
        super();
        this.cachedHashCode = 0;
        this.id = builder.id;
        this.chatContext = builder.chatContext;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ChatContextsGraphQLModels_ChatContextForUserModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.User;
    }

    @Nullable
    public final String getPrimaryKey() {
        return this.id;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false result from visit stops descent, so the chat context is skipped.
        if (visitor.visit(this)) {
            if (this.chatContext != null) {
                this.chatContext.accept(visitor);
            }
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
