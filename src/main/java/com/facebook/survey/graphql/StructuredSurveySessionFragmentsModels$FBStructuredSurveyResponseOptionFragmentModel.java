/*
 * Immutable GraphQL model of one survey response option, holding a nullable value string and a
 * nullable rich-text label. It is built either from a Builder or from a parcel through the creator
 * in CREATOR, and writeToParcel must emit fields in exactly the order the parcel constructor reads
 * them. Jackson uses the named generated serializer and deserializer, and accept lets a
 * GraphQLModelVisitor walk into the label.
 */
package com.facebook.survey.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel;

@JsonDeserialize(using = StructuredSurveySessionFragmentsModels_FBStructuredSurveyResponseOptionFragmentModelDeserializer.class)
@JsonSerialize(using = StructuredSurveySessionFragmentsModels_FBStructuredSurveyResponseOptionFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel implements Cloneable, StructuredSurveySessionFragmentsInterfaces$FBStructuredSurveyResponseOptionFragment {
    /**
     * Android finds the creator through a static field with exactly this name when unparcelling.
     */
    public static final Parcelable.Creator<StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel> CREATOR = new StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel$1();
    /**
     * Starts at 0 in every constructor here; nothing in this class reads it or changes it
     * afterwards.
     */
    public int cachedHash;
    @JsonProperty("option_text")
    @Nullable
    final CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel optionText;
    @JsonProperty("option_value")
    @Nullable
    final String optionValue;

    StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Builds from an empty Builder, so both fields end up null.
     */
    private StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel() {
        this(new StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel$Builder());
    }

    private StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel(Parcel source) {
        this.cachedHash = 0;
        // Reads in the same order writeToParcel writes, with the value string first and then the
        // label, so changing either side alone would misassign fields. A null written on either
        // side comes back as null.
        this.optionValue = source.readString();
        this.optionText = (CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel) source.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.optionValue);
        out.writeParcelable(this.optionText, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy, so the clone shares the same label object.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel(StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel$Builder builder) {
        this.cachedHash = 0;
        this.optionValue = builder.optionValue;
        this.optionText = builder.optionText;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance hands out the same
        // object.
        return StructuredSurveySessionFragmentsModels_FBStructuredSurveyResponseOptionFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StructuredSurveyResponseOption;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The label is visited only when visit returns true for this node and the label is
        // non-null, so a false from visit skips the subtree.
        if (visitor.visit(this) && this.optionText != null) {
            this.optionText.accept(visitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
