/*
 * Mutable holder for the text of a single targeting descriptor node, the deepest level of the
 * description tree; text stays null until assigned.
 */
package com.facebook.pages.promotion.protocol;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel$TargetingDescriptorsNodesModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$BoostedPostTargetingDescriptionFragmentModel$TargetingDescriptionModel$NodesModel$TargetingDescriptorsModel$TargetingDescriptorsNodesModel$Builder {
    public String text;
}
