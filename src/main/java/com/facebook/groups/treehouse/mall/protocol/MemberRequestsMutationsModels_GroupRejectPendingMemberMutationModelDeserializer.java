/*
 * Tells the JSON reader where the reject answer's one key goes. Loading the class registers an
 * instance in the global deserializer cache and builds a one-entry map from "client_mutation_id"
 * to the model's clientMutationId field, and getJsonField checks that map first.
 */
package com.facebook.groups.treehouse.mall.protocol;

import com.facebook.common.json.FbJsonDeserializer;
import com.facebook.common.json.FbJsonField;
import com.facebook.common.json.GlobalAutoGenDeserializerCache;
import com.google.common.base.Throwables;

import java.util.Collections;
import java.util.Map;

/**
 * Maps the JSON key "client_mutation_id" onto the GroupRejectPendingMember mutation's answer.
 */
public class MemberRequestsMutationsModels_GroupRejectPendingMemberMutationModelDeserializer extends FbJsonDeserializer {
  public static final Map<String, FbJsonField> fieldNameToJsonFieldMap;

  static {
    GlobalAutoGenDeserializerCache.registerDeserializer(MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel.class, new MemberRequestsMutationsModels_GroupRejectPendingMemberMutationModelDeserializer());
    try {
      // If the field name no longer exists, getDeclaredField throws and the rethrown exception
      // makes class initialization fail.
      fieldNameToJsonFieldMap = Collections.singletonMap("client_mutation_id", FbJsonField.jsonField(MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel.class.getDeclaredField("clientMutationId")));
    } catch (Exception e) {
      throw Throwables.propagate(e);
    }
  }

  public MemberRequestsMutationsModels_GroupRejectPendingMemberMutationModelDeserializer() {
    init(MemberRequestsMutationsModels$GroupRejectPendingMemberMutationModel.class);
  }

  @Override
  public final FbJsonField getJsonField(String name) {
    FbJsonField field = fieldNameToJsonFieldMap.get(name);
    // Names the map does not hold are resolved by the superclass.
    return field == null ? super.getJsonField(name) : field;
  }
}
