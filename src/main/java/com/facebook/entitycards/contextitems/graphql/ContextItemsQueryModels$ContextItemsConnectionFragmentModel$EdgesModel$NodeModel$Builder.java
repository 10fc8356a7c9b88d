/*
 * A mutable set of the eight values a node model is made from: plain strings, an enum, and nested
 * icon, link, title and subtitle models. Every reference field starts null, and nothing here
 * validates the values.
 */
package com.facebook.entitycards.contextitems.graphql;

import com.facebook.graphql.enums.GraphQLEntityCardContextItemType;
import com.facebook.graphql.querybuilder.convertible.ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel;
import com.google.common.collect.ImmutableList;

/**
 * The field values that a new ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel is made from.
 */
public class ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$Builder {
    public String fallbackUrl;
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$IconModel icon;
    /**
     * The link entries keep their list order; the list itself cannot be changed once built, only
     * replaced.
     */
    public ImmutableList<ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$ItemLinksModel> itemLinks;
    public GraphQLEntityCardContextItemType itemType;
    public String loggingParam;
    /**
     * The subtitle uses a shared text-with-entities model, while the title uses this query's own
     * title model.
     */
    public ConvertibleGraphQLModels$ConvertibleTextWithEntitiesFieldsModel subtitle;
    public ContextItemsQueryModels$ContextItemsConnectionFragmentModel$EdgesModel$NodeModel$TitleModel title;
    public String titleColor;
}
