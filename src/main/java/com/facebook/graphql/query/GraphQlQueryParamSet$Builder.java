/*
 * Collects query parameters into a map and hands them to a new GraphQlQueryParamSet. Null strings,
 * enums and lists are skipped rather than stored, and longs are stored as decimal strings. build
 * wraps the map as unmodifiable and keeps the wrapper, so any put after build throws
 * UnsupportedOperationException; use one builder per set.
 */
package com.facebook.graphql.query;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class GraphQlQueryParamSet$Builder {
   private Map<String, Object> params = Maps.newHashMap();

   public final GraphQlQueryParamSet$Builder putAll(GraphQlQueryParamSet paramSet) {
      this.params.putAll(paramSet.getParams());
      return this;
   }

   /**
    * Stored as text: 42L becomes "42", so readers see a String, not a Long.
    */
   public final GraphQlQueryParamSet$Builder putLong(String key, long value) {
      this.params.put(key, Long.toString(value));
      return this;
   }

   public final GraphQlQueryParamSet$Builder putEnum(String key, Enum value) {
      if (value != null) {
         this.params.put(key, value);
      }

      return this;
   }

   public final GraphQlQueryParamSet$Builder putList(String key, List<String> values) {
      if (values != null) {
         this.params.put(key, values);
      }

      return this;
   }

   public final GraphQlQueryParamSet$Builder putString(String key, String value) {
      if (value != null) {
         this.params.put(key, value);
      }

      return this;
   }

   public final GraphQlQueryParamSet build() {
      this.params = Collections.unmodifiableMap(this.params);
      return new GraphQlQueryParamSet(this.params);
   }
}
