/*
 * Holds the comment count nested under the feedback of an AddComment response. It has the same
 * shape as the count model under AddCommentFeedback, but it is a separate type with its own
 * serializer pair and field map. Its one int field is filled from a Builder, from a Parcel through
 * CREATOR, or from JSON. The value is parceled by writeToParcel and read back in the same order.
 * When visited, it is a leaf.
 */
package com.facebook.api.graphql;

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

@JsonDeserialize(using = CommentsServiceModels_AddCommentModel_FeedbackModel_CommentsModelDeserializer.class)
@JsonSerialize(using = CommentsServiceModels_AddCommentModel_FeedbackModel_CommentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel implements Cloneable, CommentsServiceInterfaces$AddComment$Feedback$Comments {
    /**
     * Routes Parcel reconstruction through the package-visible constructor; newArray just sizes an
     * array for the Parcelable framework.
     */
    public static final Parcelable.Creator<CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel> CREATOR = new Parcelable.Creator<CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel>() {
        public final CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel createFromParcel(Parcel parcel) {
            return new CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel(parcel, (byte) 0);
        }

        public final CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel[] newArray(int size) {
            return new CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel[size];
        }
    };
    @JsonProperty("count")
    final int count;
    /**
     * Always starts at 0 in every constructor. It is not parceled, so only clone carries over a
     * nonzero value.
     */
    public int itemListHash;

    /**
     * The byte parameter carries no data; it distinguishes this package-visible constructor from
     * the private Parcel constructor it forwards to.
     */
    CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel(Parcel in, byte b) {
        this(in);
    }

    /**
     * Delegates to the Builder constructor with a new Builder, so count is whatever a fresh
     * Builder holds.
     */
    private CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel() {
        this(new CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel$Builder());
    }

    private CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel(CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel$Builder builder) {
        this.itemListHash = 0;
        this.count = builder.count;
    }

    private CommentsServiceModels$AddCommentModel$FeedbackModel$CommentsModel(Parcel in) {
        this.itemListHash = 0;
        // Must stay in step with writeToParcel, which writes exactly one int; reading more or
        // fewer values would misalign anything parceled after this model.
        this.count = in.readInt();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The map is static on the deserializer class, so every instance returns the same object.
        return CommentsServiceModels_AddCommentModel_FeedbackModel_CommentsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CommentsConnection;
    }

    @Override
    public final Object clone() {
        try {
            // This is a shallow, field-by-field copy via Object.clone; implementing Cloneable
            // means the catch handles no expected case.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visit result is discarded because there are no child models to walk.
        visitor.visit(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.count);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Throws the caught Throwable through an unchecked generic cast, so no throws clause is
        // needed and the exception type is preserved.
        throw (T) thrown;
    }
}
