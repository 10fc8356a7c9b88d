/*
 * Maps JSON keys to the model's fields by reflection for the shared FbJsonDeserializer machinery.
 * When this class loads, one static block registers an instance in GlobalAutoGenDeserializerCache
 * for the model class, and a second builds the key-to-field map. getJsonField looks a key up in
 * that map and falls back to the superclass for any other key. getJsonFields reports both key sets
 * together.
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
 * Reads a PageInformationDataModels$PageInformationDataModel from JSON: the fields below by their JSON names, unknown ones skipped.
 */
public class PageInformationDataModels_PageInformationDataModelDeserializer extends FbJsonDeserializer {
    /**
     * Filled once by the static block below and then wrapped read-only; maps snake_case JSON keys
     * to camelCase declared fields.
     */
    public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

    static {
        // Runs on class load, so the cache holds an instance as soon as this class is first used.
        GlobalAutoGenDeserializerCache.register(PageInformationDataModels$PageInformationDataModel.class, new PageInformationDataModels_PageInformationDataModelDeserializer());
    }

    public PageInformationDataModels_PageInformationDataModelDeserializer() {
        // Tells the base class which model type this deserializer reads.
        init(PageInformationDataModels$PageInformationDataModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField field = fieldNameToJsonFieldMap.get(name);
        // Keys not in the map go to the superclass lookup.
        return field == null ? super.getJsonField(name) : field;
    }

    public static Set<String> getJsonFields() {
        // Copies into a new mutable set, so adding the base class's names never touches the
        // read-only map's key set.
        Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
        names.addAll(FbJsonDeserializer.getJsonFields());
        return names;
    }

    static {
        Map<String, FbJsonField> map = Maps.newHashMap();
        try {
            // getDeclaredField takes the Java field name, so each entry pairs a JSON key with the
            // declared field of that name; e.g. business_info resolves to businessInfo.
            map.put("business_info", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("businessInfo")));
            map.put("email_addresses", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("emailAddresses")));
            map.put("expressed_as_place", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("expressedAsPlace")));
            map.put("hours", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("hours")));
            map.put("is_always_open", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("isAlwaysOpen")));
            map.put("is_permanently_closed", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("isPermanentlyClosed")));
            map.put("location", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("location")));
            map.put("name", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("name")));
            map.put("page_info_sections", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("pageInfoSections")));
            map.put("page_payment_options", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("pagePaymentOptions")));
            map.put("permanently_closed_status", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("permanentlyClosedStatus")));
            map.put("place_type", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("placeType")));
            map.put("websites", FbJsonField.jsonField(PageInformationDataModels$PageInformationDataModel.class.getDeclaredField("websites")));
        } catch (NoSuchFieldException e) {
            // Rethrown unchecked, so a missing field makes class initialization fail here instead
            // of at parse time.
            throw Throwables.propagate(e);
        }
        // Wrapped read-only, so code that reads the public static map can't change it.
        fieldNameToJsonFieldMap = Collections.unmodifiableMap(map);
    }
}
