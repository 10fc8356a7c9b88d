/*
 * Writes a GroupSubscriptionDataModel as one JSON object with six keys in a fixed order, reading
 * the model's fields directly. It registers a single shared instance with FbSerializerProvider
 * when the class loads, so the provider can find it by model type.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupSubscriptionDataModel with the same JSON keys its deserializer reads.
 */
public class GroupSettingsRowDataModels_GroupSubscriptionDataModelSerializer extends JsonSerializer<GroupSettingsRowDataModels$GroupSubscriptionDataModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupSettingsRowDataModels$GroupSubscriptionDataModel.class, new GroupSettingsRowDataModels_GroupSubscriptionDataModelSerializer());
  }

  @Override
  public final void serialize(GroupSettingsRowDataModels$GroupSubscriptionDataModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // The provider is checked before the null test, so even a null model goes through this check.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    // A null model becomes a JSON null literal, not an empty object.
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Each value is passed to AutoGenJsonHelper.writeField together with the provider; this method
    // has no per-type writing code of its own.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "possible_push_subscription_levels", model.possiblePushSubscriptionLevels);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "possible_subscription_levels", model.possibleSubscriptionLevels);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "viewer_push_subscription_level", model.viewerPushSubscriptionLevel);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "viewer_subscription_level", model.viewerSubscriptionLevel);
    jsonGenerator.writeEndObject();
  }
}
