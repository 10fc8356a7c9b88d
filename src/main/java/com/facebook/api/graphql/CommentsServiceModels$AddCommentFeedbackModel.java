/*
 * Models the node returned for the feedback of an added comment: its GraphQL object type, id,
 * legacy post id and a nested comment-count model, all final and possibly null. These four fields
 * travel through the annotated JSON serializer pair, the Builder constructor, and the Parcel
 * constructor paired with writeToParcel, whose read and write orders must match. A visitor sees
 * this node first and descends into the nested count model only if its visit call returns true.
 * getPrimaryKey exposes id as the node's key.
 */
package com.facebook.api.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = CommentsServiceModels_AddCommentFeedbackModelDeserializer.class)
@JsonSerialize(using = CommentsServiceModels_AddCommentFeedbackModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CommentsServiceModels$AddCommentFeedbackModel implements Cloneable, CommentsServiceInterfaces$AddCommentFeedback {
    /**
     * Creates instances from a Parcel through the package-visible constructor; newArray only
     * returns an empty array of the given length for the Parcelable machinery.
     */
    public static final Parcelable.Creator<CommentsServiceModels$AddCommentFeedbackModel> CREATOR = new Parcelable.Creator<CommentsServiceModels$AddCommentFeedbackModel>() {
        public final CommentsServiceModels$AddCommentFeedbackModel createFromParcel(Parcel parcel) {
            return new CommentsServiceModels$AddCommentFeedbackModel(parcel, (byte) 0);
        }

        public final CommentsServiceModels$AddCommentFeedbackModel[] newArray(int size) {
            return new CommentsServiceModels$AddCommentFeedbackModel[size];
        }
    };
    @JsonProperty("comments")
    @Nullable
    final CommentsServiceModels$AddCommentFeedbackModel$CommentsModel comments;
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * The JSON key "__type__" carries the concrete GraphQL type. It is stored separately from
     * getGraphQLType, which always answers Node.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    /**
     * Set to 0 by both constructors and left out of the Parcel, so a parceled copy starts at 0,
     * while clone keeps whatever value the source holds.
     */
    public int itemListHash;
    @JsonProperty("legacy_api_post_id")
    @Nullable
    final String legacyApiPostId;

    /**
     * The byte argument is ignored and only separates this package-visible constructor from the
     * private Parcel one.
     */
    CommentsServiceModels$AddCommentFeedbackModel(Parcel in, byte b) {
        this(in);
    }

    /**
     * Builds from a fresh Builder, so every field takes the value a new Builder holds.
     */
    private CommentsServiceModels$AddCommentFeedbackModel() {
        this(new CommentsServiceModels$AddCommentFeedbackModel$Builder());
    }

    private CommentsServiceModels$AddCommentFeedbackModel(CommentsServiceModels$AddCommentFeedbackModel$Builder builder) {
        this.itemListHash = 0;
        this.graphqlObjectType = builder.graphqlObjectType;
        this.id = builder.id;
        this.legacyApiPostId = builder.legacyApiPostId;
        this.comments = builder.comments;
    }

    private CommentsServiceModels$AddCommentFeedbackModel(Parcel in) {
        this.itemListHash = 0;
        // Reads fields in the order writeToParcel writes them: type, id, legacyApiPostId, then
        // comments. A null String or Parcelable written there reads back as null.
        this.graphqlObjectType = (GraphQLObjectType) in.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.id = in.readString();
        this.legacyApiPostId = in.readString();
        this.comments = (CommentsServiceModels$AddCommentFeedbackModel$CommentsModel) in.readParcelable(CommentsServiceModels$AddCommentFeedbackModel$CommentsModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return CommentsServiceModels_AddCommentFeedbackModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The key is id, whereas the AddComment feedback model keys by legacyApiPostId.
        return this.id;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        boolean visitChildren = visitor.visit(this);
        // When visit returns false the nested comments model is skipped, which lets a visitor stop
        // the walk at this node.
        if (visitChildren) {
            if (this.comments != null) {
                this.comments.accept(visitor);
            }
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class, so the reader passes a class loader for
        // each Parcelable field.
        dest.writeParcelable(this.graphqlObjectType, flags);
        dest.writeString(this.id);
        dest.writeString(this.legacyApiPostId);
        dest.writeParcelable(this.comments, flags);
    }

    /**
     * The unchecked cast to the erased type variable lets clone rethrow any caught Throwable
     * as-is, without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
