/*
 * Deserializes the by-rating model from JSON by mapping each JSON key to the model field that
 * receives its value. Loading the class registers an instance in the global deserializer cache and
 * builds the key map by reflection. Lookups fall back to the parent deserializer for any key that
 * is not in the map.
 */
package com.facebook.reviews.util.protocol.graphql;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class FetchMoreReviewsByRatingModels_ReviewsByRatingModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> jsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.register(FetchMoreReviewsByRatingModels$ReviewsByRatingModel.class, new FetchMoreReviewsByRatingModels_ReviewsByRatingModelDeserializer());
    try {
      Map<String, FbJsonField> builder = Maps.newHashMap();
      // Fields are found by reflection on their exact names, so renaming a model field makes
      // getDeclaredField throw; propagate rethrows that exception unchecked and class
      // initialization fails.
      builder.put("__type__", FbJsonField.jsonField(FetchMoreReviewsByRatingModels$ReviewsByRatingModel.class.getDeclaredField("graphqlObjectType")));
      builder.put("recommendations", FbJsonField.jsonField(FetchMoreReviewsByRatingModels$ReviewsByRatingModel.class.getDeclaredField("recommendations")));
      jsonFieldMap = Collections.unmodifiableMap(builder);
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }

  @Override
  public final FbJsonField getJsonField(String key) {
    FbJsonField jsonField = jsonFieldMap.get(key);
    // For example, "recommendations" resolves from this map, while any key outside it is handed to
    // the parent.
    return jsonField == null ? super.getJsonField(key) : jsonField;
  }

  public static Set<String> getJsonFields() {
    Set<String> result = Sets.newHashSet();
    result.addAll(jsonFieldMap.keySet());
    // The parent set may be null, in which case only this class's two keys are returned.
    Set<String> parentSet = FbJsonDeserializer.getJsonFields();
    if (parentSet != null) {
      result.addAll(parentSet);
    }
    return result;
  }

  public FetchMoreReviewsByRatingModels_ReviewsByRatingModelDeserializer() {
    init(FetchMoreReviewsByRatingModels$ReviewsByRatingModel.class);
  }
}
