/*
 * Plain holder for the nodes list a new connection model is made from; it has no logic, so nodes
 * stays null until assigned.
 */
package com.facebook.pages.promotion.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel is made from.
 */
public class FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$Builder {
    public ImmutableList<FetchPagePostPromotionInfoGraphQlFragmentModels$AdAccountsForBoostedPostConnectionFragmentModel$NodesModel> nodes;
}
