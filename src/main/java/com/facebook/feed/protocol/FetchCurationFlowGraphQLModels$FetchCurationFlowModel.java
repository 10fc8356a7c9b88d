/*
 * Top-level model of the curation flow data. It holds the object type read from the "__type__"
 * JSON key and one nullable flow step, and it is the entry point for JSON, Parcel and visitor
 * handling of the whole tree. Parceling writes the type and then the step, the step writes its own
 * nested models in turn, and the reading constructor reads them back in that order. A visitor that
 * accepts this node descends into the step, which then descends into its feedback text, actions
 * and current action.
 */
package com.facebook.feed.protocol;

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

@JsonDeserialize(using = FetchCurationFlowGraphQLModels_FetchCurationFlowModelDeserializer.class)
@JsonSerialize(using = FetchCurationFlowGraphQLModels_FetchCurationFlowModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchCurationFlowGraphQLModels$FetchCurationFlowModel implements FetchCurationFlowGraphQLInterfaces$FetchCurationFlow, Cloneable {
    /**
     * Parcel factory. The byte argument selects the package-private constructor, which forwards to
     * the private reader.
     */
    public static final Parcelable.Creator<FetchCurationFlowGraphQLModels$FetchCurationFlowModel> CREATOR = new Parcelable.Creator<FetchCurationFlowGraphQLModels$FetchCurationFlowModel>() {
        public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel createFromParcel(Parcel parcel) {
            return new FetchCurationFlowGraphQLModels$FetchCurationFlowModel(parcel, (byte) 0);
        }

        public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel[] newArray(int size) {
            // New arrays hold nulls in every slot.
            return new FetchCurationFlowGraphQLModels$FetchCurationFlowModel[size];
        }
    };
    public int state = 0;
    /**
     * Per-instance type taken from the data. Unlike getGraphQLType, which always reports Node,
     * this value varies with what was loaded.
     */
    @JsonProperty("__type__")
    @Nullable
    final GraphQLObjectType graphqlObjectType;
    @JsonProperty("feed_curation_flow_step")
    @Nullable
    final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel feedCurationFlowStep;

    @Override
    public final int describeContents() {
        // Zero, meaning no file descriptors are in the parcel.
        return 0;
    }

    @Nullable
    public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel getFeedCurationFlowStep() {
        return this.feedCurationFlowStep;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes the type first and then the step, and the Parcel constructor reads them in that
        // order. Either value may be null and is written as a null marker.
        out.writeParcelable(this.graphqlObjectType, flags);
        out.writeParcelable(this.feedCurationFlowStep, flags);
    }

    // Used by CREATOR.
    FetchCurationFlowGraphQLModels$FetchCurationFlowModel(Parcel source, byte unused) {
        this(source);
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel() {
        // Takes both field values from a freshly made Builder's defaults.
        this(new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$Builder());
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel(Parcel source) {
        // GraphQLObjectType's class loader lets the Parcel locate its CREATOR for the stored class
        // name.
        this.graphqlObjectType = (GraphQLObjectType) source.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.feedCurationFlowStep = (FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel) source.readParcelable(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel.class.getClassLoader());
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy, so the clone shares the same step instance and, through it, the whole
            // nested tree.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$Builder builder) {
        // Both Builder values are copied as they are, nulls included.
        this.graphqlObjectType = builder.graphqlObjectType;
        this.feedCurationFlowStep = builder.feedCurationFlowStep;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the generated deserializer's static map, the same object for every instance.
        return FetchCurationFlowGraphQLModels_FetchCurationFlowModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always Node, regardless of what graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final void accept(GraphQLModelVisitor modelVisitor) {
        // A false return from visit stops traversal here. A true return continues into the step
        // when one is present.
        if (modelVisitor.visit(this)) {
            if (this.feedCurationFlowStep != null) {
                this.feedCurationFlowStep.accept(modelVisitor);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable without wrapping, and the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
