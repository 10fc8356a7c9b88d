/*
 * Groups when a review was created, who created it and the story it belongs to. An instance is
 * filled from a builder or a parcel. The creator and story are stored as concrete nested models
 * and handed out typed as interfaces. The time is a plain long. accept walks the two nested models
 * and does not visit the time.
 */
package com.facebook.reviews.protocol.graphql;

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

/**
 * Creation time, creator and story. The parcel order is long, creator, story.
 */
@JsonDeserialize(using = ReviewFragmentsModels_ReviewCreationFieldsModelDeserializer.class)
@JsonSerialize(using = ReviewFragmentsModels_ReviewCreationFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ReviewFragmentsModels$ReviewCreationFieldsModel implements ReviewFragmentsInterfaces$ReviewCreationFields, Cloneable {
    public static final Parcelable.Creator<ReviewFragmentsModels$ReviewCreationFieldsModel> CREATOR = new ReviewFragmentsModels$ReviewCreationFieldsModel$1();
    /**
     * No method in this class uses this field, and it is not parceled, so a restored instance
     * starts at 0.
     */
    public int flags = 0;
    /**
     * A primitive, so unlike the object fields it cannot be null. When the builder leaves it
     * unset, it holds the builder's default.
     */
    @JsonProperty("creation_time")
    final long creationTime;
    @JsonProperty("creator")
    @Nullable
    final ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel creator;
    @JsonProperty("story")
    @Nullable
    final ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel story;

    @Override
    public final ReviewFragmentsInterfaces$ReviewCreationFields$Creator getCreator() {
        // Returns the stored creator model itself, typed as the interface, or null when none was
        // set.
        return getCreatorModel();
    }

    @Override
    public final ReviewFragmentsInterfaces$ReviewCreationFields$Story getStory() {
        // Returns the story model typed as the interface, or null.
        return getStoryModel();
    }

    /**
     * The byte only selects this overload for CREATOR and is ignored.
     */
    ReviewFragmentsModels$ReviewCreationFieldsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ReviewFragmentsModels$ReviewCreationFieldsModel() {
        // All three fields take the values of a fresh builder.
        this(new ReviewFragmentsModels$ReviewCreationFieldsModel$Builder());
    }

    @Override
    public final long getCreationTime() {
        return this.creationTime;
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
     * Must read in the same order writeToParcel writes. The long must come first, or every later
     * value shifts.
     */
    private ReviewFragmentsModels$ReviewCreationFieldsModel(Parcel parcel) {
        this.creationTime = parcel.readLong();
        this.creator = (ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel) parcel.readParcelable(ReviewFragmentsModels$ReviewCreationFieldsModel$CreatorModel.class.getClassLoader());
        this.story = (ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel) parcel.readParcelable(ReviewFragmentsModels$ReviewCreationFieldsModel$StoryModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.creationTime);
        // A null creator or story is written as a null marker, and readParcelable returns null for
        // it. The flags argument i is passed on to the nested writeToParcel.
        parcel.writeParcelable(this.creator, i);
        parcel.writeParcelable(this.story, i);
    }

    /**
     * This is a shallow copy, so the creator and story models are shared.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private ReviewFragmentsModels$ReviewCreationFieldsModel(ReviewFragmentsModels$ReviewCreationFieldsModel$Builder builder) {
        // Copies the builder's values directly, with no null handling, so unset creator or story
        // fields stay null.
        this.creationTime = builder.creationTime;
        this.creator = builder.creator;
        this.story = builder.story;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer class's static field, so every instance shares one map
        // reference.
        return ReviewFragmentsModels_ReviewCreationFieldsModelDeserializer.fieldNameToJsonField;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Returns the same constant as ReviewBasicFieldsModel even though the fields differ, so
        // this value alone cannot tell the two models apart.
        return GraphQLObjectType$ObjectType.ContactRecommendationField;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Visits the creator before the story, skipping nulls. The creation time is not visited.
        if (graphQLModelVisitor.visit(this)) {
            if (this.creator != null) {
                // The creator's own accept decides whether to descend into its picture and count
                // models. Its answer does not stop the story from being visited next.
                this.creator.accept(graphQLModelVisitor);
            }
            if (this.story != null) {
                this.story.accept(graphQLModelVisitor);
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
