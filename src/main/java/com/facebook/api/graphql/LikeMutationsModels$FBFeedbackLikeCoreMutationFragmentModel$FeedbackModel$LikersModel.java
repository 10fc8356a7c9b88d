/*
 * Holds the like count returned by the like mutation so it can move through JSON, an Android
 * Parcel or a GraphQL model visitor. The count is set once, by the Builder constructor, the Parcel
 * constructor or the annotated Jackson deserializer, and is final afterwards. writeToParcel and
 * the Parcel constructor must stay in step, each handling exactly one int.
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

import lombok.SneakyThrows;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@AutoGenJsonDeserializer
@JsonDeserialize(using = LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModel_FeedbackModel_LikersModelDeserializer.class)
@JsonSerialize(using = LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModel_FeedbackModel_LikersModelSerializer.class)
@AutoGenJsonSerializer
public final class LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel implements LikeMutationsInterfaces$FBFeedbackLikeCoreMutationFragment$Feedback$Likers, Cloneable {
    public static final Parcelable.Creator<LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel> CREATOR = new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel$Creator();
    public int hashCache = 0;
    /**
     * A primitive int, so it has no null state and a count of 0 cannot be told apart from a count
     * that was never supplied.
     */
    @JsonProperty("count")
    final int count;

    /**
     * Lets code in this package reach the private Parcel constructor; the byte argument is
     * ignored.
     */
    LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Starts from a fresh Builder, so count takes whatever value that Builder holds when it is
     * created.
     */
    private LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel() {
        this(new LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel$Builder());
    }

    private LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel(Parcel parcel) {
        // Reads the single int written by writeToParcel; any new field needs a matching write and
        // read in the same order.
        count = parcel.readInt();
    }

    @Override
    public final int describeContents() {
        // Zero because the parcel holds only a plain int and no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(count);
    }

    @Override
    @SneakyThrows
    public final Object clone() {
        // Object.clone gives a field-by-field copy; since the class is Cloneable, the checked
        // exception that SneakyThrows hides does not arise here.
        return super.clone();
    }

    private LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel(LikeMutationsModels$FBFeedbackLikeCoreMutationFragmentModel$FeedbackModel$LikersModel$Builder builder) {
        count = builder.count;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance shares one map.
        return LikeMutationsModels_FBFeedbackLikeCoreMutationFragmentModel_FeedbackModel_LikersModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.LikersOfContentConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A leaf with no child models, so the boolean from visit is not checked.
        visitor.visit(this);
    }
}
