/*
 * Represents one edge in a list of privacy options. It holds a flag saying whether the option is
 * the current selection, and the option itself as a GraphQLPrivacyOption node. Instances are
 * immutable: they are built from a Builder or a Parcel, or copied by clone, and Jackson serializes
 * them through the named classes. The parcel layout is one byte for the flag followed by the node
 * as a nested Parcelable, and the Parcel constructor reads them back in that same order. Visiting
 * goes into the node only when the visitor accepts the edge and the node is present.
 */
package com.facebook.reviews.protocol.graphql;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel implements ReviewFragmentsInterfaces$SelectedPrivacyOptionFields$PrivacyOptions$Edges, Cloneable {
    public static final Parcelable.Creator<ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel> CREATOR = new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel$1();
    public int flags = 0;
    @JsonProperty("is_currently_selected")
    final boolean isCurrentlySelected;
    @JsonProperty("node")
    @Nullable
    final GraphQLPrivacyOption node;

    ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel() {
        this(new ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel$Builder());
    }

    @Override
    @Nullable
    public final GraphQLPrivacyOption getNode() {
        return this.node;
    }

    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel(Parcel parcel) {
        // Only a byte equal to 1 becomes true; 0 or any other value reads as false, which matches
        // the 1 or 0 that writeToParcel writes.
        this.isCurrentlySelected = parcel.readByte() == (byte) 1;
        // Null comes back when writeParcelable was given a null node, so getNode can return null
        // after a round trip.
        this.node = (GraphQLPrivacyOption) parcel.readParcelable(GraphQLPrivacyOption.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (this.isCurrentlySelected ? 1 : 0));
        // The node is written after the flag byte; changing the order on either side breaks
        // reading.
        parcel.writeParcelable(this.node, i);
    }

    @Override
    public final Object clone() {
        try {
            // A shallow copy, so the clone and the original share the same node object.
            return super.clone();
        } catch (Throwable e) {
            throw rethrow$(e);
        }
    }

    private ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel(ReviewFragmentsModels$SelectedPrivacyOptionFieldsModel$PrivacyOptionsModel$EdgesModel$Builder builder) {
        this.isCurrentlySelected = builder.isCurrentlySelected;
        this.node = builder.node;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return ReviewFragmentsModels_SelectedPrivacyOptionFieldsModel_PrivacyOptionsModel_EdgesModelDeserializer.fieldNameToJsonField;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyOptionsContentEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The && short-circuits, so a false result from visit ends the walk before the node is
        // touched, and a null node is skipped.
        if (graphQLModelVisitor.visit(this) && this.node != null) {
            this.node.accept(graphQLModelVisitor);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
