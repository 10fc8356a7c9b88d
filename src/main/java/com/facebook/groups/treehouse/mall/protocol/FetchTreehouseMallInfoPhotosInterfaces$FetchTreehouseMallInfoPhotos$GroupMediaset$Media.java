package com.facebook.groups.treehouse.mall.protocol;

import android.os.Parcelable;
import com.facebook.graphql.visitor.GraphQLVisitableModel;

/**
 * The fields of this GraphQL result that its callers read; MediaModel holds them.
 */
public interface FetchTreehouseMallInfoPhotosInterfaces$FetchTreehouseMallInfoPhotos$GroupMediaset$Media extends Parcelable, GraphQLVisitableModel {
}
