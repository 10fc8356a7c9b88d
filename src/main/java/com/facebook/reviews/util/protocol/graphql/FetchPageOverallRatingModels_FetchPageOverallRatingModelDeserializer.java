/*
 * Maps JSON keys of the overall-rating response onto fields of FetchPageOverallRatingModel.
 * Loading the class registers one deserializer in the global cache and builds the key-to-field
 * table. Lookups then check that table before the superclass's.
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

public class FetchPageOverallRatingModels_FetchPageOverallRatingModelDeserializer extends FbJsonDeserializer
{

    public static final Map<String, FbJsonField> jsonFieldMap;

    /**
     * Returns a new set on each call, joining this class's keys with the superclass's field names
     * when those are non-null.
     */
    public static Set<String> getJsonFields()
    {
        Set set = Sets.newHashSet();
        set.addAll(jsonFieldMap.keySet());
        Set parentFields = FbJsonDeserializer.getJsonFields();
        if(parentFields != null)
            set.addAll(parentFields);
        return set;
    }

    public FetchPageOverallRatingModels_FetchPageOverallRatingModelDeserializer()
    {
        init(FetchPageOverallRatingModels$FetchPageOverallRatingModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String s)
    {
        // Keys absent from this table, anything other than "__type__" and "overall_star_rating",
        // fall back to the superclass lookup.
        FbJsonField field = jsonFieldMap.get(s);
        if(field == null)
            field = super.getJsonField(s);
        return field;
    }

    static 
    {
        // Registration happens when the class is first loaded, before the table below is assigned.
        GlobalAutoGenDeserializerCache.register(FetchPageOverallRatingModels$FetchPageOverallRatingModel.class, new FetchPageOverallRatingModels_FetchPageOverallRatingModelDeserializer());
        Map map;
        try
        {
            map = Maps.newHashMap();
            // Fields are looked up by reflection; if either is missing, the exception is rethrown
            // unchecked and class initialization fails.
            map.put("__type__", FbJsonField.jsonField(FetchPageOverallRatingModels$FetchPageOverallRatingModel.class.getDeclaredField("graphqlObjectType")));
            map.put("overall_star_rating", FbJsonField.jsonField(FetchPageOverallRatingModels$FetchPageOverallRatingModel.class.getDeclaredField("overallStarRating")));
        }
        catch(Exception exception)
        {
            throw Throwables.propagate(exception);
        }
        // Wrapped read-only so that callers cannot alter the shared table.
        jsonFieldMap = Collections.unmodifiableMap(map);
    }
}
