/*
 * Writes a visibility sentence model as a JSON object holding its text, or as a JSON null when the
 * model is null. A static block registers one instance with FbSerializerProvider at class
 * initialization. serialize delegates to serializeModel, which prepares the provider and writes
 * the object shell around writeFields.
 */
package com.facebook.groups.widget.header.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_VisibilitySentenceModelSerializer extends JsonSerializer<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel> {

  static {
    // Runs once, when the class initializes, so this single instance handles every later
    // serialization of the model type.
    FbSerializerProvider.registerSerializer(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel.class, new TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_VisibilitySentenceModelSerializer());
  }

  public final void serialize(
      TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel value, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    serializeModel(value, jg, serializerProvider);
  }

  private static void serializeModel(
     TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel model, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    // Comes before the null check, so the provider is prepared for null models too.
    AutoGenJsonHelper.prepareProvider(serializerProvider);
  /* Null check */
    if (model == null) {
      // A null model is written via jg.writeNull() and returns before writeFields reads
      // model.text.
      jg.writeNull();
      return;
    }

    // jg.writeStartObject() and jg.writeEndObject() bracket the field, so writeFields must stay between them.
    jg.writeStartObject();
    writeFields(model, jg);

    jg.writeEndObject();
  }

  private static void writeFields(
     TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$VisibilitySentenceModel model, JsonGenerator jg) throws IOException {
    // text is the only member, written through writeField, which takes no provider.
    AutoGenJsonHelper.writeField(jg, "text", model.text);

  }
}
