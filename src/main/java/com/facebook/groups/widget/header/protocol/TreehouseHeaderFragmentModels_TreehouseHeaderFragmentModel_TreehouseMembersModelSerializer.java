/*
 * Writes a members model as a JSON object holding one count field, or as a JSON null when the
 * model is null. A static block registers one shared instance with FbSerializerProvider. serialize
 * hands the value to serializeModel, which prepares the provider, handles null, opens the object,
 * lets writeFields fill it and closes it.
 */
package com.facebook.groups.widget.header.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseMembersModelSerializer extends JsonSerializer<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel> {

  static {
    // Runs once, when the JVM initializes this class, so the registration exists only after
    // something has loaded the class.
    FbSerializerProvider.registerSerializer(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel.class, new TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseMembersModelSerializer());
  }

  public final void serialize(
      TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel value, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    serializeModel(value, jg, serializerProvider);
  }

  private static void serializeModel(
     TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel model, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    // This runs before the null check, so the provider is prepared even when only a null is
    // written.
    AutoGenJsonHelper.prepareProvider(serializerProvider);
  /* Null check */
    if (model == null) {
      // On a null model this writes via jg.writeNull() and returns, so writeFields never reads model.count.
      jg.writeNull();
      return;
    }

    // jg.writeStartObject() and jg.writeEndObject() bracket the fields, so writeFields must stay between them.
    jg.writeStartObject();
    writeFields(model, jg);

    jg.writeEndObject();
  }

  private static void writeFields(
     TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseMembersModel model, JsonGenerator jg) throws IOException {
    // Integer.valueOf boxes the primitive count, so a count of 0 is passed as Integer 0 rather
    // than as null; no provider is needed here because no object-valued field is written.
    AutoGenJsonHelper.writeField(jg, "count", Integer.valueOf(model.count));

  }
}
