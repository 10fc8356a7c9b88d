/*
 * Binds the JSON names id and image to the matching declared fields of the photo model for
 * FbJsonDeserializer. When the class initializes, the static block first registers an instance
 * with GlobalAutoGenDeserializerCache. It then fills a map by reflection and keeps it read-only in
 * jsonFieldMap. getJsonField answers from that map and defers other names to the base class.
 * getJsonFields returns the union of both name sets.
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

public class TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModelDeserializer extends FbJsonDeserializer {

    @Override
    public final FbJsonField getJsonField(String name) {
        // id and image resolve here; any other name is looked up through super.getJsonField.
        FbJsonField result = jsonFieldMap.get(name);
        return result == null ? super.getJsonField(name) : result;
    }

  public static final Map<String, FbJsonField> jsonFieldMap;
  public static Set<String> getJsonFields() {
      // Builds a new set on each call, so changing the result never affects jsonFieldMap. Names
      // shared with the base class collapse to one entry, and a null base set is skipped.
      Set<String> allJsonFields = Sets.newHashSet();
      allJsonFields.addAll(jsonFieldMap.keySet());
  Set<String> superJsonFields = FbJsonDeserializer.getJsonFields();
  if (superJsonFields != null){
     allJsonFields.addAll(superJsonFields);
  }
  return allJsonFields;
  }
  
  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel.class, new TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModelDeserializer());
    // bind json fields and their associate fields
    Map<String, FbJsonField> jsonFieldBuilder = Maps.newHashMap();
    try {
      // initialize json fields for this class
      jsonFieldBuilder.put(
        "id",
         FbJsonField.jsonField(
         TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel.class
           .getDeclaredField(
             "id")));

      // Both lookups sit in one try, so if the model lacks id, the image lookup never runs and the
      // whole initializer fails.
      jsonFieldBuilder.put(
        "image",
         FbJsonField.jsonField(
         TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel.class
           .getDeclaredField(
             "image")));

    } catch (Exception ex) {
      // Any reflective failure is rethrown unchecked. Because this is a static initializer, the
      // class then fails to initialize instead of running with a partial map.
      throw Throwables.propagate(ex);
    }
    // The map is assigned last, so it is set only when both fields were found, and the
    // unmodifiable view keeps the shared map fixed.
    jsonFieldMap = Collections.unmodifiableMap(jsonFieldBuilder);
  }
  public TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModelDeserializer() {
    this.init(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel.class);
  }
}
