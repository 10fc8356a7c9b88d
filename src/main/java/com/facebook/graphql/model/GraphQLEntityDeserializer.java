/*
 * Registers a deserializer for GraphQLEntity and maps eighteen JSON keys to fields that
 * GeneratedGraphQLEntity declares, some of them under different names. Lookups use this table
 * first and then FbJsonDeserializer. getJsonFields returns the union of both key sets.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Maps the JSON keys of GraphQLEntity to its fields for the shared JSON deserializer.
 */
public class GraphQLEntityDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLEntity.class, new GraphQLEntityDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // getDeclaredField does not search superclasses, so the fields are looked up on the
      // generated base, which declares them. The JSON actors array is read as a list of
      // GraphQLActor.
      fields.put("actors", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("actors"), GraphQLActor.class));
      // The key android_urls fills androidUrlsString. In the same way, url fills urlString.
      fields.put("android_urls", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("androidUrlsString")));
      fields.put("app_section", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("appSection")));
      fields.put("creation_time", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("creationTime")));
      fields.put("custom_third_party_url", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("customThirdPartyUrl")));
      fields.put("friendship_status", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("friendshipStatus")));
      fields.put("id", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("id")));
      fields.put("location", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("location")));
      fields.put("message", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("message")));
      fields.put("name", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("name")));
      fields.put("page", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("page")));
      fields.put("profile_picture", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("profilePicture")));
      // The redirection_info array is read element by element as GraphQLRedirectionInfo.
      fields.put("redirection_info", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("redirectionInfo"), GraphQLRedirectionInfo.class));
      fields.put("shareable", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("shareable")));
      fields.put("tag", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("tag")));
      fields.put("title", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("title")));
      fields.put("url", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("urlString")));
      // The key __type__ fills objectType, the same field the GraphQLEntity helpers set through
      // the builder.
      fields.put("__type__", FbJsonField.jsonField(GeneratedGraphQLEntity.class.getDeclaredField("objectType")));
    } catch (Exception e) {
      // If any one of the eighteen fields is missing, class initialization fails and no table is
      // registered.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLEntityDeserializer() {
    init(GraphQLEntity.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Keys outside the eighteen are answered by the base class.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns the eighteen local keys plus the base keys in a new set. A key shared by both
    // appears once.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
