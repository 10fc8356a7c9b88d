/*
 * Holds a single nullable feedback action type and carries it through three paths: Parcel, JSON
 * via the annotated generated serializer and deserializer, and GraphQL visiting. The Parcel form
 * is one serialized enum, written by writeToParcel and read back by the Parcel constructor, so the
 * two must change together. It reports the same GraphQL type as ActionsModel but carries only the
 * action type, with no id, target or title. It has no child models, so visiting stops here.
 */
package com.facebook.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModel_CurrentActionModelDeserializer.class)
@JsonSerialize(using = FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModel_CurrentActionModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel implements FetchCurationFlowGraphQLInterfaces$FetchCurationFlow$FeedCurationFlowStep$CurrentAction, Cloneable {
    /**
     * Parcel factory. The byte argument picks the package-private constructor, which forwards to
     * the private reader.
     */
    public static final Parcelable.Creator<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel> CREATOR = new Parcelable.Creator<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel>() {
        public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel createFromParcel(Parcel parcel) {
            return new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel(parcel, (byte) 0);
        }

        public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel[] newArray(int size) {
            // New arrays start with every slot null.
            return new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel[size];
        }
    };
    public int state = 0;
    @JsonProperty("negative_feedback_action_type")
    @Nullable
    final GraphQLNegativeFeedbackActionType negativeFeedbackActionType;

    @Override
    public final int describeContents() {
        // Zero: nothing in the parcel is a file descriptor.
        return 0;
    }

    @Nullable
    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        return this.negativeFeedbackActionType;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Serializes the enum constant. A null value is stored as a null marker and reads back as
        // null.
        out.writeSerializable(this.negativeFeedbackActionType);
    }

    // Used by CREATOR.
    FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel(Parcel source, byte unused) {
        this(source);
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel() {
        // Starts from a fresh Builder, so the action type is whatever that Builder holds by
        // default.
        this(new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel$Builder());
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel(Parcel source) {
        // Reads the one value writeToParcel wrote. The cast throws ClassCastException if the
        // parcel holds some other type at this position.
        this.negativeFeedbackActionType = (GraphQLNegativeFeedbackActionType) source.readSerializable();
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy. The enum reference is shared, which cannot cause aliasing trouble
            // because enum constants are immutable singletons.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel$Builder builder) {
        // The Builder's value is taken as is, including null.
        this.negativeFeedbackActionType = builder.negativeFeedbackActionType;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Same static map from the generated deserializer for every instance.
        return FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModel_CurrentActionModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Same type constant that ActionsModel returns, fixed regardless of the field value.
        return GraphQLObjectType$ObjectType.NegativeFeedbackAction;
    }

    @Override
    public final void accept(GraphQLModelVisitor modelVisitor) {
        // This is a leaf model, so the result of visit is ignored because there is nothing below
        // to visit.
        modelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the original throwable unwrapped, because the cast to T is erased. The
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
