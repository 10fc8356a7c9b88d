/*
 * Models one feedback action: an id that serves as the primary key, an action type enum, a target
 * type enum and a nested title model. Data reaches an instance from JSON, from a Builder or from a
 * Parcel, and leaves through writeToParcel or the generated serializer. The Parcel path writes id,
 * action type, target type and title in that order, and the reading constructor consumes them in
 * the same order. accept hands the visitor this model first and walks into the title only when the
 * visitor returns true.
 */
package com.facebook.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.facebook.graphql.enums.GraphQLNegativeFeedbackTargetType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModel_ActionsModelDeserializer.class)
@JsonSerialize(using = FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModel_ActionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel implements FetchCurationFlowGraphQLInterfaces$FetchCurationFlow$FeedCurationFlowStep$Actions, Cloneable {
    /**
     * Parcel factory. The byte argument only picks the package-private constructor, which forwards
     * to the reader.
     */
    public static final Parcelable.Creator<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel> CREATOR = new Parcelable.Creator<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel>() {
        public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel createFromParcel(Parcel parcel) {
            return new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel(parcel, (byte) 0);
        }

        public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel[] newArray(int size) {
            // Returns an array of the requested length filled with nulls.
            return new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel[size];
        }
    };
    public int state = 0;
    @JsonProperty("id")
    @Nullable
    final String id;
    /**
     * Nullable enum that crosses a Parcel through Java serialization rather than as a Parcelable.
     */
    @JsonProperty("negative_feedback_action_type")
    @Nullable
    final GraphQLNegativeFeedbackActionType negativeFeedbackActionType;
    @JsonProperty("target_entity_type")
    @Nullable
    final GraphQLNegativeFeedbackTargetType targetEntityType;
    /**
     * Nested model that is written and read as a Parcelable and visited from accept.
     */
    @JsonProperty("title")
    @Nullable
    final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel title;

    @Override
    public final int describeContents() {
        // No file descriptors are carried, so zero is returned.
        return 0;
    }

    @Nullable
    public final GraphQLNegativeFeedbackActionType getNegativeFeedbackActionType() {
        return this.negativeFeedbackActionType;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The four writes must match the four reads in the Parcel constructor one for one.
        // Inserting a field in only one of the two places shifts every later value.
        out.writeString(this.id);
        // Java enums are Serializable, so writeSerializable stores the constant. A null value is
        // written as a null marker and readSerializable returns null for it.
        out.writeSerializable(this.negativeFeedbackActionType);
        out.writeSerializable(this.targetEntityType);
        // Records the class name and then lets TitleModel write its own text. A null title writes
        // a null marker instead.
        out.writeParcelable(this.title, flags);
    }

    // Used by CREATOR.
    FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel(Parcel source, byte unused) {
        this(source);
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel() {
        // Builds from a fresh Builder, so every field takes that Builder's default.
        this(new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$Builder());
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel(Parcel source) {
        this.id = source.readString();
        this.negativeFeedbackActionType = (GraphQLNegativeFeedbackActionType) source.readSerializable();
        this.targetEntityType = (GraphQLNegativeFeedbackTargetType) source.readSerializable();
        // The TitleModel class loader lets the Parcel find TitleModel.CREATOR for the stored class
        // name.
        this.title = (FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel) source.readParcelable(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel.class.getClassLoader());
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy, so the clone shares the same title instance as the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builder values are taken as they are, nulls included, and no defaults are substituted here.
     */
    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$Builder builder) {
        this.id = builder.id;
        this.negativeFeedbackActionType = builder.negativeFeedbackActionType;
        this.targetEntityType = builder.targetEntityType;
        this.title = builder.title;
    }

    @Nullable
    public final String getPrimaryKey() {
        // The id doubles as the primary key and is null when the JSON or Builder supplied none.
        return this.id;
    }

    @Nullable
    public final GraphQLNegativeFeedbackTargetType getTargetEntityType() {
        return this.targetEntityType;
    }

    @Nullable
    public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel getTitle() {
        return this.title;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Shared static map from the generated deserializer, the same object for every instance.
        return FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModel_ActionsModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Fixed type for this class. CurrentActionModel reports the same constant.
        return GraphQLObjectType$ObjectType.NegativeFeedbackAction;
    }

    @Override
    public final void accept(GraphQLModelVisitor modelVisitor) {
        // A false return from visit skips the title, which lets the visitor prune this subtree.
        if (modelVisitor.visit(this)) {
            if (this.title != null) {
                this.title.accept(modelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable without wrapping it, and the
        // RuntimeException return type lets the caller write throw.
        throw (T) thrown;
    }
}
