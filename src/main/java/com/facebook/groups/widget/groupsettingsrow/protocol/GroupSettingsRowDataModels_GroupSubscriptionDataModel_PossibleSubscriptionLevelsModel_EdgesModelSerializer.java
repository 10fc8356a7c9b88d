/*
 * Turns an EdgesModel into a JSON object with display_name and node keys, or into JSON null when
 * the model is null. The static block registers one instance with FbSerializerProvider when the
 * class loads. serialize hands off to writeModel, which prepares the provider, opens the object,
 * lets writeFields emit both keys and then closes it.
 */
package com.facebook.groups.widget.groupsettingsrow.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Serializer for com.facebook.groups.widget.groupsettingsrow.protocol.GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel
 */
public class GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModel_EdgesModelSerializer extends JsonSerializer<GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel> {

  static {
    // Runs once when the class loads and registers this serializer with FbSerializerProvider for
    // EdgesModel.
    FbSerializerProvider.registerSerializer(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel.class, new GroupSettingsRowDataModels_GroupSubscriptionDataModel_PossibleSubscriptionLevelsModel_EdgesModelSerializer());
  }

  /**
   * Jackson entry point, which delegates all work to writeModel.
   */
  @Override
  public final void serialize(GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel value, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    writeModel(value, jg, serializerProvider);
  }

  private static void writeModel(
    GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel model,
    JsonGenerator jg,
    SerializerProvider serializerProvider) throws IOException {
    // The provider is prepared before the generator is touched.
    AutoGenJsonHelper.prepareProvider(serializerProvider);
    // A null model becomes a JSON null, not an empty object, and the early return comes before
    // writeStartObject, so no object is left open.
    if (model == null) {
      jg.writeNull();
      return;
    }
    jg.writeStartObject();
    // writeFields expects the generator to be inside an open object; called anywhere else, its
    // field names would have no enclosing object, which the generator rejects.
    writeFields(model, jg, serializerProvider);
    jg.writeEndObject();
  }

  private static void writeFields(
    GroupSettingsRowDataModels$GroupSubscriptionDataModel$PossibleSubscriptionLevelsModel$EdgesModel model,
    JsonGenerator jg,
    SerializerProvider provider) throws IOException {
    // display_name is written as a plain string, and node goes through the provider's serializer
    // for its type.
    AutoGenJsonHelper.writeStringField(jg, "display_name", model.displayName);
    // node is written after display_name, so the output key order is display_name, then node.
    AutoGenJsonHelper.writeField(jg, provider, "node", model.node);
  }

}
