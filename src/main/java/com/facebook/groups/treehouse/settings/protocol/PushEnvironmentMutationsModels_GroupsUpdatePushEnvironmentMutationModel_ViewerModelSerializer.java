/*
 * Registers itself with FbSerializerProvider at class load. serialize writes a null viewer model
 * as JSON null, and otherwise writes an object with the single key is_fb_employee.
 */
package com.facebook.groups.treehouse.settings.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes ViewerModel with the same JSON keys its deserializer reads.
 */
public class PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModel_ViewerModelSerializer extends JsonSerializer<PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel> {
  static {
    FbSerializerProvider.registerSerializer(PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel.class, new PushEnvironmentMutationsModels_GroupsUpdatePushEnvironmentMutationModel_ViewerModelSerializer());
  }

  @Override
  public final void serialize(PushEnvironmentMutationsModels$GroupsUpdatePushEnvironmentMutationModel$ViewerModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Runs before the null test, so the check also happens when only null is written.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The primitive boolean uses the writeField overload that takes no provider, unlike the object
    // fields in the parent model's serializer.
    AutoGenJsonHelper.writeField(jsonGenerator, "is_fb_employee", model.isFbEmployee);
    jsonGenerator.writeEndObject();
  }
}
