/*
 * Registers one deserializer instance for story attachments in a global cache, then builds a fixed
 * table that maps each JSON key to a field reflected from the generated attachment class. Lookups
 * by key try this table first and defer to the inherited lookup for keys it lacks. getJsonFields
 * returns the union of both key sets. The table is filled once, when the class is initialized.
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
 * Maps the JSON keys of GraphQLStoryAttachment to its fields for the shared JSON deserializer.
 */
public class GraphQLStoryAttachmentDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // The instance is registered before fieldNameToJsonFieldMap is assigned, so its getJsonField
    // must not be called until this static block has finished.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLStoryAttachment.class, new GraphQLStoryAttachmentDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // The two-argument form also names the model class for this key's values; keys without one
      // pass only the field.
      fields.put("action_links", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("actionLinks"), GraphQLStoryActionLink.class));
      fields.put("deduplication_key", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("deduplicationKey")));
      fields.put("description", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("description")));
      fields.put("media", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("media")));
      fields.put("media_reference_token", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("mediaReferenceToken")));
      fields.put("properties", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("properties"), GraphQLAttachmentProperty.class));
      fields.put("source", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("source")));
      fields.put("style_list", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("styleList")));
      fields.put("subattachments", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("subattachments"), GraphQLStoryAttachment.class));
      fields.put("subtitle", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("subtitle")));
      fields.put("target", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("target")));
      fields.put("title", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("title")));
      fields.put("tracking", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("tracking")));
      // Keys and field names need not match: the key url fills the field urlString.
      fields.put("url", FbJsonField.jsonField(GeneratedGraphQLStoryAttachment.class.getDeclaredField("urlString")));
    } catch (Exception e) {
      // A missing field, for example after a rename, raises NoSuchFieldException. It is rethrown
      // unchecked and fails class initialization.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLStoryAttachmentDeserializer() {
    init(GraphQLStoryAttachment.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // A new mutable set is returned, so callers may change it without touching the unmodifiable
    // table; keys present in both sources appear once.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
