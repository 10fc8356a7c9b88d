/*
 * Holds a GraphQL query's named parameters, plus optional batch names and reference parameters,
 * and carries them through JSON and Parcels. Parameters keep insertion order. The setters skip
 * null values, except setList, which stores whatever it is given after checking the first
 * element's type. writeToParcel and the Parcel constructor must stay in step, writing and reading
 * the map first and the batch names second.
 */
package com.facebook.graphql.query;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

@AutoGenJsonDeserializer
@JsonDeserialize(
   using = GraphQlQueryParamSetDeserializer.class
)
public class GraphQlQueryParamSet implements Parcelable {
   public static final Creator<GraphQlQueryParamSet> CREATOR = new GraphQlQueryParamSet$1();
   public static final GraphQlQueryParamSet EMPTY = new GraphQlQueryParamSet(Maps.newHashMap());
   @JsonProperty("params")
   protected Map<String, Object> mParams;
   protected String[] batchNames;
   protected Map<String, GraphQLRefParam> refParams;

   public GraphQlQueryParamSet() {
      this.mParams = Maps.newLinkedHashMap();
      this.refParams = Maps.newLinkedHashMap();
      this.batchNames = null;
   }

   /**
    * Reads in the same order that writeToParcel writes; refParams is not set here, so getRefParams
    * returns null for a set rebuilt from a Parcel.
    */
   public GraphQlQueryParamSet(Parcel parcel) {
      this.mParams = Maps.newLinkedHashMap();
      this.mParams.putAll(parcel.readHashMap((ClassLoader)null));
      this.batchNames = parcel.createStringArray();
   }

   /**
    * Copies the entries into a fresh ordered map, so later changes to the argument do not reach
    * this set.
    */
   public GraphQlQueryParamSet(Map<String, Object> params) {
      this.mParams = Maps.newLinkedHashMap();
      this.refParams = Maps.newLinkedHashMap();
      this.batchNames = null;
      this.mParams.putAll(params);
   }

   public static GraphQlQueryParamSet$Builder newBuilder() {
      return new GraphQlQueryParamSet$Builder();
   }

   /**
    * Turns a fan-out style into its lowercase name, for example FIRST into "first"; any constant
    * outside the four cases gives null.
    */
   public static String getFanOutStyleName(GraphQlQueryParamSet$BatchQueryFanOutStyle style) {
      String name;
      switch(style) {
      case EACH:
         name = "each";
         break;
      case ALL:
         name = "all";
         break;
      case FIRST:
         name = "first";
         break;
      case LAST:
         name = "last";
         break;
      default:
         name = null;
      }

      return name;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   /**
    * Returns the array itself, not a copy, and null until setBatchNames is called.
    */
   public final String[] getBatchNames() {
      return this.batchNames;
   }

   /**
    * Returns the backing map itself, so writes through it change this set; the builder's putAll
    * reads it this way.
    */
   public final Map<String, Object> getParams() {
      return this.mParams;
   }

   public final Map<String, GraphQLRefParam> getRefParams() {
      return this.refParams;
   }

   public final GraphQlQueryParamSet setBatchNames(String[] batchNames) {
      this.batchNames = batchNames;
      return this;
   }

   public final void setString(String key, String value) {
      if (value != null) {
         this.mParams.put(key, value);
      }
   }

   /**
    * Only the first element is checked, so a mixed list passes if it starts with a String or a
    * GraphQlCallInput; null and empty lists are stored as given.
    */
   public final void setList(String key, List<?> values) {
      if (values != null && !values.isEmpty() && !(values.get(0) instanceof String)
            && !(values.get(0) instanceof GraphQlCallInput)) {
         throw new IllegalArgumentException("List value type must be String or GraphQlCallInput");
      }
      this.mParams.put(key, values);
   }

   // Other names that the query strings use for the setters.

   public final void set(String key, String value) {
      setString(key, value);
   }

   public final void set(String key, List<?> values) {
      setList(key, values);
   }

   public final void set(String key, GraphQlCallInput input) {
      setCallInput(key, input);
   }

   public final void putString(String key, String value) {
      setString(key, value);
   }

   public final void setCallInput(String key, GraphQlCallInput input) {
      if (input != null) {
         this.mParams.put(key, input);
      }
   }

   /**
    * The map goes first and the batch names second, matching the read order in the Parcel
    * constructor.
    */
   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeMap(this.mParams);
      parcel.writeStringArray(this.batchNames);
   }
}
