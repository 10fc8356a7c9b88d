/*
 * Wraps a single int count for a comments connection and moves it between JSON, Android parcels
 * and GraphQL visitors. Jackson handles JSON through the annotated deserializer and serializer.
 * writeToParcel and the Parcel constructor write and read that one int. Construction goes through
 * either a Builder or a Parcel, and the count is final after that. accept reports only this
 * object, since it holds no nested model.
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

@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModel_CommentsModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModel_CommentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$CommentsModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$FetchStoryPromotionFragment$Feedback$Comments, Cloneable {
    /**
     * Android looks up this creator by the name CREATOR when it unmarshals the type.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$CommentsModel> CREATOR = new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$CommentsModel$1();
    /**
     * Set to zero by each constructor, and copied as is by clone.
     */
    public int cachedHashCode;
    /**
     * This is a primitive int, so it can never be null; zero is an ordinary value here, not a sign
     * that the count was missing.
     */
    @JsonProperty("count")
    final int count;

    /**
     * This package-private constructor forwards to the private Parcel constructor; the byte
     * argument plays no part.
     */
    FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$CommentsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$CommentsModel() {
        // Builds from a fresh Builder, so count takes that Builder's value.
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$CommentsModel$Builder());
    }

    @Override
    public final int describeContents() {
        // Zero means no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This is the only value in the parcel, and the Parcel constructor must read it back with
        // readInt.
        parcel.writeInt(this.count);
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$CommentsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // Reads the single int that writeToParcel wrote, so a count of 42 written here comes back
        // as 42.
        this.count = parcel.readInt();
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$CommentsModel(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$CommentsModel$Builder builder) {
        this.cachedHashCode = 0;
        this.count = builder.count;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the int count and the hash cache into the new object.
            return super.clone();
        } catch (Throwable throwable) {
            // rethrow does not return; the throw keyword only marks this branch as finished for
            // the compiler.
            throw rethrow(throwable);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // With no nested model there is nothing to descend into, so the visitor's boolean result
        // is ignored.
        graphQLModelVisitor.visit(this);
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the deserializer.
        return FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModel_CommentsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CommentsConnection;
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op, so the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
