package com.facebook.pages.promotion.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new
 * FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel
 * is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel$Builder {
    public ImmutableList<FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel$TargetingDescriptorsNodesModel> nodes;
}
