/*
 * Immutable GraphQL model of one structured survey question: an id, a write-in flag, a question
 * type, a rich-text body, the answer options and the subquestion labels. Instances come either
 * from a Builder, which turns null lists into empty ones, or from a parcel through CREATOR, whose
 * reader must mirror writeToParcel field for field. Jackson uses the named generated serializer
 * and deserializer, getPrimaryKey exposes the id, and accept walks a GraphQLModelVisitor through
 * the body, every option and every label, in that order.
 */
package com.facebook.survey.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLStructuredSurveyQuestionType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel;

@JsonDeserialize(using = StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModel_NodeModelDeserializer.class)
@JsonSerialize(using = StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModel_NodeModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel implements Cloneable, StructuredSurveySessionFragmentsInterfaces$StructuredSurveyQuestionsFragment$Edges$Node {
    public static final Parcelable.Creator<StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel> CREATOR = new StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel$1();
    /**
     * Starts at 0 in every constructor here; nothing in this class reads it or changes it
     * afterwards.
     */
    public int cachedHash;
    /**
     * This is a primitive, so unlike the other fields it can never be null.
     */
    @JsonProperty("allow_write_in_response")
    final boolean allowWriteInResponse;
    @JsonProperty("body")
    @Nullable
    final CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel body;
    @JsonProperty("id")
    @Nullable
    final String id;
    @JsonProperty("question_class")
    @Nullable
    final GraphQLStructuredSurveyQuestionType questionClass;
    @JsonProperty("response_options")
    @Nullable
    final ImmutableList<StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel> responseOptions;
    @JsonProperty("subquestion_labels")
    @Nullable
    final ImmutableList<CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel> subquestionLabels;

    StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel(Parcel source, byte b) {
        this(source);
    }

    /**
     * Copies from a fresh Builder, and if that builder's lists are null, the builder constructor
     * below turns them into empty lists.
     */
    private StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel() {
        this(new StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel$Builder());
    }

    private StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel(Parcel source) {
        this.cachedHash = 0;
        // Field order here must match writeToParcel exactly: id, flag, type, body, options,
        // labels. The flag travels as one byte and only the value 1 reads as true, so any other
        // byte gives false.
        this.id = source.readString();
        this.allowWriteInResponse = source.readByte() == (byte) 1;
        // The question type travels by Java serialization rather than as a name or an ordinal.
        this.questionClass = (GraphQLStructuredSurveyQuestionType) source.readSerializable();
        this.body = (CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel) source.readParcelable(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel.class.getClassLoader());
        // Each list is read with its element class's loader so the parcelled models can be
        // instantiated. This path has no null check of its own and relies on ImmutableListHelper
        // for whatever readArrayList returns.
        this.responseOptions = ImmutableListHelper.toImmutableList(source.readArrayList(StructuredSurveySessionFragmentsModels$FBStructuredSurveyResponseOptionFragmentModel.class.getClassLoader()));
        this.subquestionLabels = ImmutableListHelper.toImmutableList(source.readArrayList(CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        // Writes 1 for true and 0 for false, which matches the reader's check for 1.
        out.writeByte((byte) (this.allowWriteInResponse ? 1 : 0));
        out.writeSerializable(this.questionClass);
        out.writeParcelable(this.body, flags);
        // writeList records each element by its runtime type, so options and labels come back as
        // the same model classes when read.
        out.writeList(this.responseOptions);
        out.writeList(this.subquestionLabels);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone gives a shallow copy, so the clone shares the body and both immutable
            // lists.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel$Builder builder) {
        this.cachedHash = 0;
        this.id = builder.id;
        this.allowWriteInResponse = builder.allowWriteInResponse;
        this.questionClass = builder.questionClass;
        this.body = builder.body;
        // A null list from the builder becomes an empty ImmutableList, so objects built this way
        // always hold non-null lists, while the other fields are copied as given, nulls included.
        if (builder.responseOptions == null) {
            this.responseOptions = ImmutableList.of();
        } else {
            this.responseOptions = builder.responseOptions;
        }
        if (builder.subquestionLabels == null) {
            this.subquestionLabels = ImmutableList.of();
        } else {
            this.subquestionLabels = builder.subquestionLabels;
        }
    }

    @Nullable
    public final String getPrimaryKey() {
        // Returns null when the question has no id.
        return this.id;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map itself, so every instance hands out the same
        // object.
        return StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModel_NodeModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StructuredSurveyQuestion;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited only when visit returns true, in the order body, options, labels,
        // and each part is null-checked before the visitor descends into it.
        if (visitor.visit(this)) {
            GraphQLVisitableModel graphQLVisitableModel;
            if (this.body != null) {
                this.body.accept(visitor);
            }
            if (this.responseOptions != null) {
                Iterator it = this.responseOptions.iterator();
                while (it.hasNext()) {
                    // Each element is cast to GraphQLVisitableModel, so an element that does not
                    // implement it would throw ClassCastException here.
                    graphQLVisitableModel = (GraphQLVisitableModel) it.next();
                    graphQLVisitableModel.accept(visitor);
                }
            }
            if (this.subquestionLabels != null) {
                Iterator it2 = this.subquestionLabels.iterator();
                while (it2.hasNext()) {
                    graphQLVisitableModel = (GraphQLVisitableModel) it2.next();
                    graphQLVisitableModel.accept(visitor);
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
