/*
 * Maps JSON names onto the group model's fields for FbJsonDeserializer, with id the only name in
 * its own table and every other name handed to the base class; an instance is registered in
 * GlobalAutoGenDeserializerCache when the class loads.
 */
package com.facebook.groups.protocol;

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
 * Reads a ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class ReportedPostsMutationsModels_GroupIgnoreReportedStoryCoreMutationModel_GroupModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // This block comes before the one that fills fieldNameToJsonFieldMap, so the instance is
        // constructed while that map is still null.
        GlobalAutoGenDeserializerCache.register(ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel.class, new ReportedPostsMutationsModels_GroupIgnoreReportedStoryCoreMutationModel_GroupModelDeserializer());
    }

    public ReportedPostsMutationsModels_GroupIgnoreReportedStoryCoreMutationModel_GroupModelDeserializer() {
        init(ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A null from the table means the name is not id, and the base class decides.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copying the key set gives a mutable set to which the base class's names are added.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // Resolved by reflection at class load; a model without an id field makes the class
            // fail to initialize, with the propagated exception as its cause.
            map.put("id", FbJsonField.jsonField(ReportedPostsMutationsModels$GroupIgnoreReportedStoryCoreMutationModel$GroupModel.class.getDeclaredField("id")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
