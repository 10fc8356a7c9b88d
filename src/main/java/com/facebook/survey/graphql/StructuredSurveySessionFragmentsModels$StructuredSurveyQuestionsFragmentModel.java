/*
 * An immutable connection model holding the ordered list of question edges. The Builder
 * constructor replaces a null list with an empty one. The Parcel path copies whatever list
 * readArrayList returns through ImmutableListHelper. Visiting walks the connection first, then
 * each edge in list order, so a visitor sees parents before children.
 */
package com.facebook.survey.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.modelutil.ImmutableListHelper;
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

@JsonDeserialize(using = StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModelDeserializer.class)
@JsonSerialize(using = StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel
        implements StructuredSurveySessionFragmentsInterfaces$StructuredSurveyQuestionsFragment, Cloneable {
    public static final Parcelable.Creator<StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel> CREATOR = new StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$1();
    public int state = 0;
    /**
     * Instances built through the Builder never hold null here, because the Builder constructor
     * substitutes an empty list.
     */
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel> edges;

    /**
     * The byte is ignored. It only makes this package-visible constructor distinct from the
     * private Parcel one.
     */
    StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel() {
        this(new StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$Builder());
    }

    /**
     * The EdgesModel class loader is passed so the parceled edge objects can be resolved. The read
     * mirrors the single writeList call in writeToParcel.
     */
    private StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel(Parcel parcel) {
        edges = ImmutableListHelper.copyOf(parcel.readArrayList(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel.class
                .getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The whole list is written as one value. Each element is stored as a Parcelable and is
        // rebuilt by the Parcel constructor.
        parcel.writeList(edges);
    }

    @Override
    public final Object clone() {
        // The copy is shallow: the clone shares the same immutable edges list.
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$Builder builder) {
        // A Builder that never set edges yields an empty list rather than null, so callers of a
        // Builder-made model can iterate without a null check.
        if (builder.edges == null) {
            edges = ImmutableList.of();
        } else {
            edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Points at the deserializer's static field map, which all instances share.
        return StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StructuredSurveyQuestionsConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Edges are descended into only when visit on the connection returns true. Each element is
        // cast to GraphQLVisitableModel before being visited.
        if (visitor.visit(this) && edges != null) {
            for (Iterator iterator = edges.iterator(); iterator.hasNext();) {
                GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                model.acceptVisitor(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the original throwable as-is. The return type exists
        // only so callers can write throw in front of the call.
        throw (T) thrown;
    }
}
