/*
 * Maps the single JSON field image_lowres of ConvertibleLowResCoverPhotoPhotoResolutionModel to
 * its imageLowres Java field for FbJsonDeserializer. Initializing the class registers one instance
 * in GlobalAutoGenDeserializerCache and then fills jsonFieldMap by reflection. getJsonField and
 * getJsonFields check that map before deferring to the superclass.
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
 * Deserializer for com.facebook.timeline.widget.coverphoto.protocol.CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel
 */
public class CoverPhotoGraphQLModels_ConvertibleLowResCoverPhotoPhotoResolutionModelDeserializer extends FbJsonDeserializer {
  /**
   * Holds one entry and is read-only after the static block.
   */
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.register(
        CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel.class,
        new CoverPhotoGraphQLModels_ConvertibleLowResCoverPhotoPhotoResolutionModelDeserializer());
    Map<String, FbJsonField> tempMap;
    try {
      tempMap = Maps.newHashMap();
      // The Java name imageLowres must match the model's declared field exactly; otherwise
      // getDeclaredField throws and class initialization fails.
      tempMap.put("image_lowres", FbJsonField.jsonField(CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel.class.getDeclaredField("imageLowres")));
    } catch (Exception ex) {
      // Propogate exception up as a RuntimeException so we don't have to declare it.
      throw Throwables.propagate(ex);
    }
    jsonFieldMap = Collections.unmodifiableMap(tempMap);
  }

  @Override
  public final FbJsonField getJsonField(String fieldName) {
    // Any name other than image_lowres goes to the superclass.
    FbJsonField jsonField = jsonFieldMap.get(fieldName);
    if (jsonField == null) {
      return super.getJsonField(fieldName);
    }
    return jsonField;
  }

  // Hides FbJsonDeserializer.getJsonFields() and adds this model's JSON field names.
  public static Set<String> getJsonFields() {
    // A new set is built on each call. If the superclass returns null, the result is just
    // image_lowres.
    Set<String> fields = Sets.newHashSet();
    fields.addAll(jsonFieldMap.keySet());
    Set<String> superFields = FbJsonDeserializer.getJsonFields();
    if (superFields != null) {
      fields.addAll(superFields);
    }
    return fields;
  }

  public CoverPhotoGraphQLModels_ConvertibleLowResCoverPhotoPhotoResolutionModelDeserializer() {
    // Binds the base deserializer to this model class.
    init(CoverPhotoGraphQLModels$ConvertibleLowResCoverPhotoPhotoResolutionModel.class);
  }
}
