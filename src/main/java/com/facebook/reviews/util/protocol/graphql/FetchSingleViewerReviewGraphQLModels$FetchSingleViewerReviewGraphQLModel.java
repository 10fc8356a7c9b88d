/*
 * Immutable GraphQL result holding an optional object type and the viewer's review recommendation.
 * It is built from a Builder, read from a Parcel, or converted to and from JSON by the generated
 * serializer and deserializer named in its annotations. writeToParcel writes the fields in the
 * same order that the Parcel constructor reads them. accept hands a visitor to this node and, if
 * the visitor agrees, to the recommendation.
 */
package com.facebook.reviews.util.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.reviews.protocol.graphql.ReviewFragmentsModels$ReviewBasicFieldsModel;

@JsonDeserialize(using = FetchSingleViewerReviewGraphQLModels_FetchSingleViewerReviewGraphQLModelDeserializer.class)
@JsonSerialize(using = FetchSingleViewerReviewGraphQLModels_FetchSingleViewerReviewGraphQLModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel implements FetchSingleViewerReviewGraphQLInterfaces$FetchSingleViewerReviewGraphQL, Cloneable {
    /**
     * Android's Parcelable contract requires this static CREATOR; it delegates to the $1 creator.
     */
    public static final Parcelable.Creator<FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel> CREATOR = new FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel$1();
    public int cachedHashCode = 0;
    @Nullable
    @JsonProperty("__type__")
    final GraphQLObjectType graphqlObjectType;
    @Nullable
    @JsonProperty("viewer_recommendation")
    final ReviewFragmentsModels$ReviewBasicFieldsModel viewerRecommendation;

    FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel(Parcel parcel, byte unused) {
        this(parcel);
    }

    /**
     * Leaves both fields null by way of an empty Builder.
     */
    private FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel() {
        this(new FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel$Builder());
    }

    private FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel(Parcel parcel) {
        // The read order must match writeToParcel, type first and then recommendation; swapping
        // either side would cast the wrong object.
        this.graphqlObjectType = (GraphQLObjectType) parcel.readParcelable(GraphQLObjectType.class.getClassLoader());
        this.viewerRecommendation = (ReviewFragmentsModels$ReviewBasicFieldsModel) parcel.readParcelable(ReviewFragmentsModels$ReviewBasicFieldsModel.class.getClassLoader());
    }

    private FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel(FetchSingleViewerReviewGraphQLModels$FetchSingleViewerReviewGraphQLModel$Builder builder) {
        this.graphqlObjectType = builder.graphqlObjectType;
        this.viewerRecommendation = builder.viewerRecommendation;
    }

    @Override
    public final int describeContents() {
        // Zero signals that the parcelled content holds no file descriptors.
        return 0;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the generated deserializer's static map, which is shared by every instance
        // rather than built per instance.
        return FetchSingleViewerReviewGraphQLModels_FetchSingleViewerReviewGraphQLModelDeserializer.FIELD_NAME_TO_JSON_FIELD_MAP;
    }

    @Override
    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // Always reports Node, whatever value graphqlObjectType holds.
        return GraphQLObjectType$ObjectType.Node;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same type and
            // recommendation objects.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // Because the class implements Cloneable, Object.clone does not raise this exception;
            // the handler exists only to satisfy the checked signature.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records a null marker for null fields, so readParcelable returns null
        // for them and nulls round-trip.
        dest.writeParcelable(this.graphqlObjectType, flags);
        dest.writeParcelable(this.viewerRecommendation, flags);
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // If visit returns false, descent stops. A null recommendation is skipped, so the visitor
        // sees only this node.
        if (visitor.visit(this) && this.viewerRecommendation != null) {
            this.viewerRecommendation.accept(visitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception propagates unchanged. The
        // RuntimeException return type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
