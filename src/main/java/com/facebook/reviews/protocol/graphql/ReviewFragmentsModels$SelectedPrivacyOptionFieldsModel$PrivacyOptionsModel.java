/*
 * Holds the privacy option edges as an immutable list; through each edge, callers can see every
 * option and which one is selected. The Builder constructor turns a null list into an empty one,
 * and getEdges does the same on read, so interface callers always get a non-null list. The parcel
 * form is a single list, written with writeList and read back with readArrayList using the edge
 * class's loader. accept walks the edges in list order and calls each edge's accept, which in turn
 * visits that edge's node.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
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

@JsonDeserialize(using = ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModelDeserializer.class)
@JsonSerialize(using = ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel implements ReviewFragmentsInterfaces$SelectedPrivacyOptionFields$PrivacyOptions, Cloneable {
    public static final Parcelable.Creator<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel> CREATOR = new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$1();
    public int flags = 0;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel> edges;

    ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel() {
        this(new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$Builder());
    }

    @Override
    @Nonnull
    public final ImmutableList<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel> getEdges() {
        // The Parcel constructor passes fromList's result straight through with no null
        // substitution of its own, so this check still matters.
        return this.edges == null ? ImmutableList.of() : this.edges;
    }

    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel(Parcel parcel) {
        // readArrayList recreates each element with the given class loader in the order writeList
        // wrote them, so the edge order is kept.
        this.edges = ImmutableListHelper.fromList(parcel.readArrayList(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel.class.getClassLoader()));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // writeList writes a null list as a length of -1, which readArrayList reads back as null.
        parcel.writeList(this.edges);
    }

    @Override
    public final Object clone() {
        try {
            return super.clone();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$Builder builder) {
        // Substituting an empty list here means a model built without edges reports zero options
        // rather than null.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModelDeserializer.fieldNameToJsonField;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyOptionsContentConnection;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        if (graphQLModelVisitor.visit(this) && this.edges != null) {
            for (Iterator iterator = this.edges.iterator(); iterator.hasNext();) {
                // The cast expects each element to be visitable; for an EdgesModel the call
                // reaches its accept, which visits the edge and then its node.
                GraphQLVisitableModel model = (GraphQLVisitableModel) iterator.next();
                model.accept(graphQLModelVisitor);
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
