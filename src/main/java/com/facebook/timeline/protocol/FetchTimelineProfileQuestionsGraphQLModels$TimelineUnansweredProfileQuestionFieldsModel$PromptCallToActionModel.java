/*
 * Holds the call-to-action prompt of an unanswered profile question as one nullable text string,
 * reported as the TextWithEntities type. The unanswered question model writes it as a nested
 * Parcelable after the logo and calls its accept after the logo's. Only the text field moves
 * through a Parcel: writeToParcel writes it and the Parcel constructor reads it back. JSON goes
 * through the annotated deserializer and serializer.
 */
package com.facebook.timeline.protocol;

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

@JsonDeserialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_PromptCallToActionModelDeserializer.class)
@JsonSerialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_PromptCallToActionModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel implements FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineUnansweredProfileQuestionFields$PromptCallToAction, Cloneable {
    /**
     * Lets readParcelable in the unanswered question model rebuild the prompt; newArray gives an
     * array of the requested length holding nulls.
     */
    public static final Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel> CREATOR = new Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel>() {
        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel createFromParcel(Parcel parcel) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel(parcel, (byte) 0);
        }

        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel[] newArray(int i) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel[i];
        }
    };
    @JsonProperty("text")
    @Nullable
    final String text;
    /**
     * Initialised to 0 by each constructor; no method shown here uses it.
     */
    public int modelFlags;

    @Override
    public final int describeContents() {
        // Returns 0 because no file descriptors are among the parcelled contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The single text value written here is the single value the Parcel constructor reads; a
        // null text is read back as null.
        parcel.writeString(this.text);
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same text String; Cloneable is implemented, so
            // Object.clone does not throw here.
            return super.clone();
        } catch (Throwable throwable) {
            // rethrow$ never returns, so this throw is reached only in the compiler's view.
            throw FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel.rethrow$(throwable);
        }
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel() {
        // Goes through the builder constructor with a brand-new Builder, so text is whatever that
        // Builder holds.
        this(new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel$Builder());
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel$Builder builder) {
        this.modelFlags = 0;
        // Copied as is; no default replaces a null text.
        this.text = builder.text;
    }

    FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel(Parcel parcel, byte b) {
        // The byte is unused and only picks this signature, which forwards to the private Parcel
        // constructor.
        this(parcel);
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel(Parcel parcel) {
        this.modelFlags = 0;
        this.text = parcel.readString();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the same static map object from the deserializer for every instance.
        return FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_PromptCallToActionModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports TextWithEntities as the GraphQL type.
        return GraphQLObjectType$ObjectType.TextWithEntities;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Nothing nested to descend into, so the visitor's return value is not checked.
        graphQLModelVisitor.visit(this);
    }
}
