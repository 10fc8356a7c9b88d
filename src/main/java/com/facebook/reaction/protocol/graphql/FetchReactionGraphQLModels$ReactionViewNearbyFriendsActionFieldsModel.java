/*
 * Immutable holder for one nullable string read from JSON under "source". It is built from a
 * builder, from JSON through the annotated deserializer, or from an Android Parcel through
 * CREATOR, each constructor setting source once and resetting cachedHashCode to 0. accept visits
 * only this model, since it holds no nested models.
 */
package com.facebook.reaction.protocol.graphql;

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

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionViewNearbyFriendsActionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionViewNearbyFriendsActionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel implements FetchReactionGraphQLInterfaces$ReactionViewNearbyFriendsActionFields, Cloneable {
    /**
     * Zero after every constructor; clone copies its current value.
     */
    public int cachedHashCode;
    @JsonProperty("source")
    @Nullable
    final String source;

    @Override
    @Nullable
    public final String getSource() {
        return this.source;
    }

    private FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel() {
        // Takes source from a freshly made builder, so it holds whatever that builder starts with.
        this(new FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel$Builder());
    }

    private FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel(FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel$Builder builder) {
        this.cachedHashCode = 0;
        this.source = builder.source;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Reading this static field initializes the deserializer class on first use.
        return FetchReactionGraphQLModels_ReactionViewNearbyFriendsActionFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ReactionStoryViewNearbyFriendsAction;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The visitor's return value is not checked because there are no child models to descend
        // into.
        graphQLModelVisitor.visit(this);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Zero tells Android the parcel holds no file descriptors or other special objects.
        return 0;
    }

    private FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Mirrors writeToParcel, which writes just this one string; a null written there reads
        // back as null.
        this.source = parcel.readString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.source);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy sharing the same string; the class implements Cloneable, so
            // Object.clone raises no CloneNotSupportedException here.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes the cast a no-op, so the original throwable propagates unchanged
        // and callers can write throw before the call.
        throw (T) thrown;
    }

    /**
     * createFromParcel goes through the private Parcel constructor; newArray returns a null-filled
     * array of length i.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel createFromParcel(Parcel parcel) {
            return new FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel[] newArray(int i) {
            return new FetchReactionGraphQLModels$ReactionViewNearbyFriendsActionFieldsModel[i];
        }
    };
}
