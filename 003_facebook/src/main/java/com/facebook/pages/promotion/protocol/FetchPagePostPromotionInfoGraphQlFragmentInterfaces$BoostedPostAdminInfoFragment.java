package com.facebook.pages.promotion.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.facebook.common.json.FbJsonField;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.visitor.GraphQLModelVisitor;
import com.facebook.graphql.visitor.GraphQLVisitableModel;
import java.util.Map;

/**
 * The GraphQL fragment that FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostAdminInfoFragmentModel implements.
 */
public interface FetchPagePostPromotionInfoGraphQlFragmentInterfaces$BoostedPostAdminInfoFragment extends Parcelable {
    void acceptVisitor(GraphQLModelVisitor visitor);
}
