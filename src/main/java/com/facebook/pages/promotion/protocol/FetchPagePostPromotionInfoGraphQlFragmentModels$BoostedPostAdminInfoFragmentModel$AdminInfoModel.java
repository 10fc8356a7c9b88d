/*
 * Gathers a page admin's boosted-post settings: a default audience, two permission flags, and
 * three optional nested models for budget recommendations, ad accounts and last-used targeting.
 * Because it implements three fragment interfaces, one instance can be read through any of them.
 * Data comes in from JSON, a Parcel or a builder, and goes out through writeToParcel or
 * toPageAdminInfo. toPageAdminInfo calls each nested model's own conversion. The parcel layout
 * follows neither field declaration order nor JSON name order: audience, the two flags, then
 * budget recommendations, ad accounts and targeting.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLBoostedPostAudienceOption;
import com.facebook.graphql.model.GraphQLPageAdminInfo;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPageAdminInfo$Builder;

@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModel_AdminInfoModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModel_AdminInfoModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$AdAccountsForBoostedPostFragment, FetchPagePostPromotionInfoGraphQlFragmentInterfaces$BoostedPostAdminInfoFragment$AdminInfo, FetchPagePostPromotionInfoGraphQlFragmentInterfaces$StickyTargetingForBoostedPostFragment, Cloneable {
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel> CREATOR = new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$1();
    public int modelState = 0;
    @JsonProperty("ad_accounts_for_boosted_post")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel adAccountsForBoostedPost;
    @JsonProperty("boosted_post_default_audience")
    @Nullable
    final GraphQLBoostedPostAudienceOption boostedPostDefaultAudience;
    /**
     * The two flags are primitive booleans, so they carry no null state, and each takes one byte
     * in the parcel.
     */
    @JsonProperty("can_viewer_promote_for_page")
    final boolean canViewerPromoteForPage;
    @JsonProperty("is_viewer_business_manager_admin")
    final boolean isViewerBusinessManagerAdmin;
    @JsonProperty("last_used_targeting")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel lastUsedTargeting;
    @JsonProperty("post_budget_recommendations")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel postBudgetRecommendations;

    // Lets the separately compiled creator reach the private parcel constructor.
    FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel(Parcel source, byte ignored) {
        this(source);
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel() {
        // Every field takes the value a fresh builder holds by default.
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // The clone is shallow, so it shares all three nested models with the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Deprecated
    public final GraphQLPageAdminInfo toPageAdminInfo() {
        GraphQLPageAdminInfo$Builder builder = new GraphQLPageAdminInfo$Builder();
        // The audience and both flags are copied even when null or false, while each nested model
        // below is converted and set only when present.
        builder.setBoostedPostDefaultAudience(this.boostedPostDefaultAudience);
        builder.setCanViewerPromoteForPage(this.canViewerPromoteForPage);
        builder.setIsViewerBusinessManagerAdmin(this.isViewerBusinessManagerAdmin);
        if (this.postBudgetRecommendations != null) {
            // Each nested model converts itself, so a change to its own conversion changes what
            // ends up in the resulting page admin info.
            builder.setPostBudgetRecommendations(this.postBudgetRecommendations.toBudgetRecommendationsConnection());
        }
        if (this.adAccountsForBoostedPost != null) {
            builder.setAdAccountsForBoostedPost(this.adAccountsForBoostedPost.toViewerAdAccountsConnection());
        }
        if (this.lastUsedTargeting != null) {
            builder.setLastUsedTargeting(this.lastUsedTargeting.toTargetSpecification());
        }
        return builder.build();
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel(Parcel source) {
        // The read order must mirror writeToParcel exactly: the serializable audience, two flag
        // bytes, then the three parcelables. Swapping any two reads the wrong value or type.
        this.boostedPostDefaultAudience = (GraphQLBoostedPostAudienceOption) source.readSerializable();
        // Only a byte of exactly 1 reads as true. writeToParcel writes 1 for true and 0 for false,
        // so a true flag round-trips as 1, which reads back as true.
        this.canViewerPromoteForPage = source.readByte() == (byte) 1;
        this.isViewerBusinessManagerAdmin = source.readByte() == (byte) 1;
        // Each nested read uses its own class's loader so readParcelable can locate that creator,
        // and a null written on the other side is read back as null.
        this.postBudgetRecommendations = (FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel) source.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$PostBudgetRecommendationsModel.class.getClassLoader());
        this.adAccountsForBoostedPost = (FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel) source.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel.class.getClassLoader());
        this.lastUsedTargeting = (FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel) source.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$StickyTargetingForBoostedPostFragmentModel$LastUsedTargetingModel.class.getClassLoader());
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel$Builder builder) {
        // The builder's values are taken as they are, with no null replacement, so any nested
        // model may be null here.
        this.boostedPostDefaultAudience = builder.boostedPostDefaultAudience;
        this.canViewerPromoteForPage = builder.canViewerPromoteForPage;
        this.isViewerBusinessManagerAdmin = builder.isViewerBusinessManagerAdmin;
        this.postBudgetRecommendations = builder.postBudgetRecommendations;
        this.adAccountsForBoostedPost = builder.adAccountsForBoostedPost;
        this.lastUsedTargeting = builder.lastUsedTargeting;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        // The returned map is the same static object held by the deserializer and shared by every
        // instance.
        return FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModel_AdminInfoModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This reports the same object type as the ad-accounts fragment model, which lets both
        // describe the same page-admin-info object.
        return GraphQLObjectType$ObjectType.PageAdminInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // writeSerializable writes the enum by Java serialization, and a null audience is read
        // back as null.
        parcel.writeSerializable(this.boostedPostDefaultAudience);
        parcel.writeByte((byte) (this.canViewerPromoteForPage ? 1 : 0));
        parcel.writeByte((byte) (this.isViewerBusinessManagerAdmin ? 1 : 0));
        parcel.writeParcelable(this.postBudgetRecommendations, flags);
        parcel.writeParcelable(this.adAccountsForBoostedPost, flags);
        parcel.writeParcelable(this.lastUsedTargeting, flags);
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // Children are visited only when visit(this) returns true, in the order budget
        // recommendations, ad accounts, then targeting, and null ones are skipped. The audience
        // and the flags are never visited.
        if (visitor.visit(this)) {
            if (this.postBudgetRecommendations != null) {
                this.postBudgetRecommendations.accept(visitor);
            }
            if (this.adAccountsForBoostedPost != null) {
                this.adAccountsForBoostedPost.accept(visitor);
            }
            if (this.lastUsedTargeting != null) {
                this.lastUsedTargeting.accept(visitor);
            }
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
