/*
 * Holds a review record with everything the review-with-creation model carries, plus a feedback
 * model from the convertible GraphQL models. An instance is filled from a builder or from a
 * parcel; code outside this class can reach the builder path through the (builder, byte)
 * constructor. It is written out through the annotated JSON classes and writeToParcel. Value,
 * privacy, creator and story are handed out only typed as interfaces, while feedback is also
 * available as its concrete model. accept lets a visitor step into all five nested models.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLInterfaces$ConvertibleFeedbackFields;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * The review-with-creation fields plus feedback. Feedback is parcelled fifth, between the story
 * and the creation time.
 */
@JsonDeserialize(using = ReviewFragmentsModels_ReviewWithFeedbackModelDeserializer.class)
@JsonSerialize(using = ReviewFragmentsModels_ReviewWithFeedbackModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ReviewFragmentsModels$ReviewWithFeedbackModel implements ReviewFragmentsInterfaces$ReviewWithCreationFields, ReviewFragmentsInterfaces$ReviewWithFeedback, Cloneable {
    public static final Parcelable.Creator<ReviewFragmentsModels$ReviewWithFeedbackModel> CREATOR = new ReviewFragmentsModels$ReviewWithFeedbackModel$1();
    /**
     * Not used by any method here and not parceled, so it is 0 after a parcel round trip. clone
     * copies its current value.
     */
    public int flags = 0;
    @JsonProperty("value")
    @Nullable
    final ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel value;
    @JsonProperty("privacy_scope")
    @Nullable
    final ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel privacyScope;
    @JsonProperty("creator")
    @Nullable
    final ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel creator;
    @JsonProperty("story")
    @Nullable
    final ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel story;
    /**
     * Stored as the concrete convertible model, so getFeedbackModel can return it without a cast.
     */
    @JsonProperty("feedback")
    @Nullable
    final ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel feedback;
    @JsonProperty("creation_time")
    final long creationTime;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("page_rating")
    final int pageRating;

    @Override
    public final ReviewFragmentsInterfaces$ReviewBasicFields$Value getValue() {
        // Returns the stored value model itself, typed as the interface, or null.
        return getValueModel();
    }

    @Override
    public final ReviewFragmentsInterfaces$SelectedPrivacyOptionFields getPrivacyScope() {
        return getPrivacyScopeModel();
    }

    @Override
    public final ReviewFragmentsInterfaces$ReviewCreationFields$Creator getCreator() {
        return getCreatorModel();
    }

    @Override
    public final ReviewFragmentsInterfaces$ReviewCreationFields$Story getStory() {
        return getStoryModel();
    }

    @Override
    public final ConvertibleGraphQLInterfaces$ConvertibleFeedbackFields getFeedback() {
        // Delegates to the public getFeedbackModel, so both feedback getters return the same
        // object, or both return null.
        return getFeedbackModel();
    }

    /**
     * The byte only selects this overload for CREATOR and is ignored.
     */
    ReviewFragmentsModels$ReviewWithFeedbackModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * The byte is only a marker that exposes the private builder constructor outside this class.
     * Its value is ignored.
     */
    ReviewFragmentsModels$ReviewWithFeedbackModel(ReviewFragmentsModels$ReviewWithFeedbackModel$Builder builder, byte b) {
        // Forwards to the private builder constructor, so the result holds exactly the builder's
        // values, with nulls left as they are.
        this(builder);
    }

    private ReviewFragmentsModels$ReviewWithFeedbackModel() {
        // All eight fields take the values of a fresh builder.
        this(new ReviewFragmentsModels$ReviewWithFeedbackModel$Builder());
    }

    @Nullable
    private ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel getValueModel() {
        return this.value;
    }

    @Nullable
    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel getPrivacyScopeModel() {
        return this.privacyScope;
    }

    @Nullable
    private ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel getCreatorModel() {
        return this.creator;
    }

    @Nullable
    private ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel getStoryModel() {
        return this.story;
    }

    /**
     * Unlike the other nested getters, this one is public and returns the concrete feedback model
     * rather than the interface.
     */
    @Nullable
    public final ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel getFeedbackModel() {
        return this.feedback;
    }

    @Override
    public final long getCreationTime() {
        return this.creationTime;
    }

    @Override
    @Nullable
    public final String getId() {
        return this.id;
    }

    @Override
    public final int getPageRating() {
        return this.pageRating;
    }

    /**
     * Mirrors writeToParcel exactly: five models, then the long, the string and the int. Inserting
     * a field on only one side misaligns the rest.
     */
    private ReviewFragmentsModels$ReviewWithFeedbackModel(Parcel parcel) {
        this.value = (ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel) parcel.readParcelable(ReviewFragmentsModels$ReviewBasicFieldsModel$ValueModel.class.getClassLoader());
        this.privacyScope = (ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel) parcel.readParcelable(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel.class.getClassLoader());
        this.creator = (ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel) parcel.readParcelable(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.class.getClassLoader());
        this.story = (ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel) parcel.readParcelable(ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel.class.getClassLoader());
        // Feedback sits between story and the long. A reader that skipped this step would misalign
        // the long, string and int that follow.
        this.feedback = (ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel) parcel.readParcelable(ConvertibleGraphQLModels$ConvertibleFeedbackFieldsModel.class.getClassLoader());
        this.creationTime = parcel.readLong();
        this.id = parcel.readString();
        this.pageRating = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // This order defines the parcel layout, which the Parcel constructor depends on.
        parcel.writeParcelable(this.value, i);
        parcel.writeParcelable(this.privacyScope, i);
        parcel.writeParcelable(this.creator, i);
        parcel.writeParcelable(this.story, i);
        // The flags argument i is passed unchanged to the feedback model's own writeToParcel, as
        // it is for the four models before it.
        parcel.writeParcelable(this.feedback, i);
        parcel.writeLong(this.creationTime);
        parcel.writeString(this.id);
        // The int goes last, so the rating is the final value read back.
        parcel.writeInt(this.pageRating);
    }

    /**
     * This is a shallow copy, so the nested models, including feedback, are shared.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private ReviewFragmentsModels$ReviewWithFeedbackModel(ReviewFragmentsModels$ReviewWithFeedbackModel$Builder builder) {
        // Copies the builder's values directly, with no null checks and no default for a missing
        // feedback.
        this.value = builder.value;
        this.privacyScope = builder.privacyScope;
        this.creator = builder.creator;
        this.story = builder.story;
        this.feedback = builder.feedback;
        this.creationTime = builder.creationTime;
        this.id = builder.id;
        this.pageRating = builder.pageRating;
    }

    /**
     * The id doubles as the primary key and can be null.
     */
    @Nullable
    public final String getPrimaryKey() {
        // Returns the same field as getId, so a null id means a null primary key.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer class's static field, so every instance shares one map
        // reference.
        return ReviewFragmentsModels_ReviewWithFeedbackModelDeserializer.fieldNameToJsonField;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The same constant as the other review models in this package, so this value cannot tell
        // them apart.
        return GraphQLObjectType$ObjectType.ContactRecommendationField;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Visits value, privacy, creator, story, then feedback, each only when it is non-null and
        // only if the visitor accepted this node.
        if (graphQLModelVisitor.visit(this)) {
            // Each child's accept makes its own visit call. A rejected child stops descent only
            // below itself, and the children after it are still visited.
            if (this.value != null) {
                this.value.accept(graphQLModelVisitor);
            }
            if (this.privacyScope != null) {
                this.privacyScope.accept(graphQLModelVisitor);
            }
            if (this.creator != null) {
                this.creator.accept(graphQLModelVisitor);
            }
            if (this.story != null) {
                this.story.accept(graphQLModelVisitor);
            }
            if (this.feedback != null) {
                // The feedback model's own accept decides whether to descend into its contents.
                this.feedback.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call in clone, so the caught throwable is
        // rethrown as it is, without a throws clause.
        throw (T) thrown;
    }
}
