/*
 * An immutable model of a survey session that pairs a session blob string with a nested survey
 * model. It is built either from a Builder, whose fields are copied with no defaults, or from a
 * Parcel read in writeToParcel order. Visiting reaches the nested survey only when the visitor
 * accepts the session first.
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

@JsonDeserialize(using = StructuredSurveySessionFragmentsModels_StructuredSurveySessionFragmentModelDeserializer.class)
@JsonSerialize(using = StructuredSurveySessionFragmentsModels_StructuredSurveySessionFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel
        implements StructuredSurveySessionFragmentsInterfaces$StructuredSurveySessionFragment, Cloneable {
    /**
     * Android uses this static CREATOR, whose createFromParcel calls the package-visible Parcel
     * constructor, to rebuild sessions.
     */
    public static final Parcelable.Creator<StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel> CREATOR = new StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel$1();
    public int state = 0;
    @JsonProperty("session_blob")
    @Nullable
    final String sessionBlob;
    @JsonProperty("survey")
    @Nullable
    final StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel survey;

    /**
     * The byte is ignored. It only separates this package-visible entry point from the private
     * Parcel constructor.
     */
    StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * A fresh Builder has both fields null, so a session built this way has no blob and no survey.
     */
    private StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel() {
        this(new StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel$Builder());
    }

    /**
     * Reads must match the write order: the string first, then the survey parcelable, loaded with
     * its own class loader.
     */
    private StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel(Parcel parcel) {
        sessionBlob = parcel.readString();
        survey = (StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel) parcel.readParcelable(StructuredSurveySessionFragmentsModels$StructuredSurveyFragmentModel.class
                .getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Both values may be null. writeString and writeParcelable record a null that the matching
        // reads return as null.
        parcel.writeString(sessionBlob);
        parcel.writeParcelable(survey, i);
    }

    /**
     * Object.clone copies shallowly, so the clone shares the same survey instance.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Nulls pass straight through, unlike the questions connection, which swaps a null list for an
     * empty one.
     */
    private StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel(StructuredSurveySessionFragmentsModels$StructuredSurveySessionFragmentModel$Builder builder) {
        sessionBlob = builder.sessionBlob;
        survey = builder.survey;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return StructuredSurveySessionFragmentsModels_StructuredSurveySessionFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StructuredSurveySession;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // visit is always called on the session. The survey is visited only when visit returns
        // true and a survey is present.
        if (visitor.visit(this) && survey != null) {
            survey.acceptVisitor(visitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased cast throws the original throwable unchanged. The RuntimeException return
        // type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }
}
