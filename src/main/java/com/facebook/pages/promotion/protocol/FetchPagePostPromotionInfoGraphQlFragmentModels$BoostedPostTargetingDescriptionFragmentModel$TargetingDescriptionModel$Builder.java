/*
 * Mutable holder for the list of description nodes; it is typed as Guava's ImmutableList, so
 * whoever fills it must build the whole list first, since it cannot be appended to afterwards.
 */
package com.facebook.pages.promotion.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$Builder {
    public ImmutableList<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel> nodes;
}
