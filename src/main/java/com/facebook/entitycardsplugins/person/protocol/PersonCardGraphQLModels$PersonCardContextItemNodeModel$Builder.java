/*
 * Mutable inputs for a context-item node: the album, cache and legacy story ids, two timestamps,
 * the tagging and disturbing flags, the object type, an image and a name. Booleans default to
 * false, the two long times to 0, and references to null until assigned.
 */
package com.facebook.entitycardsplugins.person.protocol;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.querybuilder.common.CommonGraphQLModels$DefaultImageFieldsModel;

/**
 * The field values that a new PersonCardGraphQLModels$PersonCardContextItemNodeModel is made from.
 */
public class PersonCardGraphQLModels$PersonCardContextItemNodeModel$Builder {
    public PersonCardGraphQLModels$PersonCardContextItemNodeModel$AlbumModel album;
    public String cacheId;
    public boolean canViewerAddTags;
    public long createdTime;
    public GraphQLObjectType graphqlObjectType;
    public String id;
    public CommonGraphQLModels$DefaultImageFieldsModel image;
    public boolean isDisturbing;
    public String legacyApiStoryId;
    public long modifiedTime;
    public String name;
}
