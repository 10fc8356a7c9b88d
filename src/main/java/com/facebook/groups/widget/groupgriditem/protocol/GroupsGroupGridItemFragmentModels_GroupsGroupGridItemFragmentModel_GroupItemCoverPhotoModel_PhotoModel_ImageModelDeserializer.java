/*
 * Registers a JSON deserializer for the image nested in the cover photo and supplies its field
 * table. Class loading puts one instance into GlobalAutoGenDeserializerCache, and the constructor
 * passes the image model class to init. fieldsByName maps only "uri" to the reflected field.
 * getJsonField tries that map first and defers to the superclass for any other name.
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

public class GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModel_PhotoModel_ImageModelDeserializer extends FbJsonDeserializer {
    /**
     * Each call returns a new set, so callers may add to it or remove from it freely. The
     * base-class names join the "uri" key only when the base call does not return null.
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
        GlobalAutoGenDeserializerCache.registerDeserializer(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel.class, new GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModel_PhotoModel_ImageModelDeserializer());
    }

    public GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModel_PhotoModel_ImageModelDeserializer() {
        init(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel.class);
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
            // Reflection fails at class load if the image model lacks a "uri" field.
            // Throwables.propagate turns that failure into an unchecked exception, so fieldsByName
            // is never left unset.
            builder.put("uri", FbJsonField.jsonField(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel.class.getDeclaredField("uri")));
        } catch (Exception e) {
            throw Throwables.propagate(e);
        }
        fieldsByName = Collections.unmodifiableMap(builder);
    }
}
