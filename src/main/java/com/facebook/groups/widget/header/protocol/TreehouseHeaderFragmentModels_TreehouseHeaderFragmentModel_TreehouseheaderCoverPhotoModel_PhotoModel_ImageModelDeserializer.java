/*
 * Binds the JSON name uri to the uri field of the image model for FbJsonDeserializer. When the
 * class initializes, the static block registers an instance with GlobalAutoGenDeserializerCache.
 * It then resolves the field by reflection and stores the result in a read-only map, jsonFieldMap.
 * getJsonField answers uri from that map and defers every other name to the base class.
 * getJsonFields merges the local name with the base class's names.
 */
package com.facebook.groups.widget.header.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModel_ImageModelDeserializer extends FbJsonDeserializer {

    @Override
    public final FbJsonField getJsonField(String name) {
        // Only uri is bound locally; a miss here is resolved by super.getJsonField.
        FbJsonField result = jsonFieldMap.get(name);
        return result == null ? super.getJsonField(name) : result;
    }

  public static final Map<String, FbJsonField> jsonFieldMap;
  public static Set<String> getJsonFields() {
      // A new set is built per call, so callers can change it freely. If the base class also
      // reports uri, it still appears once, and a null base set adds nothing.
      Set<String> allJsonFields = Sets.newHashSet();
      allJsonFields.addAll(jsonFieldMap.keySet());
  Set<String> superJsonFields = FbJsonDeserializer.getJsonFields();
  if (superJsonFields != null){
     allJsonFields.addAll(superJsonFields);
  }
  return allJsonFields;
  }
  
  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel.class, new TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModel_ImageModelDeserializer());
    // bind json fields and their associate fields
    Map<String, FbJsonField> jsonFieldBuilder = Maps.newHashMap();
    try {
      // initialize json fields for this class
      jsonFieldBuilder.put(
        "uri",
         FbJsonField.jsonField(
         TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel.class
           .getDeclaredField(
             "uri")));

    } catch (Exception ex) {
      // If the model declares no uri field, getDeclaredField throws. propagate rethrows that
      // unchecked, so class initialization fails rather than leaving jsonFieldMap unassigned.
      throw Throwables.propagate(ex);
    }
    // Assigned only after the lookup succeeds; the unmodifiable wrapper keeps this shared static
    // map from being altered.
    jsonFieldMap = Collections.unmodifiableMap(jsonFieldBuilder);
  }
  public TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModel_ImageModelDeserializer() {
    this.init(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel.class);
  }
}
