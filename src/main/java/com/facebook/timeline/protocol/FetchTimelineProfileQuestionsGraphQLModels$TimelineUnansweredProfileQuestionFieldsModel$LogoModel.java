/*
 * Holds the image reference of an unanswered profile question as one nullable uri string, reported
 * as the Image type. The unanswered question model embeds it as a nested Parcelable and calls its
 * accept during a visitor walk. Only the uri is written to and read from a Parcel, so nothing else
 * survives that round trip. JSON goes through the deserializer and serializer named in the
 * annotations.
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

@JsonDeserialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_LogoModelDeserializer.class)
@JsonSerialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_LogoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel implements FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineUnansweredProfileQuestionFields$Logo, Cloneable {
    /**
     * Used by readParcelable in the unanswered question model to rebuild the logo; newArray
     * allocates an array of null slots.
     */
    public static final Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel> CREATOR = new Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel>() {
        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel createFromParcel(Parcel parcel) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel(parcel, (byte) 0);
        }

        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel[] newArray(int i) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel[i];
        }
    };
    @JsonProperty("uri")
    @Nullable
    final String uri;
    /**
     * Set to 0 on construction; nothing shown here reads it.
     */
    public int modelFlags;

    @Override
    public final int describeContents() {
        // Nothing here holds a file descriptor, so 0 is reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The uri is the only value written; the Parcel constructor reads it back in that single
        // position, and a null uri stays null.
        parcel.writeString(this.uri);
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone copies the uri reference into the new instance; since the class is
            // Cloneable this call does not raise CloneNotSupportedException.
            return super.clone();
        } catch (Throwable throwable) {
            // The throw keyword only gives the compiler a termination; rethrow$ throws first.
            throw FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel.rethrow$(throwable);
        }
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel() {
        // The no-argument path defers to the builder constructor using a new Builder.
        this(new FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel$Builder());
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel(FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel$Builder builder) {
        this.modelFlags = 0;
        this.uri = builder.uri;
    }

    FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel(Parcel parcel, byte b) {
        // The byte argument only distinguishes this overload; it is never read.
        this(parcel);
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineUnansweredProfileQuestionFieldsModel$LogoModel(Parcel parcel) {
        this.modelFlags = 0;
        this.uri = parcel.readString();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Every instance returns the deserializer's single static map.
        return FetchTimelineProfileQuestionsGraphQLModels_TimelineUnansweredProfileQuestionFieldsModel_LogoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports Image as this model's GraphQL type.
        return GraphQLObjectType$ObjectType.Image;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf: the visit result is ignored because there is nothing beneath it.
        graphQLModelVisitor.visit(this);
    }
}
