/*
 * Registers a JSON deserializer for the cover photo model and supplies the table that maps JSON
 * names to model fields. A static block adds one instance to GlobalAutoGenDeserializerCache when
 * the class loads, and the constructor passes the model class to init. fieldsByName is built once
 * by reflection and holds a single "image" entry. getJsonField looks a name up there first and
 * falls back to the superclass lookup for any other name.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModel_PhotoModelDeserializer extends FbJsonDeserializer {
    /**
     * Builds a new mutable set on each call, so callers can change it without touching the
     * unmodifiable fieldsByName. Names reported by the base class are merged in only when that
     * call returns a non-null set.
     */
    public static Set<String> getJsonFields() {
        Set<String> mutableSet = Sets.newHashSet();
        mutableSet.addAll(fieldsByName.keySet());
        Set jsonFields = FbJsonDeserializer.getJsonFields();
        if (jsonFields != null) {
            mutableSet.addAll(jsonFields);
        }
        return mutableSet;
    }

    static {
        GlobalAutoGenDeserializerCache.registerDeserializer(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel.class, new GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModel_PhotoModelDeserializer());
    }

    public GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModel_PhotoModelDeserializer() {
        init(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel.class);
    }

    @Override
    public final FbJsonField getJsonField(String name) {
        FbJsonField fbJsonField = fieldsByName.get(name);
        if (fbJsonField == null) {
            return super.getJsonField(name);
        }
        return fbJsonField;
    }

    public static final Map<String, FbJsonField> fieldsByName;

    static {
        Map<String, FbJsonField> builder = null;
        try {
            builder = Maps.newHashMap();
            // getDeclaredField throws if the model has no field named "image". The catch rethrows
            // it unchecked, so loading the class fails rather than leaving fieldsByName unset.
            builder.put("image", FbJsonField.jsonField(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel.class.getDeclaredField("image")));
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
        fieldsByName = Collections.unmodifiableMap(builder);
    }
}
