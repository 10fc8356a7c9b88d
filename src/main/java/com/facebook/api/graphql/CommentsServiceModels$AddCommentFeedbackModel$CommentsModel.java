/*
 * Holds one comment count as an immutable value that can move through JSON, Android Parcels and
 * GraphQL model visitors. An instance comes from one of three places: the Builder, the Parcel
 * constructor reached through CREATOR, or the annotated JSON deserializer. writeToParcel and the
 * Parcel constructor must agree on the single int they exchange. The model reports itself as a
 * CommentsConnection and acts as a leaf when visited.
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

@JsonDeserialize(using = CommentsServiceModels_AddCommentFeedbackModel_CommentsModelDeserializer.class)
@JsonSerialize(using = CommentsServiceModels_AddCommentFeedbackModel_CommentsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class CommentsServiceModels$AddCommentFeedbackModel$CommentsModel implements Cloneable, CommentsServiceInterfaces$AddCommentFeedback$Comments {
    /**
     * Rebuilds instances from a Parcel through the package-visible constructor; newArray only
     * allocates an array of the requested size whose slots are all null.
     */
    public static final Parcelable.Creator<CommentsServiceModels$AddCommentFeedbackModel$CommentsModel> CREATOR = new Parcelable.Creator<CommentsServiceModels$AddCommentFeedbackModel$CommentsModel>() {
        public final CommentsServiceModels$AddCommentFeedbackModel$CommentsModel createFromParcel(Parcel parcel) {
            return new CommentsServiceModels$AddCommentFeedbackModel$CommentsModel(parcel, (byte) 0);
        }

        public final CommentsServiceModels$AddCommentFeedbackModel$CommentsModel[] newArray(int size) {
            return new CommentsServiceModels$AddCommentFeedbackModel$CommentsModel[size];
        }
    };
    @JsonProperty("count")
    final int count;
    /**
     * Every constructor sets this to 0, and it is never written to the Parcel, so a parcel round
     * trip resets it while clone keeps its current value.
     */
    public int itemListHash;

    /**
     * The byte argument is ignored; it only gives this package-visible entry point a signature
     * distinct from the private Parcel constructor.
     */
    CommentsServiceModels$AddCommentFeedbackModel$CommentsModel(Parcel in, byte b) {
        this(in);
    }

    private CommentsServiceModels$AddCommentFeedbackModel$CommentsModel() {
        this(new CommentsServiceModels$AddCommentFeedbackModel$CommentsModel$Builder());
    }

    private CommentsServiceModels$AddCommentFeedbackModel$CommentsModel(CommentsServiceModels$AddCommentFeedbackModel$CommentsModel$Builder builder) {
        this.itemListHash = 0;
        this.count = builder.count;
    }

    private CommentsServiceModels$AddCommentFeedbackModel$CommentsModel(Parcel in) {
        this.itemListHash = 0;
        // Reads back the single int written by writeToParcel, so a new field must be added to both
        // methods in the same position.
        this.count = in.readInt();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return CommentsServiceModels_AddCommentFeedbackModel_CommentsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.CommentsConnection;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies each field as-is; CloneNotSupportedException cannot arise
            // because the class implements Cloneable.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The boolean that visit returns is not used, because this model has no child models to
        // descend into.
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

    /**
     * The cast to the erased type variable is unchecked, so the caught Throwable is rethrown
     * unchanged without a throws clause; the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
