/*
 * Immutable holder for one nullable nested review model, read from JSON under "rating" and exposed
 * to callers as getReview. Instances come from a builder, from JSON through the deserializer named
 * in the annotation, or from an Android Parcel through CREATOR, and each constructor sets rating
 * once. accept lets a GraphQLModelVisitor walk into the nested review.
 */
package com.facebook.reaction.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsInterfaces$ReviewWithCreationFields;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels$ReviewWithCreationFieldsModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchReactionGraphQLModels_ReactionStoryRatingAttachmentFieldsModelDeserializer.class)
@JsonSerialize(using = FetchReactionGraphQLModels_ReactionStoryRatingAttachmentFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel implements FetchReactionGraphQLInterfaces$ReactionStoryRatingAttachmentFields, Cloneable {
    /**
     * Starts at 0 in every constructor; clone copies whatever value it holds at that moment.
     */
    public int cachedHashCode;
    @JsonProperty("rating")
    @Nullable
    final ReviewFragmentsModels$ReviewWithCreationFieldsModel rating;

    /**
     * getReview delegates here; this returns the concrete model type rather than the interface.
     */
    @Nullable
    private ReviewFragmentsModels$ReviewWithCreationFieldsModel getRating() {
        return this.rating;
    }

    /**
     * The interface name differs from the JSON key: the "rating" property is what this returns,
     * possibly null.
     */
    @Override
    public final ReviewFragmentsInterfaces$ReviewWithCreationFields getReview() {
        return getRating();
    }

    /**
     * Takes rating from a freshly made builder, so it holds whatever that builder starts with.
     */
    private FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel() {
        this(new FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel$Builder());
    }

    private FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel(FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel$Builder builder) {
        this.cachedHashCode = 0;
        this.rating = builder.review;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Reading this static field initializes the deserializer class on first use.
        return FetchReactionGraphQLModels_ReactionStoryRatingAttachmentFieldsModelDeserializer.jsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.ReactionStoryRatingAttachment;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The nested review is visited only when visit returns true for this model and rating is
        // non-null, so a visitor can skip the subtree by returning false.
        if (graphQLModelVisitor.visit(this) && this.rating != null) {
            this.rating.accept(graphQLModelVisitor);
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    private FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel(Parcel parcel) {
        this.cachedHashCode = 0;
        // The nested model's class loader is needed to recreate it; a null written by
        // writeToParcel reads back as null.
        this.rating = (ReviewFragmentsModels$ReviewWithCreationFieldsModel) parcel.readParcelable(ReviewFragmentsModels$ReviewWithCreationFieldsModel.class.getClassLoader());
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.rating, i);
    }

    @Override // java.lang.Object
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same rating object, and because the class
            // implements Cloneable, Object.clone raises no CloneNotSupportedException.
            return super.clone();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable escapes unchanged.
        throw (T) thrown;
    }

    /**
     * createFromParcel goes through the private Parcel constructor; newArray returns a null-filled
     * array of length i.
     */
    public static final Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel> CREATOR = new Parcelable.Creator<FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel>() {
        @Override // android.os.Parcelable.Creator
        public final FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel createFromParcel(Parcel parcel) {
            return new FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public final FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel[] newArray(int i) {
            return new FetchReactionGraphQLModels$ReactionStoryRatingAttachmentFieldsModel[i];
        }
    };
}
