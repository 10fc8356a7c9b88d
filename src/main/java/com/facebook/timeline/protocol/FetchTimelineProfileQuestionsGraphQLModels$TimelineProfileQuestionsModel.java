/*
 * Sits at the root of the profile questions result, reported as the Viewer type, and holds two
 * optional connections: answered and unanswered questions. writeToParcel and the Parcel
 * constructor move both connections as nested Parcelables in a fixed order. accept carries a
 * visitor from this root into each connection that is present, and each connection passes it on to
 * its question nodes. Neither connection gets a default here, so either may be null.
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

@JsonDeserialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineProfileQuestionsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineProfileQuestionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel implements FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineProfileQuestions, Cloneable {
    /**
     * Rebuilds the root model from a Parcel; newArray returns an array of null slots of the given
     * length.
     */
    public static final Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel> CREATOR = new Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel>() {
        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel(parcel, (byte) 0);
        }

        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel[] newArray(int i) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel[i];
        }
    };
    @JsonProperty("answered_questions")
    @Nullable
    final FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel answeredQuestions;
    /**
     * Zeroed by both constructors; nothing shown here reads it.
     */
    public int modelFlags;
    @JsonProperty("unanswered_questions")
    @Nullable
    final FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel unansweredQuestions;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Order matters: answered first, then unanswered, matching the reads in the Parcel
        // constructor, since swapping them on one side would cast the wrong model class. A null
        // connection is written as a null marker and read back as null.
        parcel.writeParcelable(this.answeredQuestions, i);
        parcel.writeParcelable(this.unansweredQuestions, i);
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Object clone() {
        try {
            // The clone shares both connection objects with the original, because the copy is
            // shallow.
            return super.clone();
        } catch (Throwable throwable) {
            // Only satisfies the compiler; rethrow$ throws the original throwable itself.
            throw FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel.rethrow$(throwable);
        }
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel() {
        // Builds from a fresh Builder, so both connections take whatever a new Builder holds.
        this(new FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel$Builder());
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel(FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel$Builder builder) {
        this.modelFlags = 0;
        // Unlike the connection models' node lists, no default is substituted here, so either
        // connection can remain null.
        this.answeredQuestions = builder.answeredQuestions;
        this.unansweredQuestions = builder.unansweredQuestions;
    }

    FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel(Parcel parcel, byte b) {
        // Ignores the byte and delegates to the private Parcel constructor.
        this(parcel);
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineProfileQuestionsModel(Parcel parcel) {
        this.modelFlags = 0;
        // Each read passes the expected class's loader so readParcelable can locate the nested
        // model class; the casts follow the order used in writeToParcel.
        this.answeredQuestions = (FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel) parcel.readParcelable(FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionsConnectionFieldsModel.class.getClassLoader());
        this.unansweredQuestions = (FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel) parcel.readParcelable(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionsConnectionFieldsModel.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static FIELDS map, the one object shared by all instances.
        return FetchTimelineProfileQuestionsGraphQLModels_TimelineProfileQuestionsModelDeserializer.FIELDS;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Viewer, unlike the question models below it, which report ProfileQuestion.
        return GraphQLObjectType$ObjectType.Viewer;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // Children are visited only when visit returns true, answered before unanswered, and a
        // missing connection is skipped.
        if (graphQLModelVisitor.visit(this)) {
            if (this.answeredQuestions != null) {
                this.answeredQuestions.accept(graphQLModelVisitor);
            }
            if (this.unansweredQuestions != null) {
                this.unansweredQuestions.accept(graphQLModelVisitor);
            }
        }
    }
}
