/*
 * Deserializer for the featured about profile model in the timeline header, registered in the
 * global autogen cache when the class loads. Its table has five keys: the three facepile keys also
 * used by the facepile model, "__type__" for graphqlObjectType, and profile_picture_is_silhouette.
 * Lookups prefer this table over the parent, and getJsonFields merges both into a new set, so it
 * holds these five names plus any the parent adds.
 */
package com.facebook.timeline.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfileFieldsModelDeserializer extends FbJsonDeserializer {
  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfileFieldsModelDeserializer());
  }

  public static final Map<String, FbJsonField> fieldMap;

  static {
    Map<String, FbJsonField> tmpMap;
    try {
      tmpMap = Maps.newHashMap();
      // Same "__type__" to graphqlObjectType pairing as the cover photo model; the key is not
      // derived from the field name.
      tmpMap.put("__type__", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel.class.getDeclaredField("graphqlObjectType")));
      // The matching serializer writes the field behind this key with its boolean helper.
      tmpMap.put("profile_picture_is_silhouette", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel.class.getDeclaredField("profilePictureIsSilhouette")));
      tmpMap.put("facepile_large", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel.class.getDeclaredField("facepileLarge")));
      tmpMap.put("facepile_small", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel.class.getDeclaredField("facepileSmall")));
      tmpMap.put("facepile_single", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel.class.getDeclaredField("facepileSingle")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldMap = Collections.unmodifiableMap(tmpMap);
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField field = fieldMap.get(fieldName);
    return field != null ? field : super.getJsonField(fieldName);
  }

  public static Set<String> getJsonFields() {
    Set<String> fieldNames = Sets.newHashSet();
    fieldNames.addAll(fieldMap.keySet());
    Set<String> parentFieldNames = FbJsonDeserializer.getJsonFields();
    // A null parent set is skipped, leaving only the five local names.
    if (parentFieldNames != null) {
      fieldNames.addAll(parentFieldNames);
    }
    return fieldNames;
  }

  public FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfileFieldsModelDeserializer() {
    init(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel.class);
  }
}
