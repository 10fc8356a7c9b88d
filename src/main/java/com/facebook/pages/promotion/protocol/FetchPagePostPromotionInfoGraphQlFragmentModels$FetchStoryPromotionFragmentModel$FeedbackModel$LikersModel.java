/*
 * Wraps a single int count for a likers connection and moves it between JSON, Android parcels and
 * GraphQL visitors. Jackson handles JSON through the annotated deserializer and serializer.
 * writeToParcel and the Parcel constructor write and read that one int, so the two must stay in
 * step. The count is final once a Builder or Parcel has set it. accept reports only this object,
 * since it holds no nested model.
 */
package com.facebook.pages.promotion.protocol;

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
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModel_LikersModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModel_LikersModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$LikersModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$FetchStoryPromotionFragment$Feedback$Likers, Cloneable {
    /**
     * Android looks up this creator by the name CREATOR when it unmarshals the type.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$LikersModel> CREATOR = new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$LikersModel$1();
    /**
     * Each constructor sets this to zero, and clone copies it as it stands.
     */
    public int cachedHashCode;
    /**
     * A primitive int that can never be null, so a zero count reads the same as a real zero.
     */
    @JsonProperty("count")
    final int count;

    /**
     * This package-private constructor forwards to the private Parcel constructor and ignores the
     * byte argument.
     */
    FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$LikersModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$LikersModel() {
        // Builds from a fresh Builder, so count takes that Builder's value.
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$LikersModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The only value in the parcel; the Parcel constructor reads it back with readInt.
        parcel.writeInt(this.count);
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$LikersModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Matches writeToParcel, so a count of 7 written there comes back as 7.
        this.count = parcel.readInt();
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$LikersModel(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$LikersModel$Builder builder) {
        this.cachedHashCode = 0;
        this.count = builder.count;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the int count and the hash cache into the new object.
            return super.clone();
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword only lets the compiler treat this branch as
            // ended.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // With nothing nested to descend into, the visitor's result is not used.
        graphQLModelVisitor.visit(this);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the deserializer.
        return FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModel_LikersModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.LikersOfContentConnection;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so any Throwable, checked or unchecked, is thrown
        // unchanged.
        throw (T) thrown;
    }
}
