/*
 * Holds one optional nested ad-accounts connection for a page-admin-info GraphQL object and moves
 * it between JSON, an Android Parcel and a visitor walk. Jackson reads and writes it through the
 * named deserializer and serializer. Android rebuilds instances through CREATOR, which goes
 * through the byte overload to the private parcel constructor. The no-argument path goes through a
 * fresh builder instead. The parcel holds exactly one parcelable, so writeToParcel and the parcel
 * constructor stay in step only while each handles just that one value.
 */
package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;

@JsonDeserialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostFragmentModelDeserializer.class)
@JsonSerialize(using = FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostFragmentModelSerializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel implements FetchPagePostPromotionInfoGraphQlFragmentInterfaces$AdAccountsForBoostedPostFragment, Cloneable {
    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel> CREATOR = new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel$1();
    public int modelState = 0;
    @JsonProperty("ad_accounts_for_boosted_post")
    @Nullable
    final FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel adAccountsForBoostedPost;

    // Lets the separately compiled creator reach the private parcel constructor.
    FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel(Parcel source, byte ignored) {
        this(source);
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel() {
        // The field takes whatever value a fresh builder holds by default.
        this(new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel$Builder());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object clone() {
        try {
            // Object.clone makes a shallow copy, so the clone shares the same nested connection
            // object with the original.
            return super.clone();
        } catch (Throwable undeclared$) {
            // Any throwable, including the checked CloneNotSupportedException, is thrown again
            // unchanged by rethrow$ rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel(Parcel source) {
        // This must read exactly what writeToParcel writes. The nested model's class loader lets
        // readParcelable find that class's creator, and a null written by writeParcelable comes
        // back as null.
        this.adAccountsForBoostedPost = (FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel) source.readParcelable(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel.class.getClassLoader());
    }

    private FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel(FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostFragmentModel$Builder builder) {
        this.adAccountsForBoostedPost = builder.adAccountsForBoostedPost;
    }

    @Nonnull
    public final Map<String, FbJsonField> getGraphQLFieldNameToJsonFieldMap() {
        return FetchPagePostPromotionInfoGraphQlFragmentModels_AdAccountsForBoostedPostFragmentModelDeserializer.fieldNameToJsonFieldMap;
    }

    public final GraphQLObjectType$ObjectType getGraphQLType() {
        return GraphQLObjectType$ObjectType.PageAdminInfo;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.adAccountsForBoostedPost, flags);
    }

    @Override
    public final void accept(GraphQLModelVisitor visitor) {
        // The visitor's boolean result decides whether to descend, so a false return or a null
        // connection ends the walk at this node.
        if (visitor.visit(this) && this.adAccountsForBoostedPost != null) {
            this.adAccountsForBoostedPost.accept(visitor);
        }
    }

    /**
     * The cast to the type parameter T is unchecked and erased, so the original throwable is
     * thrown as is. The RuntimeException return type only lets callers write throw rethrow$(...)
     * so the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
