/*
 * Turns a GroupModel into a Jackson JSON object, with one key per model field written in a fixed
 * order. The static block registers one instance with FbSerializerProvider when the class loads.
 * serialize then writes a null model as JSON null, or else an object holding the twelve keys
 * between its start and end.
 */
package com.facebook.groups.treehouse.editsettings.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupModel with the same JSON keys its deserializer reads.
 */
public class FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModelSerializer extends JsonSerializer<FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel> {
  static {
    // Registration runs in class initialisation, so FbSerializerProvider knows this serializer
    // once the class has been loaded.
    FbSerializerProvider.registerSerializer(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel.class, new FetchGroupEditSettingsModels_FBGroupEditSettingsMutationModel_GroupModelSerializer());
  }

  @Override
  public final void serialize(FetchGroupEditSettingsModels$FBGroupEditSettingsMutationModel$GroupModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider check comes before the null check, so even a null model goes through it.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model is written as a JSON null value, not as an empty object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The keys written with the provider overload include the nested visibility_sentence model.
    // The three boolean keys use the overload without a provider.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    AutoGenJsonHelper.writeField(jsonGenerator, "can_viewer_post", model.canViewerPost);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "description", model.description);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "join_approval_setting", model.joinApprovalSetting);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "post_permission_setting", model.postPermissionSetting);
    AutoGenJsonHelper.writeField(jsonGenerator, "requires_admin_membership_approval", model.requiresAdminMembershipApproval);
    AutoGenJsonHelper.writeField(jsonGenerator, "requires_post_approval", model.requiresPostApproval);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "viewer_join_state", model.viewerJoinState);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "viewer_post_status", model.viewerPostStatus);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "visibility", model.visibility);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "visibility_sentence", model.visibilitySentence);
    jsonGenerator.writeEndObject();
  }
}
