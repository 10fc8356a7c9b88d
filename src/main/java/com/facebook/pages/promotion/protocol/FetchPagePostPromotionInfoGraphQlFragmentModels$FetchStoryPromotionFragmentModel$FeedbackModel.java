/*
 * Immutable model of a story's feedback with an optional id and optional likers and comments child
 * models. It is made from a builder, by Jackson through the deserializer named in the annotation,
 * or from a Parcel through CREATOR; writeToParcel and the Parcel constructor must keep one field
 * order, id then likers then comments. accept hands the two children to a GraphQLModelVisitor, and
 * clone gives a shallow copy sharing the same children.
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
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * The promoted story's feedback as the insights query reads it: its id and how many people liked
 * and commented on it.
 */
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModelSerializer.class)
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$FetchStoryPromotionFragment$Feedback, Cloneable {
    /**
     * Android finds this static field by name when it unmarshals the class, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel>() {
        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel createFromParcel(Parcel parcel) {
            // Delegates to the private Parcel constructor, which this anonymous creator can call
            // because it is nested in the class.
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel(parcel);
        }

        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel[] newArray(int size) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel[size];
        }
    };
    /**
     * May be null, also after parceling, since writeString and readString carry a null through.
     */
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Null when absent; writeParcelable and readParcelable carry a null child through the parcel
     * as null.
     */
    @JsonProperty("likers")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$LikersModel likers;
    @JsonProperty("comments")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$CommentsModel comments;

    /**
     * Builds from an empty builder, so all three fields end up null.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel() {
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$Builder());
    }

    /**
     * Copies the three references as they are, without copying the child models, so the builder
     * and this model share them.
     */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$Builder builder) {
        this.id = builder.id;
        this.likers = builder.likers;
        this.comments = builder.comments;
    }

    /** Reads the fields in the order writeToParcel writes them: id, likers, comments. */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel(Parcel parcel) {
        this.id = parcel.readString();
        // The child class's own class loader lets the Parcel resolve the class name it wrote; a
        // different stored type fails the cast with ClassCastException.
        this.likers = (FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$LikersModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$LikersModel.class.getClassLoader());
        this.comments = (FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$CommentsModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$FetchStoryPromotionFragmentModel$FeedbackModel$CommentsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        // Zero says the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Changing this order, or adding a field here, needs the same change in the Parcel
        // constructor, or every later read shifts onto the wrong field.
        parcel.writeString(this.id);
        parcel.writeParcelable(this.likers, flags);
        parcel.writeParcelable(this.comments, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow field-by-field copy, so the copy shares likers and
            // comments; since this class implements Cloneable, CloneNotSupportedException does not
            // arise here.
            return super.clone();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map held by the deserializer class.
        return FetchPagePostPromotionInfoGraphQlFragmentModels_FetchStoryPromotionFragmentModel_FeedbackModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Feedback;
    }

    /** Visits the likers, then the comments, when the visitor takes this model. */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false, neither child is visited, so the visitor can cut off this
        // subtree; id is a plain string and is never visited.
        if (visitor.visit(this)) {
            if (this.likers != null) {
                this.likers.accept(visitor);
            }
            if (this.comments != null) {
                this.comments.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves as it is; the
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the branch end.
        throw (T) thrown;
    }
}
