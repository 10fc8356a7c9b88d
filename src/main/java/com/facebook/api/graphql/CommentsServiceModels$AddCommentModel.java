/*
 * Represents the payload returned when a comment is added. It holds the new GraphQLComment and its
 * feedback model, either of which may be null. Instances come from the Builder, from JSON via the
 * annotated deserializer, or from a Parcel via CREATOR. The Parcel side reads comment then
 * feedback, matching writeToParcel. A visitor walks the payload first, then, if visit returns
 * true, the comment and then the feedback subtree, which can in turn reach the nested comment
 * count.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = CommentsServiceModels_AddCommentModelDeserializer.class)
@JsonSerialize(using = CommentsServiceModels_AddCommentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CommentsServiceModels$AddCommentModel implements Cloneable, CommentsServiceInterfaces$AddComment {
    /**
     * Calls the private Parcel constructor directly, unlike the nested models, which go through a
     * byte-tagged package-visible constructor.
     */
    public static final Parcelable.Creator<CommentsServiceModels$AddCommentModel> CREATOR = new Parcelable.Creator<CommentsServiceModels$AddCommentModel>() {
        public final CommentsServiceModels$AddCommentModel createFromParcel(Parcel parcel) {
            return new CommentsServiceModels$AddCommentModel(parcel);
        }

        public final CommentsServiceModels$AddCommentModel[] newArray(int size) {
            return new CommentsServiceModels$AddCommentModel[size];
        }
    };
    @JsonProperty("comment")
    @Nullable
    final GraphQLComment comment;
    @JsonProperty("feedback")
    @Nullable
    final CommentsServiceModels$AddCommentModel$FeedbackModel feedback;
    /**
     * Initialized to 0 by both constructors. It is not parceled, so only clone preserves a nonzero
     * value.
     */
    public int itemListHash;

    /**
     * The byte is ignored; it only separates this package-visible constructor from the private one
     * that reads the Parcel.
     */
    CommentsServiceModels$AddCommentModel(Parcel in, byte b) {
        this(in);
    }

    /**
     * Gives same-package code such as the Builder access to the private Builder constructor; the
     * byte argument is ignored.
     */
    CommentsServiceModels$AddCommentModel(CommentsServiceModels$AddCommentModel$Builder builder, byte b) {
        this(builder);
    }

    /**
     * Forwards a new Builder, so comment and feedback start as whatever a fresh Builder holds.
     */
    private CommentsServiceModels$AddCommentModel() {
        this(new CommentsServiceModels$AddCommentModel$Builder());
    }

    @Nullable
    public final GraphQLComment getComment() {
        return this.comment;
    }

    @Nullable
    public final CommentsServiceModels$AddCommentModel$FeedbackModel getFeedback() {
        return this.feedback;
    }

    private CommentsServiceModels$AddCommentModel(CommentsServiceModels$AddCommentModel$Builder builder) {
        this.itemListHash = 0;
        this.comment = builder.comment;
        this.feedback = builder.feedback;
    }

    private CommentsServiceModels$AddCommentModel(Parcel in) {
        this.itemListHash = 0;
        // Reads comment before feedback, the same order writeToParcel uses. Each call gets the
        // class loader of its declared type so the Parcel can recreate the stored object.
        this.comment = (GraphQLComment) in.readParcelable(GraphQLComment.class.getClassLoader());
        this.feedback = (CommentsServiceModels$AddCommentModel$FeedbackModel) in.readParcelable(CommentsServiceModels$AddCommentModel$FeedbackModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return CommentsServiceModels_AddCommentModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports the CommentCreateShimResponsePayload type; getFeedback's model reports Feedback,
        // and its count model reports CommentsConnection.
        return GraphQLObjectType$ObjectType.CommentCreateShimResponsePayload;
    }

    @Override
    public final Object clone() {
        try {
            // This is a shallow copy, so the comment and feedback objects are shared with the
            // original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        boolean visitChildren = visitor.visit(this);
        // When visit returns false, neither child is visited. When it returns true, comment is
        // visited before feedback and each null child is skipped.
        if (visitChildren) {
            if (this.comment != null) {
                this.comment.accept(visitor);
            }
            if (this.feedback != null) {
                this.feedback.accept(visitor);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // A null comment or feedback is written as a null Parcelable and reads back as null.
        dest.writeParcelable(this.comment, flags);
        dest.writeParcelable(this.feedback, flags);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked generic cast lets clone rethrow any caught Throwable unchanged and
        // undeclared.
        throw (T) thrown;
    }
}
