/*
 * Writes the photo model as a JSON object whose only key is "src". A static block registers one
 * instance with the serializer provider. serialize hands off to writeModel, which checks the
 * provider, writes JSON null for a null model, and otherwise wraps writeFields between the
 * start-object and end-object calls.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class SuggestEditsModels_CrowdsourcedPhotoModel_PhotoModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel> {

  static {
    FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel.class, new SuggestEditsModels_CrowdsourcedPhotoModel_PhotoModelSerializer());
  }

  private static void writeModel(SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel value, JsonGenerator jgen,
      SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkProvider(provider);
    // Returning here keeps writeFields from dereferencing a null value.
    if (value == null) {
      jgen.writeNull();
      return;
    }
    // Start and end must surround writeFields, or the generator would emit bare fields outside any
    // object.
    jgen.writeStartObject();
    writeFields(value, jgen);
    jgen.writeEndObject();
  }

  public final void serialize(SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel value, JsonGenerator jgen, SerializerProvider provider)
    throws IOException, JsonProcessingException {
    writeModel(value, jgen, provider);
  }

  private static void writeFields(SuggestEditsModels$CrowdsourcedPhotoModel$PhotoModel value, JsonGenerator jgen)  throws IOException {
    AutoGenJsonHelper.writeField(jgen, "src", value.src);
  }

}
