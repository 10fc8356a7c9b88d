/*
 * Writes a cover photo model as a JSON object with a single photo member, or as a JSON null when
 * the model is null. A static block registers one instance with FbSerializerProvider when the
 * class initializes. serialize passes the value to serializeModel, which prepares the provider and
 * writes the object shell. writeFields hands the nested photo value, together with the same
 * provider, to AutoGenJsonHelper.writeObjectField.
 */
package com.facebook.groups.widget.header.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModelSerializer extends JsonSerializer<TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel> {

  static {
    // Registration happens once, at class initialization, with a single instance that every later
    // serialization of this model type shares.
    FbSerializerProvider.registerSerializer(TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel.class, new TreehouseHeaderFragmentModels_TreehouseHeaderFragmentModel_TreehouseheaderCoverPhotoModelSerializer());
  }

  public final void serialize(
      TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel value, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    serializeModel(value, jg, serializerProvider);
  }

  private static void serializeModel(
     TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel model, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    // Placed before the null check, so the provider is prepared even for a null model.
    AutoGenJsonHelper.prepareProvider(serializerProvider);
  /* Null check */
    if (model == null) {
      // A null model is written via jg.writeNull() and then returns, so the object steps and
      // writeFields are skipped.
      jg.writeNull();
      return;
    }

    // jg.writeStartObject() and jg.writeEndObject() bracket the fields, so writeFields must stay between them.
    jg.writeStartObject();
    writeFields(model, jg, serializerProvider);

    jg.writeEndObject();
  }

  /**
   * The provider is threaded through from serialize because writeObjectField takes it to write the
   * nested photo value; the calls that write a plain field elsewhere in these files take no
   * provider.
   */
  private static void writeFields(
     TreehouseHeaderFragmentModels$TreehouseHeaderFragmentModel$TreehouseheaderCoverPhotoModel model, JsonGenerator jg, SerializerProvider serializerProvider) throws IOException {
    // Handling for Json field "photo"
    AutoGenJsonHelper.writeObjectField(jg, serializerProvider, "photo", model.photo);

  }
}
