/*
 * Writes a photo model as a JSON object with an id member followed by an image member, or as a
 * JSON null when the model is null. A static block registers one instance with
 * FbSerializerProvider at class initialization. serialize delegates to serializeModel, which
 * prepares the provider and writes the object shell around writeFields. In writeFields, id goes
 * through AutoGenJsonHelper.writeField, and the nested image value goes through writeObjectField
 * with the provider.
 */
package com.facebook.groups.widget.header.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModelSerializer extends JsonSerializer<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel> {

  static {
    // Runs once when the class initializes, so every later serialization of this model type uses
    // this one instance.
    FbSerializerProvider.registerSerializer(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel.class, new TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModelSerializer());
  }

  public final void serialize(
      TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel value, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    serializeModel(value, jg, serializerProvider);
  }

  private static void serializeModel(
     TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel model, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    // Because this call precedes the null check, the provider is prepared whether or not the model
    // is null.
    AutoGenJsonHelper.prepareProvider(serializerProvider);
  /* Null check */
    if (model == null) {
      // A null model is written via jg.writeNull() and returns, so writeFields never reads model.id.
      jg.writeNull();
      return;
    }

    // jg.writeStartObject() and jg.writeEndObject() bracket the fields, so writeFields must stay between them.
    jg.writeStartObject();
    writeFields(model, jg, serializerProvider);

    jg.writeEndObject();
  }

  /**
   * The provider is passed in only for the image call below; the id write does not use it.
   */
  private static void writeFields(
     TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel model, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    // id is written before image, so the members appear in that order inside the object.
    AutoGenJsonHelper.writeField(jg, "id", model.id);

    // Handling for Json field "image"
    AutoGenJsonHelper.writeObjectField(jg, serializerProvider, "image", model.image);

  }
}
