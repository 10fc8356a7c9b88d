package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; PossibleVisibilitySettingsModel holds them.
 */
public interface FetchTreehouseGroupInfoPageDataInterfaces$FetchTreehouseGroupInfoPageData$PossibleVisibilitySettings extends Parcelable, GraphQLVisitableModel {
}
