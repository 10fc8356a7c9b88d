/*
 * Registers, on class initialization, a serializer that writes a GroupSettingsRowDataModel as one
 * JSON object with seven keys. Every key matches an entry in the deserializer's table, so the
 * output reads back into the same fields. Nested values are handed to writeField together with the
 * provider.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupSettingsRowDataModel with the same JSON keys its deserializer reads.
 */
public class GroupSettingsRowDataModels_GroupSettingsRowDataModelSerializer extends JsonSerializer<GroupSettingsRowDataModels$GroupSettingsRowDataModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupSettingsRowDataModels$GroupSettingsRowDataModel.class, new GroupSettingsRowDataModels_GroupSettingsRowDataModelSerializer());
  }

  @Override
  public final void serialize(GroupSettingsRowDataModels$GroupSettingsRowDataModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Runs before the null check, so it applies even when the model is null.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      // Writes a JSON null value for a null model, with no keys at all.
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The keys are written in this fixed order; the deserializer looks keys up by name, so the
    // order only shapes the output text.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "possible_subscription_levels", model.possibleSubscriptionLevels);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "possible_push_subscription_levels", model.possiblePushSubscriptionLevels);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "settings_row_cover_photo", model.settingsRowCoverPhoto);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "viewer_subscription_level", model.viewerSubscriptionLevel);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "viewer_push_subscription_level", model.viewerPushSubscriptionLevel);
    jsonGenerator.writeEndObject();
  }
}
