/*
 * Writes an image model as a JSON object holding its uri, or as a JSON null when the model is
 * null. A static block registers one instance with FbSerializerProvider when the class
 * initializes. serialize delegates to serializeModel, which prepares the provider, handles null
 * and writes the object shell. writeFields fills the object with uri through
 * AutoGenJsonHelper.writeField.
 */
package com.facebook.groups.widget.header.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModel_ImageModelSerializer extends JsonSerializer<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel> {

  static {
    // Runs once, at class initialization, so the same instance serves every image model serialized
    // afterwards.
    FbSerializerProvider.registerSerializer(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel.class, new TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModel_PhotoModel_ImageModelSerializer());
  }

  public final void serialize(
      TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel value, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    serializeModel(value, jg, serializerProvider);
  }

  private static void serializeModel(
     TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel model, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    // This comes before the null check, so the provider is prepared even when only a null is
    // written.
    AutoGenJsonHelper.prepareProvider(serializerProvider);
  /* Null check */
    if (model == null) {
      // A null model is written via jg.writeNull() and returns at once, so writeFields does not run or read
      // model.uri.
      jg.writeNull();
      return;
    }

    // jg.writeStartObject() and jg.writeEndObject() bracket the field, so writeFields must stay between them.
    jg.writeStartObject();
    writeFields(model, jg);

    jg.writeEndObject();
  }

  /**
   * No provider parameter is needed, since the only field is written with writeField, not
   * writeObjectField.
   */
  private static void writeFields(
     TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel$PhotoModel$ImageModel model, JsonGenerator jg) throws IOException {
    // uri is the only member written, so a non-null model always yields an object with exactly
    // this one field.
    AutoGenJsonHelper.writeField(jg, "uri", model.uri);

  }
}
