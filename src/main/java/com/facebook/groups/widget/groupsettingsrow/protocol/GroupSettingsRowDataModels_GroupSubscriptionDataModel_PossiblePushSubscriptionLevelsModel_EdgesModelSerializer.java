/*
 * Writes one push subscription level edge as a JSON object, display_name first and then node. It
 * registers a shared instance with FbSerializerProvider when the class loads, so the edge type can
 * be serialized wherever it is nested.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes EdgesModel with the same JSON keys its deserializer reads.
 */
public class GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossiblePushSubscriptionLevelsModel_EdgesModelSerializer extends JsonSerializer<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel.class, new GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossiblePushSubscriptionLevelsModel_EdgesModelSerializer());
  }

  @Override
  public final void serialize(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossiblePushSubscriptionLevelsModel$EdgesModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null edge is written as JSON null.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // displayName goes out under its snake_case key, which mirrors the name mapping in the
    // matching deserializer.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "display_name", model.displayName);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "node", model.node);
    jsonGenerator.writeEndObject();
  }
}
