/*
 * Maps the JSON field names of ConvertibleCoverPhotoResolutionsModel to the model's Java fields
 * for FbJsonDeserializer. When the class is initialized, it registers one instance in
 * GlobalAutoGenDeserializerCache and then fills jsonFieldMap by reflection. getJsonField and
 * getJsonFields look in that map first and then use the superclass.
 */
package com.facebook.timeline.widget.coverphoto.protocol;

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
 * Deserializer for com.facebook.timeline.widget.coverphoto.protocol.CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel
 */
public class CoverPhotoGraphQLModels_ConvertibleCoverPhotoResolutionsModelDeserializer extends FbJsonDeserializer {
  /**
   * Keys are JSON names such as image_high_res. The map is read-only once the static block
   * finishes.
   */
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.register(
        CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel.class,
        new CoverPhotoGraphQLModels_ConvertibleCoverPhotoResolutionsModelDeserializer());
    Map<String, FbJsonField> tempMap;
    try {
      tempMap = Maps.newHashMap();
      // getDeclaredField looks up the Java field by its exact name. If imageLowres or imageHighRes
      // is renamed in the model, the lookup throws and class initialization fails through the
      // catch below.
      tempMap.put("image_lowres", FbJsonField.jsonField(CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel.class.getDeclaredField("imageLowres")));
      tempMap.put("image_high_res", FbJsonField.jsonField(CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel.class.getDeclaredField("imageHighRes")));
    } catch (Exception ex) {
      // Propogate exception up as a RuntimeException so we don't have to declare it.
      throw Throwables.propagate(ex);
    }
    jsonFieldMap = Collections.unmodifiableMap(tempMap);
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    // Any name that is not in the map, such as an unknown key, is passed to the superclass lookup.
    FbJsonField jsonField = jsonFieldMap.get(fieldName);
    if (jsonField == null) {
      return super.getJsonField(fieldName);
    }
    return jsonField;
  }

  // Hides FbJsonDeserializer.getJsonFields() and adds this model's JSON field names.
  public static Set<String> getJsonFields() {
    // A new set is built on each call, so callers can change it without touching jsonFieldMap.
    // Names that appear twice are kept once.
    Set<String> fields = Sets.newHashSet();
    fields.addAll(jsonFieldMap.keySet());
    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    if (superFields != null) {
      fields.addAll(superFields);
    }
    return fields;
  }

  public CoverPhotoGraphQLModels_ConvertibleCoverPhotoResolutionsModelDeserializer() {
    // Binds the base deserializer to this model class.
    init(CoverPhotoGraphQLModels$ConvertibleCoverPhotoResolutionsModel.class);
  }
}
