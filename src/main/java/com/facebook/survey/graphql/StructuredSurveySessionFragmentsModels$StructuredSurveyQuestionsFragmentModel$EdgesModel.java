/*
 * An immutable model of one edge in the survey-questions connection. It holds a required flag, an
 * optional response option order and an optional nested question node. Instances come either from
 * a Builder, which is the JSON and no-argument path, or from a Parcel that is read in the same
 * field order writeToParcel writes. The accept method lets a visitor see the edge first, then
 * descend into the node only if the visitor asks to.
 */
package com.facebook.survey.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLStructuredSurveyResponseOptionOrder;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModelDeserializer.class)
@JsonSerialize(using = StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel
        implements StructuredSurveySessionFragmentsInterfaces$StructuredSurveyQuestionsFragment$Edges, Cloneable {
    /**
     * Android looks up this static CREATOR to rebuild edges from a Parcel, for example when they
     * are nested inside a parceled connection list.
     */
    public static final Parcelable.Creator<StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel> CREATOR = new StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$1();
    public int state = 0;
    @JsonProperty("is_required")
    final boolean isRequired;
    @JsonProperty("response_option_order")
    @Nullable
    final GraphQLStructuredSurveyResponseOptionOrder responseOptionOrder;
    @JsonProperty("node")
    @Nullable
    final StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel node;

    /**
     * The byte argument is ignored. It only gives this package-visible entry point a signature
     * distinct from the private Parcel constructor.
     */
    StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    /**
     * Delegates to the Builder constructor with a fresh Builder, so every field takes whatever
     * that Builder starts with.
     */
    private StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel() {
        this(new StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$Builder());
    }

    /**
     * Reads must follow the write order exactly: byte, then serializable, then parcelable. The
     * flag is true only when the byte is 1.
     */
    private StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel(Parcel parcel) {
        isRequired = parcel.readByte() == 1;
        responseOptionOrder = (GraphQLStructuredSurveyResponseOptionOrder) parcel.readSerializable();
        node = (StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel) parcel.readParcelable(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$NodeModel.class
                .getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The boolean travels as a single byte, 1 or 0, which the Parcel constructor turns back
        // into a boolean with == 1.
        parcel.writeByte((byte) (isRequired ? 1 : 0));
        parcel.writeSerializable(responseOptionOrder);
        // The node may be null; Android's writeParcelable records a null marker that
        // readParcelable turns back into null.
        parcel.writeParcelable(node, i);
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares the same enum and node instances. The
     * class implements Cloneable, and rethrow$ passes on any checked exception without a throws
     * clause.
     */
    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel(StructuredSurveySessionFragmentsModels$StructuredSurveyQuestionsFragmentModel$EdgesModel$Builder builder) {
        isRequired = builder.isRequired;
        responseOptionOrder = builder.responseOptionOrder;
        node = builder.node;
    }

    /**
     * Returns the deserializer's static map, which every instance shares rather than owning a
     * copy.
     */
    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return StructuredSurveySessionFragmentsModels_StructuredSurveyQuestionsFragmentModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.StructuredSurveyQuestionsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // visit is called on every edge. Because of the short-circuit, the node is visited only
        // when visit returns true and the node is present.
        if (visitor.visit(this) && node != null) {
            node.acceptVisitor(visitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow$(...) to satisfy flow analysis.
        throw (T) thrown;
    }
}
