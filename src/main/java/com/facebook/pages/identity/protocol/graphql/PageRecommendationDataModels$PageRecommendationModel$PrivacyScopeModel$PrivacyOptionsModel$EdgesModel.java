/*
 * Models one edge of the privacy options connection: a flag for whether the option is currently
 * selected and the option node itself, reported as PrivacyOptionsContentEdge. The flag is stored
 * in a Parcel as one byte and the node as a parcelable, in that order, and read back in the same
 * order. accept visits the edge and then, if allowed, the node.
 */
package com.facebook.pages.identity.protocol.graphql;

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

@JsonDeserialize(using = PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_PrivacyOptionsModel_EdgesModelDeserializer.class)
@JsonSerialize(using = PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_PrivacyOptionsModel_EdgesModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel implements PageRecommendationDataInterfaces$PageRecommendation$PrivacyScope$PrivacyOptions$Edges, Cloneable {
    /**
     * Android rebuilds edges through createFromParcel; newArray allocates a typed array of null
     * entries.
     */
    public static final Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel> CREATOR = new Parcelable.Creator<PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel>() {
        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel createFromParcel(Parcel parcel) {
            return new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel(parcel, (byte) 0);
        }

        @Override
        public final PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel[] newArray(int i) {
            return new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel[i];
        }
    };
    /**
     * Initialised to 0 in both real constructors and copied as-is by clone.
     */
    public int cacheFlags;
    /**
     * A primitive boolean, so an edge without this value in the Builder holds whatever default the
     * Builder gives it, never null.
     */
    @JsonProperty("is_currently_selected")
    final boolean isCurrentlySelected;
    @JsonProperty("node")
    @Nullable
    final GraphQLPrivacyOption node;

    /**
     * Forwarding constructor for CREATOR; the byte argument carries no meaning.
     */
    PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel(Parcel parcel, byte b) {
        this(parcel);
    }

    private PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel() {
        // Delegates to the builder constructor with a fresh Builder, so both fields take its
        // starting values.
        this(new PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Shallow copy: the clone shares the same privacy option node with the original.
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel(PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel$Builder builder) {
        this.cacheFlags = 0;
        this.isCurrentlySelected = builder.isCurrentlySelected;
        // Stores the node reference from the builder without copying it.
        this.node = builder.node;
    }

    private PageRecommendationDataModels$PageRecommendationModel$PrivacyScopeModel$PrivacyOptionsModel$EdgesModel(Parcel parcel) {
        this.cacheFlags = 0;
        // Only a byte equal to 1 counts as selected; 0, or any other value, reads as false. This
        // pairs with the 1 or 0 written in writeToParcel.
        this.isCurrentlySelected = parcel.readByte() == (byte) 1;
        // Read second because the flag byte is written first; the class loader of the option type
        // lets Android resolve the stored class.
        this.node = (GraphQLPrivacyOption) parcel.readParcelable(GraphQLPrivacyOption.class.getClassLoader());
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Returns the deserializer's static map rather than building one per edge.
        return PageRecommendationDataModels_PageRecommendationModel_PrivacyScopeModel_PrivacyOptionsModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PrivacyOptionsContentEdge;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Parcel has no direct boolean write here, so true becomes byte 1 and false byte 0; a
        // selected edge therefore writes 1 followed by the node.
        parcel.writeByte((byte) (this.isCurrentlySelected ? 1 : 0));
        parcel.writeParcelable(this.node, i);
    }

    @Override
    public final void accept(GraphQLModelVisitor graphQLModelVisitor) {
        // The node is visited only when visit(this) returns true and the node is present; an edge
        // without a node stops here.
        if (graphQLModelVisitor.visit(this) && this.node != null) {
            this.node.accept(graphQLModelVisitor);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows through an unchecked cast, so the caller sees the original exception type.
        throw (T) thrown;
    }
}
