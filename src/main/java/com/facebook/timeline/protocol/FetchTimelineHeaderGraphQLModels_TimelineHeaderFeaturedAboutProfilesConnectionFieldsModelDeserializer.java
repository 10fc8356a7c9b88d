/*
 * Deserializer for the featured about profiles connection model, registered in the global autogen
 * cache on class load. Its only key, "nodes", is bound to the nodes field together with the
 * featured about profile model class, the same model whose deserializer and serializer precede
 * this one. Other names fall through to the parent deserializer, and getJsonFields returns "nodes"
 * plus the parent's names.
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

public class FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfilesConnectionFieldsModelDeserializer extends FbJsonDeserializer {
  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfilesConnectionFieldsModelDeserializer());
  }

  public static final Map<String, FbJsonField> fieldMap;

  static {
    Map<String, FbJsonField> tmpMap;
    try {
      tmpMap = Maps.newHashMap();
      // The extra class argument has the same form as the timeline_media entry in the cover media
      // set table, naming the featured about profile model for this field.
      tmpMap.put("nodes", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel.class.getDeclaredField("nodes"), FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfileFieldsModel.class));
    } catch (Exception e) {
      // A missing nodes field becomes an unchecked exception here and fails class initialization.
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
    if (parentFieldNames != null) {
      fieldNames.addAll(parentFieldNames);
    }
    return fieldNames;
  }

  public FetchTimelineHeaderGraphQLModels_TimelineHeaderFeaturedAboutProfilesConnectionFieldsModelDeserializer() {
    // init receives the connection model class, not the node model class given in the table.
    init(FetchTimelineHeaderGraphQLModels$TimelineHeaderFeaturedAboutProfilesConnectionFieldsModel.class);
  }
}
