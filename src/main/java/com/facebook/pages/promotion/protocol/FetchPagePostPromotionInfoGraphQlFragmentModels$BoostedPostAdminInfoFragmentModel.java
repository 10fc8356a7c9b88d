/*
 * Wraps a page's optional admin-info model and moves it through JSON, a Parcel, a visitor walk
 * and, via toPage, a GraphQLPage. toPage delegates to AdminInfoModel.toPageAdminInfo, so one call
 * converts the whole admin subtree, including its nested recommendations, accounts and targeting.
 * The parcel holds a single parcelable that is written and read in one step.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.model.GraphQLPage$Builder;

@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$BoostedPostAdminInfoFragment, Cloneable {
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel> CREATOR = new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$1();
    public int modelState = 0;
    @JsonProperty("admin_info")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel adminInfo;

    // Lets the separately compiled creator reach the private parcel constructor.
    FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel(Parcel source, byte ignored) {
        this(source);
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel() {
        // The admin info takes whatever value a fresh builder holds by default.
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Deprecated
    public final GraphQLPage toPage() {
        // When adminInfo is null, the page is built with no admin info set, and no exception is
        // thrown.
        GraphQLPage$Builder builder = new GraphQLPage$Builder();
        if (this.adminInfo != null) {
            builder.setAdminInfo(this.adminInfo.toPageAdminInfo());
        }
        return builder.build();
    }

    @Override
    public final Object clone() {
        try {
            // The clone is shallow, so it shares the same admin-info object with the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Any throwable, including the checked CloneNotSupportedException, is thrown again
            // unchanged rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel(Parcel source) {
        // This must mirror writeToParcel. The admin-info model's loader lets readParcelable find
        // its creator, and a written null reads back as null.
        this.adminInfo = (FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel) source.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$AdminInfoModel.class.getClassLoader());
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel(FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel$Builder builder) {
        // The builder's value is taken without a null check, so adminInfo may stay null.
        this.adminInfo = builder.adminInfo;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPagePostPromotionInfoGraphQlFragmentModels_BoostedPostAdminInfoFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        // This reports Page, while the nested admin info reports PageAdminInfo, matching the two
        // levels of the object.
        return GraphQLObjectType$ObjectType.Page;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.adminInfo, flags);
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The walk descends into the admin info only when visit(this) returns true and adminInfo
        // is present. From there the nested model carries the walk further down.
        if (visitor.visit(this) && this.adminInfo != null) {
            this.adminInfo.accept(visitor);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked, erased cast rethrows the original throwable unchanged.
        throw (T) thrown;
    }
}
