/*
 * Holds one budget recommendation as an immutable value with two nullable fields: a budget, and
 * the reach interval it is estimated to buy. Instances come from a Builder whose fields are copied
 * once, from JSON through the annotated deserializer, or from a Parcel through CREATOR, which
 * reads in the order writeToParcel writes. toBudgetRecommendationData turns it into the general
 * GraphQLBudgetRecommendationData, and accept walks it for a GraphQLModelVisitor.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLBudgetRecommendationData;
import com.facebook.graphql.model.GraphQLBudgetRecommendationData$Builder;
import com.facebook.graphql.model.GraphQLInterval;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

/**
 * A recommended budget and the range of people it is estimated to reach.
 */
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModel_NodeModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModel_NodeModelSerializer.class)
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$PromotionPagePostInfoBudgetRecommendationFragment$Edges$Node, Cloneable {
    /**
     * Android builds instances from a Parcel through this creator. It must stay public, static and
     * named CREATOR for the platform to find it.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel> CREATOR = new Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel>() {
        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel createFromParcel(Parcel parcel) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel(parcel);
        }

        @Override
        public final FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel[] newArray(int size) {
            return new FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel[size];
        }
    };
    /**
     * Null when the recommendation has no budget. toBudgetRecommendationData and accept both test
     * for that.
     */
    @JsonProperty("budget")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel budget;
    @JsonProperty("reach_interval")
    @Nullable
    final GraphQLInterval reachInterval;

    private FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel() {
        // Delegates with an empty builder, so both fields come out null. Because it is private,
        // only code inside the class or reflection can reach it.
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$Builder());
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$Builder builder) {
        // Copies the builder's references, so reassigning the builder's fields later does not
        // touch this instance, but the budget and interval objects are shared with it.
        this.budget = builder.budget;
        this.reachInterval = builder.reachInterval;
    }

    /** Reads the budget, then the reach interval, as writeToParcel writes them. */
    private FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel(Parcel parcel) {
        // The class loader lets readParcelable resolve BudgetModel. A null written by
        // writeToParcel comes back as null.
        this.budget = (FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel) parcel.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel$NodeModel$BudgetModel.class.getClassLoader());
        // Must stay second, because the parcel holds no field names. Reading in a different order
        // from writeToParcel would hand the interval's data to the wrong field.
        this.reachInterval = (GraphQLInterval) parcel.readParcelable(GraphQLInterval.class.getClassLoader());
    }

    /** The same recommendation as the general model; an absent budget stays unset. */
    @Deprecated
    public final GraphQLBudgetRecommendationData toBudgetRecommendationData() {
        GraphQLBudgetRecommendationData$Builder builder = new GraphQLBudgetRecommendationData$Builder();
        // Without this check a missing budget would fail on toCurrencyQuantity. Instead, the built
        // data simply has no budget set.
        if (this.budget != null) {
            builder.setBudget(this.budget.toCurrencyQuantity());
        }
        builder.setReachInterval(this.reachInterval);
        return builder.build();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable records each object's class name ahead of its data, and a null as a null
        // marker, so an absent budget or interval survives the round trip.
        parcel.writeParcelable(this.budget, flags);
        parcel.writeParcelable(this.reachInterval, flags);
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same budget and
            // reachInterval objects. Since the class implements Cloneable,
            // CloneNotSupportedException cannot occur here.
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // Reading this static field initializes the deserializer class on first use. The map
        // belongs to that class, not to this model.
        return FetchPagePostPromotionInfoGraphQlFragmentModels_PromotionPagePostInfoBudgetRecommendationFragmentModel_EdgesModel_NodeModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.BudgetRecommendationData;
    }

    /** Visits the budget, then the reach interval, when the visitor takes this model. */
    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // A false from visit skips both children. A true visits them depth first, budget before
        // reachInterval, passing over any that are null.
        if (visitor.visit(this)) {
            if (this.budget != null) {
                this.budget.accept(visitor);
            }
            if (this.reachInterval != null) {
                this.reachInterval.accept(visitor);
            }
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed. The
        // erased cast lets the original throwable, checked or not, pass through unchanged.
        throw (T) thrown;
    }
}
