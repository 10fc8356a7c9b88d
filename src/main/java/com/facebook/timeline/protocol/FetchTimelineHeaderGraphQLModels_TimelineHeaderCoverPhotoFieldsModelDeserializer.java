/*
 * Deserializer for the timeline header cover photo model. At class load it registers an instance
 * in the global autogen cache and builds a read-only table from eleven JSON keys to the model's
 * fields, found by reflection. Most keys are the snake_case form of a camelCase field name;
 * "__type__" is the exception and fills graphqlObjectType. getJsonField checks this table before
 * the parent deserializer, and getJsonFields merges both key sets into a new set.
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

public class FetchTimelineHeaderGraphQLModels_TimelineHeaderCoverPhotoFieldsModelDeserializer extends FbJsonDeserializer {
  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class, new FetchTimelineHeaderGraphQLModels_TimelineHeaderCoverPhotoFieldsModelDeserializer());
  }

  /**
   * Public and static, so every instance shares it; it is assigned once, at the end of the static
   * block below.
   */
  public static final Map<String, FbJsonField> fieldMap;

  static {
    Map<String, FbJsonField> tmpMap;
    try {
      tmpMap = Maps.newHashMap();
      // The JSON key and the field name differ here, so renaming either side means changing this
      // entry; the serializer writes the same key.
      tmpMap.put("__type__", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class.getDeclaredField("graphqlObjectType")));
      tmpMap.put("id", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class.getDeclaredField("id")));
      tmpMap.put("album", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class.getDeclaredField("album")));
      // image_lowres and image_high_res are separate keys from image_low and image_high further
      // down, and each is bound to its own field.
      tmpMap.put("image_lowres", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class.getDeclaredField("imageLowres")));
      tmpMap.put("image_high_res", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class.getDeclaredField("imageHighRes")));
      tmpMap.put("image", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class.getDeclaredField("image")));
      tmpMap.put("image_tiny", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class.getDeclaredField("imageTiny")));
      tmpMap.put("image_low", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class.getDeclaredField("imageLow")));
      tmpMap.put("image_medium", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class.getDeclaredField("imageMedium")));
      tmpMap.put("image_high", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class.getDeclaredField("imageHigh")));
      tmpMap.put("focus", FbJsonField.jsonField(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class.getDeclaredField("focus")));
    } catch (Exception e) {
      // Any missing field among the eleven stops the whole table from being built, not just its
      // own entry.
      throw Throwables.propagate(e);
    }
    // The unmodifiable view stops holders of the public map from adding or removing keys; tmpMap
    // is not kept anywhere else, so the table is fixed after this line.
    fieldMap = Collections.unmodifiableMap(tmpMap);
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    FbJsonField field = fieldMap.get(fieldName);
    // Example: "focus" returns its entry from this table, while a key outside the eleven, such as
    // "caption", returns whatever the parent gives for it.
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

  public FetchTimelineHeaderGraphQLModels_TimelineHeaderCoverPhotoFieldsModelDeserializer() {
    init(FetchTimelineHeaderGraphQLModels$TimelineHeaderCoverPhotoFieldsModel.class);
  }
}
