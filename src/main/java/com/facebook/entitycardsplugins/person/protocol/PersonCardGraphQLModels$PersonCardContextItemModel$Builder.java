/*
 * Collects the values of one context-list entry: the application, badge count, icon and image, the
 * linked node, the target and item types, a title, a URL and a time. Every field is public and
 * unchecked. Object fields stay null until they are set.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.graphql.enums.GraphQLTimelineContextListItemType;
import com.facebook.graphql.enums.GraphQLTimelineContextListTargetType;
import com.facebook.graphql.querybuilder.common.CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardContextItemModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardContextItemModel$Builder {
    public PersonCardGraphQLModels$PersonCardContextItemModel$ApplicationModel application;
    public PersonCardGraphQLModels$PersonCardContextItemModel$BadgeCountModel badgeCount;
    public CommonGraphQLModels$DefaultImageFieldsModel icon;
    public CommonGraphQLModels$DefaultImageFieldsModel image;
    public PersonCardGraphQLModels$PersonCardContextItemNodeModel node;
    public GraphQLTimelineContextListTargetType targetType;
    /**
     * This is a primitive long, so it starts at 0 and is never null.
     */
    public long time;
    public CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel title;
    public GraphQLTimelineContextListItemType type;
    public String url;

}
