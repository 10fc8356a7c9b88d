/*
 * No methods and one public field: nodes is null until assigned, and an assigned Guava
 * ImmutableList cannot be changed, only replaced.
 */
package com.facebook.groups.feed.protocol;

import com.google.common.collect.ImmutableList;

/**
 * The field values that a new FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel is made from.
 */
public class FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$Builder {
    public ImmutableList<FetchGroupInformationGraphQLModels$GroupPurposesInformationModel$GroupPurposesModel$NodesModel> nodes;
}
