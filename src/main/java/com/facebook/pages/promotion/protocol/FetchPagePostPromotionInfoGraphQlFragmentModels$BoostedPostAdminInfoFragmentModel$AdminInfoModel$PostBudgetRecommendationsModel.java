/*
 * Represents a budget-recommendations connection, made of an int count and a list of edge models.
 * It carries that connection through JSON, a Parcel, a visitor walk and a conversion to
 * GraphQLBudgetRecommendationsConnection. An instance built from a builder never holds a null
 * edges list, because a null one is replaced by an empty list. The parcel layout is count first,
 * then the list, and writeToParcel and the parcel constructor must keep that order. accept hands
 * the visitor to each edge in list order.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsConnection;
import com.facebook.graphql.modelutil.ImmutableListHelper;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.Iterator;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLBudgetRecommendationsConnection$Builder;

@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModel_AdminInfoModel_PostBudgetRecommendationsModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModel_AdminInfoModel_PostBudgetRecommendationsModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$BoostedPostAdminInfoFragment$AdminInfo$PostBudgetRecommendations, FetchPagePostPromotionInfoGraphQlFragmentInterfaces$PromotionPagePostInfoBudgetRecommendationFragment, Cloneable {
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel> CREATOR = new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel$3();
    public int modelState = 0;
    /**
     * count is a primitive, so it can never be null and is passed into the conversion without a
     * check.
     */
    @JsonProperty("count")
    final int count;
    @JsonProperty("edges")
    @Nullable
    final ImmutableList<FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel> edges;

    // Lets the separately compiled creator reach the private parcel constructor.
    FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel(Parcel source, byte ignored) {
        this(source);
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel() {
        // With a fresh builder, count takes the builder's default, and a null edges list becomes
        // an empty one.
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The shallow copy shares the same immutable edges list with the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Deprecated
    public final GraphQLBudgetRecommendationsConnection toBudgetRecommendationsConnection() {
        // Conversion starts from an empty model builder and sets count every time.
        GraphQLBudgetRecommendationsConnection$Builder builder = new GraphQLBudgetRecommendationsConnection$Builder();
        builder.setCount(this.count);
        // When edges is null, setEdges is skipped and the builder keeps its own value. A
        // builder-made instance always has a list here, even an empty one.
        if (this.edges != null) {
            // Iterables.transform gives a lazy view, and ImmutableList.copyOf runs the mapping
            // function over every edge right away, keeping order. For example, three edges yield a
            // three-element list.
            builder.setEdges(ImmutableList.copyOf(Iterables.transform(this.edges, new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel$1(this))));
        }
        return builder.build();
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel(Parcel source) {
        // Count is read first because writeToParcel writes it first. For example, count 5 with two
        // edges goes out as the int 5 and then a list of size 2, and is read back in that order.
        this.count = source.readInt();
        // The edge model's class loader lets readArrayList locate each element's creator, and the
        // result is turned into an ImmutableList.
        this.edges = ImmutableListHelper.toImmutableList(source.readArrayList(FetchPagePostPromotionInfoGraphQlFragmentModels$PromotionPagePostInfoBudgetRecommendationFragmentModel$EdgesModel.class.getClassLoader()));
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel$Builder builder) {
        this.count = builder.count;
        // Replacing null with an empty list lets conversion and parceling always find a list.
        if (builder.edges == null) {
            this.edges = ImmutableList.of();
        } else {
            this.edges = builder.edges;
        }
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModel_AdminInfoModel_PostBudgetRecommendationsModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.BudgetRecommendationsConnection;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.count);
        // writeList writes the size followed by each element, so an empty list is written as size
        // 0.
        parcel.writeList(this.edges);
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        if (visitor.visit(this) && this.edges != null) {
            // Each element is cast to GraphQLVisitableModel before its accept is called, and
            // visiting stops entirely if visit(this) returns false.
            Iterator iterator = this.edges.iterator();
            while (iterator.hasNext()) {
                ((GraphQLVisitableModel) iterator.next()).accept(visitor);
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
