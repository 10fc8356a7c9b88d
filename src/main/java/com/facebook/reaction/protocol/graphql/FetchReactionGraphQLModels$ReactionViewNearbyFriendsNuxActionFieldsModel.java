/*
 * Immutable holder for a nullable GraphQLNearbyFriendsNuxType read from "nux_type" and a nullable
 * string read from "source". It is built from a builder, from JSON via the annotated deserializer,
 * or from an Android Parcel via CREATOR, and each constructor sets both fields once. The Parcel
 * layout is the string followed by the serialized enum, so writeToParcel and the Parcel
 * constructor must change together.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLNearbyFriendsNuxType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionViewNearbyFriendsNuxActionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionViewNearbyFriendsNuxActionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel implements FetchReactionGraphQLInterfaces$ReactionViewNearbyFriendsNuxActionFields, Cloneable {
    /**
     * Zero after every constructor; clone copies its current value.
     */
    public int cachedHashCode;
    @JsonProperty("nux_type")
    @Nullable
    final GraphQLNearbyFriendsNuxType nuxType;
    /**
     * Written to the Parcel first, ahead of nuxType.
     */
    @JsonProperty("source")
    @Nullable
    final String source;

    @Override
    @Nullable
    public final GraphQLNearbyFriendsNuxType getNuxType() {
        return this.nuxType;
    }

    private FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel() {
        // Both fields come from a freshly made builder, so they hold whatever that builder starts
        // with.
        this(new FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel$Builder());
    }

    private FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel(FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel$Builder builder) {
        this.cachedHashCode = 0;
        this.source = builder.source;
        this.nuxType = builder.nuxType;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Reading this static field initializes the deserializer class on first use.
        return FetchReactionGraphQLModels_ReactionViewNearbyFriendsNuxActionFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ReactionStoryViewNearbyFriendsNuxAction;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // No child models exist, so the visitor's return value has nothing to gate.
        graphQLModelVisitor.visit(this);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    private FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Reads must follow the write order in writeToParcel, string first and then the enum;
        // swapping either side alone would misread the parcel.
        this.source = parcel.readString();
        // readSerializable returns Object, hence the cast; a null written for nuxType reads back
        // as null.
        this.nuxType = (GraphQLNearbyFriendsNuxType) parcel.readSerializable();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.source);
        // Java enums are Serializable, and deserializing one yields the same constant, so identity
        // comparisons on nuxType still hold after a round trip.
        parcel.writeSerializable(this.nuxType);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy sharing the same string and enum references; Cloneable is implemented,
            // so no CloneNotSupportedException arises.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original throwable escapes unchanged.
        throw (T) thrown;
    }

    /**
     * createFromParcel uses the private Parcel constructor; newArray returns a null-filled array
     * of length i.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel createFromParcel(Parcel parcel) {
            return new FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel[] newArray(int i) {
            return new FetchReactionGraphQLModels$ReactionViewNearbyFriendsNuxActionFieldsModel[i];
        }
    };
}
