/*
 * Binds JSON field names to the fields of the cover photo model for FbJsonDeserializer, and photo
 * is the only name bound here. When the class initializes, the static block registers an instance
 * with GlobalAutoGenDeserializerCache. It then builds the name-to-field map by reflection and
 * stores it read-only in jsonFieldMap. getJsonField and getJsonFields read that map first and add
 * what the base class supplies.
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

public class TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModelDeserializer extends FbJsonDeserializer {

    @Override
    public final FbJsonField getJsonField(String name) {
        // A name bound in jsonFieldMap is answered locally; any other name falls through to
        // super.getJsonField.
        FbJsonField result = jsonFieldMap.get(name);
        return result == null ? super.getJsonField(name) : result;
    }

  public static final Map<String, FbJsonField> jsonFieldMap;
  public static Set<String> getJsonFields() {
      // A new HashSet is built on each call, so callers may change it without touching
      // jsonFieldMap. A name present in both sources appears once, and a null from the base class
      // adds nothing.
      Set<String> allJsonFields = Sets.newHashSet();
      allJsonFields.addAll(jsonFieldMap.keySet());
  Set<String> superJsonFields = FbJsonDeserializer.getJsonFields();
  if (superJsonFields != null){
     allJsonFields.addAll(superJsonFields);
  }
  return allJsonFields;
  }
  
  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel.class, new TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModelDeserializer());
    // bind json fields and their associate fields
    Map<String, FbJsonField> jsonFieldBuilder = Maps.newHashMap();
    try {
      // initialize json fields for this class
      jsonFieldBuilder.put(
        "photo",
         FbJsonField.jsonField(
         TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel.class
           .getDeclaredField(
             "photo")));

    } catch (Exception ex) {
      // getDeclaredField throws NoSuchFieldException if the model has no field named photo.
      // Throwables.propagate rethrows it unchecked, and an exception escaping a static initializer
      // makes initialization of this class fail.
      throw Throwables.propagate(ex);
    }
    // The map is assigned only after the reflective lookup succeeds, and the unmodifiable view
    // keeps the shared static map from being changed later.
    jsonFieldMap = Collections.unmodifiableMap(jsonFieldBuilder);
  }
  public TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModelDeserializer() {
    this.init(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel.class);
  }
}
