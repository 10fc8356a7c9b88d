/*
 * Loading this class registers one instance with GlobalAutoGenDeserializerCache for
 * GroupAddAdminMutationModel. It also builds a one-entry table from client_mutation_id to the
 * model's clientMutationId field. getJsonField looks names up in that table before deferring to
 * FbJsonDeserializer, and getJsonFields returns both key sets merged.
 */
package com.facebook.groups.widget.memberlist.protocol;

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
 * Maps the JSON keys of GroupAddAdminMutationModel to its declared fields for the shared JSON deserializer.
 */
public class MemberAdminMutationsModels_GroupAddAdminMutationModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(MemberAdminMutationsModels$GroupAddAdminMutationModel.class, new MemberAdminMutationsModels_GroupAddAdminMutationModelDeserializer());
    Map<String, FbJsonField> fields = Maps.newHashMap();
    try {
      // If the model has no field named clientMutationId, getDeclaredField fails and the rethrow
      // below aborts class initialization.
      fields.put("client_mutation_id", FbJsonField.jsonField(MemberAdminMutationsModels$GroupAddAdminMutationModel.class.getDeclaredField("clientMutationId")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
    fieldNameToJsonFieldMap = Collections.unmodifiableMap(fields);
  }

  public MemberAdminMutationsModels_GroupAddAdminMutationModelDeserializer() {
    init(MemberAdminMutationsModels$GroupAddAdminMutationModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Only client_mutation_id is answered here; every other name goes to the base class.
    return field == null ? super.getJsonField(name) : field;
  }

  public static Set<String> getJsonFields() {
    // Returns a new set on each call; a key the base also lists appears once.
    Set<String> names = Sets.newHashSet(fieldNameToJsonFieldMap.keySet());
    names.addAll(FbJsonDeserializer.getJsonFields());
    return names;
  }
}
