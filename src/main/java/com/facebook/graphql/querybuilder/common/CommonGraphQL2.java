/*
 * Supplies the shared GraphQL fragments for the CommonGraphQL2 models, with one static factory per
 * fragment and a new GraphQlFragmentString on every call. The first argument is the fragment name
 * and must match the name after QueryFragment in the text, because other fragments refer to it
 * with an @Name reference, as DefaultNameFields does with DefaultNamePartFields. The class keeps
 * no state and has only a private constructor.
 */
package com.facebook.graphql.querybuilder.common;

import com.facebook.graphql.query.GraphQlFragmentString;

/**
 * The common fragments that the CommonGraphQL2Models$* models read; their fields are the JSON names
 * of those models.
 */
public final class CommonGraphQL2 {
  private CommonGraphQL2() {
  }

  /** The fields of CommonGraphQL2Models$DefaultIconFieldsModel. */
  public static final GraphQlFragmentString defaultIconFields() {
    return new GraphQlFragmentString("DefaultIconFields", "QueryFragment DefaultIconFields : Icon {name,uri,width,height}");
  }

  /** The fields of CommonGraphQL2Models$DefaultNameFieldsModel. */
  public static final GraphQlFragmentString defaultNameFields() {
    // The parts field pulls in DefaultNamePartFields by reference, so a query that uses this
    // fragment must also carry the fragment from defaultNamePartFields, or the reference has
    // nothing to resolve to.
    return new GraphQlFragmentString("DefaultNameFields", "QueryFragment DefaultNameFields : Name {text,locale,parts{@DefaultNamePartFields}}");
  }

  /** The fields of CommonGraphQL2Models$DefaultNamePartFieldsModel. */
  public static final GraphQlFragmentString defaultNamePartFields() {
    return new GraphQlFragmentString("DefaultNamePartFields", "QueryFragment DefaultNamePartFields : NamePart {part,offset,length}");
  }

  /** The fields of CommonGraphQL2Models$DefaultPageInfoFieldsModel. */
  public static final GraphQlFragmentString defaultPageInfoFields() {
    return new GraphQlFragmentString("DefaultPageInfoFields", "QueryFragment DefaultPageInfoFields : PageInfo {start_cursor,end_cursor,has_previous_page,has_next_page}");
  }

  /** The fields of CommonGraphQL2Models$DefaultTextWithEntitiesFieldsModel. */
  public static final GraphQlFragmentString defaultTextWithEntitiesFields() {
    return new GraphQlFragmentString("DefaultTextWithEntitiesFields", "QueryFragment DefaultTextWithEntitiesFields : TextWithEntities {text}");
  }

  /** The fields of CommonGraphQL2Models$DefaultTextWithEntitiesLongFieldsModel and its ranges. */
  public static final GraphQlFragmentString defaultTextWithEntitiesLongFields() {
    // Unlike the short variant, this fragment also asks for each range's offset and length and for
    // an entity with its type name, matching the nested RangesModel and EntityModel.
    return new GraphQlFragmentString("DefaultTextWithEntitiesLongFields", "QueryFragment DefaultTextWithEntitiesLongFields : TextWithEntities {text,ranges{offset,length,entity{__type__{name},id,name,tag,url}}}");
  }

  /** The fields of CommonGraphQL2Models$DefaultVect2FieldsModel. */
  public static final GraphQlFragmentString defaultVect2Fields() {
    return new GraphQlFragmentString("DefaultVect2Fields", "QueryFragment DefaultVect2Fields : Vect2 {x,y}");
  }
}
