/*
 * Immutable leaf model holding only a nullable status text, built from a builder or read back from
 * an Android Parcel. The text is the single value written to and read from a Parcel, and accept
 * hands this leaf to the visitor without descending further. Its GraphQL type is reported as
 * TextWithEntities.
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

@JsonDeserialize(using = ChatContextsGraphQLModels_ChatContextModel_ContextStatusModelDeserializer.class)
@JsonSerialize(using = ChatContextsGraphQLModels_ChatContextModel_ContextStatusModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel implements ChatContextsGraphQLInterfaces$ChatContext$ContextStatus, Cloneable {
    public static final Parcelable.Creator<ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel> CREATOR = new ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel$1();
    /**
     * Set to 0 in both field-assigning constructors and copied as is by clone.
     */
    public int cachedHashCode;
    @JsonProperty("text")
    @Nullable
    final String text;

    /**
     * The byte argument is ignored; it only separates this package-visible constructor from the
     * private Parcel one it calls.
     */
    ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel(Parcel source, byte marker) {
        this(source);
    }

    private ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel() {
        this(new ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only text is written, so the Parcel constructor must read exactly one string to stay
        // aligned.
        out.writeString(this.text);
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy; the clone shares the same text string.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel(Parcel in) {
        this.cachedHashCode = 0;
        // readString gives back null when null was written, so a missing text survives the round
        // trip.
        this.text = in.readString();
    }

    private ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel(ChatContextsGraphQLModels$ChatContextModel$ContextStatusModel$Builder builder) {
        super();
        this.cachedHashCode = 0;
        this.text = builder.text;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ChatContextsGraphQLModels_ChatContextModel_ContextStatusModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The boolean from visit is ignored because this model has no children to walk into.
        visitor.visit(this);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable; the return type exists only so callers
        // can write throw.
        throw (T) thrown;
    }
}
