/*
 * Maps the JSON keys "ranges" and "text" to the model's declared fields by reflection, and
 * registers one shared instance in GlobalAutoGenDeserializerCache when the class loads. Name
 * lookups try this class's own map first and fall back to the base FbJsonDeserializer for any name
 * not in it. The set of known names is the union of both.
 */
package com.facebook.pages.identity.protocol.graphql;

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
 * Reads a PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModel_ValueModelDeserializer extends FbJsonDeserializer {
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Static blocks run in textual order, so this registration builds the instance before
        // fieldNameToJsonFieldMap is assigned further down. The constructor must therefore not
        // need that map.
        GlobalAutoGenDeserializerCache.register(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel.class, new PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModel_ValueModelDeserializer());
    }

    public PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModel_ValueModelDeserializer() {
        init(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // A name outside the map, such as "id", is passed on to the base class. A name in the map,
        // such as "text", never reaches the base class.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Each call copies the names into a new HashSet, so callers may add or remove names
        // without touching the unmodifiable map.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            map.put("ranges", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel.class.getDeclaredField("ranges")));
            map.put("text", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel$ValueModel.class.getDeclaredField("text")));
        } catch (NoSuchFieldException e) {
            throw Throwables.propagate(e);
        }
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
