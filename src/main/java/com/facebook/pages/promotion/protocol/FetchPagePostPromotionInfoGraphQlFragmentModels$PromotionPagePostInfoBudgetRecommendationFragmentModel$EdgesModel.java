/*
 * Holds one entry of a budget-recommendation list as an immutable pair: a flag for whether it is
 * the default choice, and the recommendation node. It is filled once, from a Builder, from JSON by
 * the annotated serializer classes, or from a Parcel through CREATOR in the same order
 * writeToParcel uses. toBudgetRecommendationsEdge converts it into the general edge model,
 * converting its node through NodeModel.toBudgetRecommendationData, and accept hands the node on
 * to a visitor.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsEdge;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsEdge$Builder;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * One recommended budget for a boosted post: whether it is the default pick, and the budget with
 * the reach it is estimated to buy.
 */
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModelSerializer.class)
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$PromotionPagePostInfoBudgetRecommendationFragment$Edges, Cloneable {
    /**
     * Android finds this by the name CREATOR. createFromParcel uses the private Parcel
     * constructor.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel>() {
        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel createFromParcel(Parcel parcel) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel(parcel);
        }

        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel[] newArray(int size) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel[size];
        }
    };
    /**
     * Primitive, so it is never absent: a builder that never set it yields false.
     */
    @JsonProperty("is_default")
    final boolean isDefault;
    /**
     * Null when the edge carries no recommendation; conversion and visiting then leave it out.
     */
    @JsonProperty("node")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel node;

    private FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel() {
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$Builder());
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$Builder builder) {
        this.isDefault = builder.isDefault;
        this.node = builder.node;
    }

    /** Reads the flag as one byte (1 for true), then the node, as writeToParcel writes them. */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel(Parcel parcel) {
        // Only byte 1 means true; 0 and any other value give false. For example, a byte of 2 reads
        // as false.
        this.isDefault = parcel.readByte() == (byte) 1;
        // Read second, after the flag byte. The NodeModel class loader lets the parcel resolve the
        // node's class.
        this.node = (FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel.class.getClassLoader());
    }

    /** The same edge as the general model, the node converted with it. */
    @Deprecated
    public final GraphQLBudgetRecommendationsEdge toBudgetRecommendationsEdge() {
        GraphQLBudgetRecommendationsEdge$Builder builder = new GraphQLBudgetRecommendationsEdge$Builder();
        // Set unconditionally, so the general edge always carries the flag, including when it is
        // false.
        builder.setIsDefault(this.isDefault);
        // A null node leaves the general edge without a node rather than calling
        // toBudgetRecommendationData on null.
        if (this.node != null) {
            builder.setNode(this.node.toBudgetRecommendationData());
        }
        return builder.build();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The flag goes out as one byte, 1 for true and 0 for false. It must come before the node
        // to match the Parcel constructor.
        parcel.writeByte(this.isDefault ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.node, flags);
    }

    @Override
    public final Object clone() {
        try {
            // The copy is shallow, so the clone shares the same NodeModel object.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The JSON field map lives on the deserializer class, which this read initializes if
        // needed.
        return FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.BudgetRecommendationsEdge;
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // visit always runs first. The && then skips the node when visit returns false or the node
        // is null.
        if (visitor.visit(this) && this.node != null) {
            this.node.accept(visitor);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable leaves unchanged while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
