/*
 * Lets a generic deserializer fill the title model by mapping the JSON name "text" to a reflective
 * handle on the model's text field. When the class is initialized, the static block registers an
 * instance in the global cache, then builds and freezes the field map. Lookups try that map before
 * the inherited one, and the field-name listing merges both sets.
 */
package com.facebook.friends.protocol;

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
 * Deserializer for FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel
 */
public class FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModel_TitleModelDeserializer extends FbJsonDeserializer {

    /**
     * Keyed by JSON name; wrapped read-only, so entries cannot be added after class
     * initialization.
     */
    public final static Map<String, FbJsonField> jsonFieldMap;
    static {
        GlobalAutoGenDeserializerCache.register(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel.class, new FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModel_TitleModelDeserializer());

        Map<String, FbJsonField> fieldMap;
        try {
            fieldMap = Maps.newHashMap();
            // getDeclaredField sees only fields declared on the title model itself, so renaming
            // text makes class initialization fail.
            fieldMap.put("text", FbJsonField.jsonField(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel.class.getDeclaredField("text")));

        } catch(Exception exception) {
            // A checked reflection failure becomes unchecked here, surfacing as a class
            // initialization error.
            throw Throwables.propagate(exception);
        }
        jsonFieldMap = Collections.unmodifiableMap(fieldMap);
    }

    @Override
    public final FbJsonField getJsonField(String identifier) {
        FbJsonField field = jsonFieldMap.get(identifier);
        // "text" returns the local handle; any other name, for example "title", is resolved by the
        // superclass.
        return field == null ? super.getJsonField(identifier) : field;
    }

    public static Set<String> getJsonFields() {
        Set<String> result = Sets.newHashSet();
        result.addAll(jsonFieldMap.keySet());
        Set<String> superFields = FbJsonDeserializer.getJsonFields();
        // A null superclass set is skipped, so the result is then just {"text"}.
        if (superFields != null) {
            result.addAll(superFields);
        }
        return result;
    }

    public FetchPeopleYouMayKnowGraphQLModels_PersonYouMayKnowFieldsModel_TimelineContextItemsModel_NodesModel_TitleModelDeserializer() {
        init(FetchPeopleYouMayKnowGraphQLModels$PersonYouMayKnowFieldsModel$TimelineContextItemsModel$NodesModel$TitleModel.class);
    }
}
