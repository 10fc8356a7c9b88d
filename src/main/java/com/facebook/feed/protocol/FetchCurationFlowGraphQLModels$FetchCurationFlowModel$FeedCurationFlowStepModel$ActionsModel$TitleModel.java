/*
 * Holds one nullable text string for an action title and moves it between three forms. As a
 * Parcelable it goes through CREATOR and writeToParcel, as JSON it goes through the generated
 * deserializer and serializer named in the annotations, and it can also be walked by a GraphQL
 * model visitor. After construction the text field is final, so the public state field is the only
 * instance field that can change. The parcel format is a single string, so writeToParcel and the
 * Parcel constructor must change together if a field is added.
 */
package com.facebook.feed.protocol;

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

@JsonDeserialize(using = FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModel_ActionsModel_TitleModelDeserializer.class)
@JsonSerialize(using = FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModel_ActionsModel_TitleModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel implements FetchCurationFlowGraphQLInterfaces$FetchCurationFlow$FeedCurationFlowStep$Actions$Title, Cloneable {
    /**
     * Rebuilds instances from a Parcel. The byte argument only selects the package-private
     * constructor, which forwards to the private Parcel reader.
     */
    public static final Parcelable.Creator<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel> CREATOR = new Parcelable.Creator<FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel>() {
        public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel createFromParcel(Parcel parcel) {
            return new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel(parcel, (byte) 0);
        }

        // Returns an array of the requested size with every slot null, as the Parcelable contract
        // expects.
        public final FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel[] newArray(int size) {
            return new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel[size];
        }
    };
    public int state = 0;
    @JsonProperty("text")
    @Nullable
    final String text;

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Writes only the text. A null string is written as a null marker and reads back as null.
        out.writeString(this.text);
    }

    // Used by CREATOR.
    FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel(Parcel source, byte unused) {
        this(source);
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel() {
        // Copies from a freshly made Builder, so the text takes whatever default that Builder
        // holds.
        this(new FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel$Builder());
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel(Parcel source) {
        // Must read in the same order writeToParcel writes, which here is the one string.
        this.text = source.readString();
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy. Because the class implements Cloneable,
            // CloneNotSupportedException is not expected, and anything thrown is passed on
            // unchanged through sneakyThrow.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel(FetchCurationFlowGraphQLModels$FetchCurationFlowModel$FeedCurationFlowStepModel$ActionsModel$TitleModel$Builder builder) {
        this.text = builder.text;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the same static map owned by the generated deserializer, so a
        // change to it would be seen by all instances.
        return FetchCurationFlowGraphQLModels_FetchCurationFlowModel_FeedCurationFlowStepModel_ActionsModel_TitleModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // The type is fixed for this class and does not depend on the text value.
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor modelVisitor) {
        // The visitor's return value is ignored because there are no child models to descend into.
        modelVisitor.visit(this);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is.
        // Declaring a RuntimeException return lets callers write throw, so the compiler treats the
        // branch as ending.
        throw (T) thrown;
    }
}
