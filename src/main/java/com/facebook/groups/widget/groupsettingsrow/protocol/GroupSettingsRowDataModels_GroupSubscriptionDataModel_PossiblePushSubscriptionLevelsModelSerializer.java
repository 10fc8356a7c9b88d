/*
 * Writes a PossiblePushSubscriptionLevelsModel as a JSON object with its one edges entry. It
 * registers a shared instance with FbSerializerProvider at class load, so serialization can look
 * it up by model type.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes PossiblePushSubscriptionLevelsModel with the same JSON keys its deserializer reads.
 */
public class GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossiblePushSubscriptionLevelsModelSerializer extends JsonSerializer<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel.class, new GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossiblePushSubscriptionLevelsModelSerializer());
  }

  @Override
  public final void serialize(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model writes JSON null and no braces.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The whole edges value is handed to AutoGenJsonHelper.writeField along with the provider; no
    // element is written here.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "edges", model.edges);
    jsonGenerator.writeEndObject();
  }
}
