/*
 * Holds one answered profile question as a single nullable category name and carries it through
 * JSON, an Android Parcel and a GraphQL visitor. Jackson reads and writes it through the
 * deserializer and serializer named in the annotations. CREATOR rebuilds it from a Parcel by
 * reading back the one string writeToParcel wrote. The answered questions connection model keeps a
 * list of these as its nodes.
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

@JsonDeserialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineAnsweredProfileQuestionFieldsModelDeserializer.class)
@JsonSerialize(using = FetchTimelineProfileQuestionsGraphQLModels_TimelineAnsweredProfileQuestionFieldsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel implements FetchTimelineProfileQuestionsGraphQLInterfaces$TimelineAnsweredProfileQuestionFields, Cloneable {
    /**
     * Rebuilds instances from a Parcel; newArray only allocates the typed array, for example three
     * null slots when i is 3.
     */
    public static final Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel> CREATOR = new Parcelable.Creator<FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel>() {
        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel createFromParcel(Parcel parcel) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel(parcel, (byte) 0);
        }

        @Override
        public final FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel[] newArray(int i) {
            return new FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel[i];
        }
    };
    @JsonProperty("category_name")
    @Nullable
    final String categoryName;
    /**
     * Set to 0 by both constructors; no method shown here reads or changes it.
     */
    public int modelFlags;

    @Override
    public final int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The Parcel constructor reads this single string back, and a null category name comes
        // back as null; any field added here must be read there in the same position.
        parcel.writeString(this.categoryName);
    }

    // Throws the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow field copy, and because this class implements Cloneable
            // it does not raise CloneNotSupportedException here.
            return super.clone();
        } catch (Throwable throwable) {
            // rethrow$ throws before returning, so the outer throw only satisfies the compiler's
            // need for a return path.
            throw FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel.rethrow$(throwable);
        }
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel() {
        // The no-argument path yields whatever a fresh Builder holds.
        this(new FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel$Builder());
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel(FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel$Builder builder) {
        this.modelFlags = 0;
        this.categoryName = builder.categoryName;
    }

    FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel(Parcel parcel, byte b) {
        // The byte argument is ignored; it only selects this overload, which forwards to the
        // private Parcel constructor.
        this(parcel);
    }

    private FetchTimelineProfileQuestionsGraphQLModels$TimelineAnsweredProfileQuestionFieldsModel(Parcel parcel) {
        this.modelFlags = 0;
        this.categoryName = parcel.readString();
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map, so every instance shares the same map object.
        return FetchTimelineProfileQuestionsGraphQLModels_TimelineAnsweredProfileQuestionFieldsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Reports ProfileQuestion, the same type the unanswered question model reports.
        return GraphQLObjectType$ObjectType.ProfileQuestion;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // A leaf model: the visitor's return value is ignored because there are no child models to
        // descend into.
        graphQLModelVisitor.visit(this);
    }
}
