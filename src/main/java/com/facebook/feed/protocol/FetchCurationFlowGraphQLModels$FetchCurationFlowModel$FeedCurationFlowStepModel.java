/*
 * Models one step of a curation flow: a list of action models, the current action, feedback text
 * and an undoable flag. It sits in the middle of the tree, with FetchCurationFlowModel holding one
 * step and the step holding three nested model kinds that are each Parcelable and visitable on
 * their own. The Parcel layout is the undoable byte, then feedback text, then the action list,
 * then the current action, and the reading constructor must consume them in exactly that order.
 * getActions never returns null, and the Builder constructor never stores a null list, while the
 * two single nested models stay nullable.
 */
package com.facebook.feed.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModelDeserializer.class)
@JsonSerialize(using = FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel implements FetchCurationFlowGraphQLInterfaces$FetchCurationFlow$FeedCurationFlowStep, Cloneable {
    /**
     * Parcel factory. The byte argument reaches the package-private constructor, which forwards to
     * the private Parcel reader.
     */
    public static final Parcelable.Creator<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel> CREATOR = new Parcelable.Creator<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel>() {
        public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel createFromParcel(Parcel parcel) {
            return new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel(parcel, (byte) 0);
        }

        public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel[] newArray(int size) {
            // Arrays come back sized as requested with every slot null.
            return new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel[size];
        }
    };
    public int state = 0;
    @JsonProperty("actions")
    @Nullable
    final ImmutableList<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel> actions;
    @JsonProperty("current_action")
    @Nullable
    final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel currentAction;
    @JsonProperty("feedback_text")
    @Nullable
    final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$FeedbackTextModel feedbackText;
    /**
     * Primitive, so it can never be null, and the Parcel stores it as a single byte.
     */
    @JsonProperty("undoable")
    final boolean undoable;

    @Override
    public final int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Nullable
    public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$FeedbackTextModel getFeedbackText() {
        return this.feedbackText;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Encodes the flag as 1 for true and 0 for false. The reader treats only 1 as true, so any
        // other byte reads back as false.
        out.writeByte((byte) (this.undoable ? 1 : 0));
        out.writeParcelable(this.feedbackText, flags);
        // writeList writes the size and then each element as a value, so every ActionsModel is
        // stored as a Parcelable. A null list is written as a null marker.
        out.writeList(this.actions);
        out.writeParcelable(this.currentAction, flags);
    }

    // Used by CREATOR.
    FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel(Parcel source, byte unused) {
        this(source);
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel() {
        // Builds from a fresh Builder, so the fields take its defaults and a null action list is
        // turned into an empty list by the Builder constructor.
        this(new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$Builder());
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel(Parcel source) {
        boolean undoable;
        // Example: a parcel starting with byte 1 yields undoable true, and a parcel starting with
        // byte 0 yields false.
        if (source.readByte() == (byte) 1) {
            undoable = true;
        } else {
            undoable = false;
        }
        this.undoable = undoable;
        this.feedbackText = (FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$FeedbackTextModel) source.readParcelable(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$FeedbackTextModel.class.getClassLoader());
        // ActionsModel's class loader lets readArrayList locate each element's CREATOR. The
        // resulting ArrayList is then passed to ImmutableListHelper to produce the immutable field
        // value.
        this.actions = ImmutableListHelper.toImmutableList(source.readArrayList(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel.class.getClassLoader()));
        this.currentAction = (FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel) source.readParcelable(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel.class.getClassLoader());
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy, so the clone shares the action list and nested models with the
            // original. The list itself is immutable, so neither copy can change the other's list
            // contents.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$Builder builder) {
        this.undoable = builder.undoable;
        this.feedbackText = builder.feedbackText;
        // A missing list becomes an empty ImmutableList, so an instance made from a Builder never
        // holds a null actions field.
        if (builder.actions == null) {
            this.actions = ImmutableList.of();
        } else {
            this.actions = builder.actions;
        }
        this.currentAction = builder.currentAction;
    }

    @Nonnull
    public final ImmutableList<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel> getActions() {
        // Substitutes an empty list so callers can iterate without a null check, whatever path
        // filled the field.
        if (this.actions == null) {
            return ImmutableList.of();
        }
        return this.actions;
    }

    @Nullable
    public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$CurrentActionModel getCurrentAction() {
        return this.currentAction;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Static map owned by the generated deserializer and shared by all instances.
        return FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Constant type for this class, independent of the field values.
        return GraphQLObjectType$ObjectType.FeedCurationFlowStep;
    }

    @Override
    public final void accept(GraphQLModelVisitor modelVisitor) {
        // On a true visit, children are visited in this order: feedback text, then each action in
        // list order, then the current action. A false return skips all of them.
        if (modelVisitor.visit(this)) {
            if (this.feedbackText != null) {
                this.feedbackText.accept(modelVisitor);
            }
            if (this.actions != null) {
                // Elements are visited through the GraphQLVisitableModel interface, in list order.
                Iterator iterator = this.actions.iterator();
                while (iterator.hasNext()) {
                    ((GraphQLVisitableModel) iterator.next()).accept(modelVisitor);
                }
            }
            if (this.currentAction != null) {
                this.currentAction.accept(modelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the original throwable unchanged. The erased cast avoids a throws clause, and
        // the return type lets callers write throw.
        throw (T) thrown;
    }
}
