/*
 * Builds, once per class load, an unmodifiable map from each JSON key of GraphQLStoryActionLink to
 * the field that holds it, found by reflection. The same static block registers an instance of
 * this deserializer in the global cache. getJsonField looks a key up in that map first and falls
 * back to the base deserializer; getJsonFields lists the keys of both.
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
 * Maps the JSON keys of GraphQLStoryActionLink to its fields for the shared JSON deserializer.
 */
public class GraphQLStoryActionLinkDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    // Registration runs first in the static block, so the cache holds this deserializer as soon as
    // the class loads.
    GlobalAutoGenDeserializerCache.registerDeserializer(GraphQLStoryActionLink.class, new GraphQLStoryActionLinkDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // Fields are looked up by their Java names. Renaming a field in GraphQLStoryActionLink
      // without changing its string here makes getDeclaredField throw, which fails the class load.
      fields.put("title", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("title")));
      fields.put("url", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("urlString")));
      fields.put("link_title", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("linkTitle")));
      fields.put("link_description", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("linkDescription")));
      fields.put("link_display", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("linkDisplay")));
      fields.put("link_icon_image", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("linkIconImage")));
      fields.put("page", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("page")));
      fields.put("coupon", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("coupon")));
      fields.put("__type__", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("objectType")));
      fields.put("link_type", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("linkType")));
      fields.put("link_style", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("linkStyle")));
      fields.put("item", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("item")));
      fields.put("sponsorship", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("sponsorship")));
      fields.put("link_video_endscreen_icon", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("linkVideoEndscreenIcon")));
      fields.put("save_context", FbJsonField.jsonField(GraphQLStoryActionLink.class.getDeclaredField("saveContext")));
    } catch (Exception e) {
      // Any reflection failure becomes an unchecked exception thrown out of the static block. The
      // class then cannot be initialized, so a partial map is never used.
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public GraphQLStoryActionLinkDeserializer() {
    init(GraphQLStoryActionLink.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // A key missing from this class's map is left to the base deserializer's lookup.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Copies the keys into a new set before adding the base class's names, so the returned set can
    // be changed without touching the unmodifiable map.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
