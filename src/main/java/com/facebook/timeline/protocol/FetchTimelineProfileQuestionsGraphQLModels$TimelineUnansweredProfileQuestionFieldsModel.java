/*
 * Holds one unanswered profile question: a nullable url string plus optional logo and prompt
 * models, reported as the ProfileQuestion type. writeToParcel writes url, logo and prompt in that
 * order, and the Parcel constructor reads them in the same order, loading each nested model with
 * its own class loader. accept shows this question to the visitor and, if the visitor agrees, goes
 * on into the logo and then the prompt. The unanswered connection model keeps a list of these as
 * its nodes.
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

@JsonDeserialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel implements FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineUnansweredProfileQuestionFields, Cloneable {
    /**
     * Rebuilds each unanswered question from a Parcel, including when the connection reads its
     * node list; newArray allocates nulls.
     */
    public static final Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel>() {
        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel(parcel, (byte) 0);
        }

        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel[] newArray(int i) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel[i];
        }
    };
    @JsonProperty("logo")
    @Nullable
    final FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel logo;
    @JsonProperty("prompt_call_to_action")
    @Nullable
    final FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel promptCallToAction;
    @JsonProperty("url")
    @Nullable
    final String url;
    /**
     * Starts at 0 in both constructors; not read anywhere shown.
     */
    public int modelFlags;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Write order is url, logo, prompt, and the Parcel constructor reads in exactly that
        // order; reordering either side would hand a string position to a model read or cast the
        // wrong model. Null nested models are written as null markers and come back null.
        parcel.writeString(this.url);
        parcel.writeParcelable(this.logo, i);
        parcel.writeParcelable(this.promptCallToAction, i);
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow: logo and prompt objects are shared with the original, not
            // cloned.
            return super.clone();
        } catch (Throwable throwable) {
            // Reached only in the compiler's analysis, since rethrow$ throws the original
            // throwable itself.
            throw FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel.rethrow$(throwable);
        }
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel() {
        // A fresh Builder supplies all three fields through the builder constructor.
        this(new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$Builder());
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$Builder builder) {
        this.modelFlags = 0;
        // All three fields are copied without defaults, so any of them may stay null.
        this.url = builder.url;
        this.logo = builder.logo;
        this.promptCallToAction = builder.promptCallToAction;
    }

    FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel(Parcel parcel, byte b) {
        // The byte argument selects this overload only and forwards to the private Parcel
        // constructor.
        this(parcel);
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel(Parcel parcel) {
        this.modelFlags = 0;
        this.url = parcel.readString();
        // Each nested read passes the loader of the class being read, so readParcelable can
        // resolve the logo and prompt classes; the casts depend on the write order above.
        this.logo = (FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel) parcel.readParcelable(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel.class.getClassLoader());
        this.promptCallToAction = (FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel) parcel.readParcelable(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$PromptCallToActionModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // One static map from the deserializer, shared by all instances.
        return FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports ProfileQuestion, matching the answered question model.
        return GraphQLObjectType$ObjectType.ProfileQuestion;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Nested models are visited only when visit returns true, logo before prompt, and a null
        // child is skipped; url is a plain string and is not visited.
        if (graphQLModelVisitor.visit(this)) {
            if (this.logo != null) {
                this.logo.accept(graphQLModelVisitor);
            }
            if (this.promptCallToAction != null) {
                this.promptCallToAction.accept(graphQLModelVisitor);
            }
        }
    }
}
