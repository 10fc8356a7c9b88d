/*
 * Immutable survey model that holds a name and a structured questions model. Jackson reads and
 * writes it through the deserializer and serializer named in its annotations, and Android moves it
 * through a Parcel. Instances come from a Builder, from a Parcel, or from the no-argument
 * constructor, which goes through an empty Builder. The Parcel write and read must keep the same
 * order: name first, then questions. The visitor walks from this node into the questions model.
 */
package com.facebook.survey.graphql;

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

@JsonDeserialize(using = StructuredSurveySessionFragmentsModels_StructuredSurveyFragmentModelDeserializer.class)
@JsonSerialize(using = StructuredSurveySessionFragmentsModels_StructuredSurveyFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel implements Cloneable, StructuredSurveySessionFragmentsInterfaces$StructuredSurveyFragment {
    /**
     * Android requires the static CREATOR field to unparcel this class.
     */
    public static final Parcelable.Creator<StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel> CREATOR = new StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel$1();
    /**
     * Each constructor sets this to 0, and nothing in this class reads it.
     */
    public int cachedHash;
    /**
     * JSON key "name" maps to this field; it may be null.
     */
    @JsonProperty("name")
    @Nullable
    final String name;
    /**
     * JSON key "structured_questions" maps to this nested model; when it is null, the visitor does
     * not descend.
     */
    @JsonProperty("structured_questions")
    @Nullable
    final StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel structuredQuestions;

    /**
     * The byte argument is unused. It only gives a signature distinct from the private Parcel
     * constructor, so other code in this package can reach the Parcel path.
     */
    StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * No-argument constructor; it yields a survey with null name and questions.
     */
    private StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel() {
        this(new StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel$Builder());
    }

    /**
     * Read order must match writeToParcel: name first, then the questions model.
     */
    private StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel(Parcel source) {
        this.cachedHash = 0;
        this.name = source.readString();
        // Passing the questions model's class loader lets the nested Parcelable be resolved; null
        // round-trips as null.
        this.structuredQuestions = (StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel) source.readParcelable(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel.class.getClassLoader());
    }

    /**
     * Returning 0 declares that the written contents hold no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * The write order must mirror the Parcel constructor: the name string, then the questions
     * model.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.name);
        // writeParcelable stores the class name with the data, so readParcelable can recreate the
        // nested model; a null model is written as null.
        out.writeParcelable(this.structuredQuestions, flags);
    }

    /**
     * Shallow copy; the clone shares the structuredQuestions instance.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            // super.clone cannot throw here because the class implements Cloneable; sneakyThrow
            // would pass any exception on unchecked.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fields are copied as they are, and no defaults are applied, so a null name or null questions
     * model stays null.
     */
    private StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel(StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel$Builder builder) {
        this.cachedHash = 0;
        this.name = builder.name;
        this.structuredQuestions = builder.structuredQuestions;
    }

    /**
     * This returns the deserializer's static map itself, so every instance shares one map.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return StructuredSurveySessionFragmentsModels_StructuredSurveyFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    /**
     * Every instance reports the same fixed GraphQL type tag, whatever its field values.
     */
    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StructuredSurvey;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Descends into the questions only if the visitor accepts this node and they are present.
        if (visitor.visit(this) && this.structuredQuestions != null) {
            this.structuredQuestions.accept(visitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
