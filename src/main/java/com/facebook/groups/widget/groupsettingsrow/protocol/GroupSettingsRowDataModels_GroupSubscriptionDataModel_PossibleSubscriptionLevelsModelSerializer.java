/*
 * Writes a PossibleSubscriptionLevelsModel as a JSON object with one "edges" field, using Jackson.
 * Loading the class registers one shared instance with FbSerializerProvider. serialize hands off
 * to writeModel, which prepares the provider and then writes either a JSON null or an object whose
 * body writeFields fills.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel
 */
public class GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModelSerializer extends JsonSerializer<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel> {

  static {
    // Runs once, when the class is initialized, so the serializer is registered before anything
    // asks the provider for this model type.
    FbSerializerProvider.registerSerializer(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel.class, new GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModelSerializer());
  }

  @Override
  public final void serialize(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel value, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    writeModel(value, jg, serializerProvider);
  }

  private static void writeModel(
    GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel model,
    JsonGenerator jg,
    SerializerProvider serializerProvider) throws IOException {
    // The provider is prepared before the null check, so this also happens when the output is just
    // null.
    AutoGenJsonHelper.prepareProvider(serializerProvider);
    // A null model becomes a JSON null instead of an empty object, and no fields are read.
    if (model == null) {
      jg.writeNull();
      return;
    }
    jg.writeStartObject();
    // Field writing sits between the start and end calls, so each field lands inside the same
    // object.
    writeFields(model, jg, serializerProvider);
    jg.writeEndObject();
  }

  private static void writeFields(
    GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel model,
    JsonGenerator jg,
    SerializerProvider provider) throws IOException {
    // The model's edges value is written under the JSON key "edges", and AutoGenJsonHelper chooses
    // how to encode it.
    AutoGenJsonHelper.writeField(jg, provider, "edges", model.edges);
  }

}
