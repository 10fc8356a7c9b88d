/*
 * Writes an option model as a JSON object with four keys. A static block registers one instance
 * with the serializer provider. serialize hands off to writeModel, which checks the provider,
 * writes JSON null for a null model, and otherwise wraps writeFields in start-object and
 * end-object calls.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class SuggestEditsModels_SuggestEditsOptionModelSerializer extends JsonSerializer<SuggestEditsModels$SuggestEditsOptionModel> {

  static {
    FbSerializerProvider.register(SuggestEditsModels$SuggestEditsOptionModel.class, new SuggestEditsModels_SuggestEditsOptionModelSerializer());
  }

  private static void writeModel(SuggestEditsModels$SuggestEditsOptionModel value, JsonGenerator jgen,
      SerializerProvider provider) throws IOException {
    AutoGenJsonHelper.checkProvider(provider);
    if (value == null) {
      jgen.writeNull();
      return;
    }
    jgen.writeStartObject();
    // The provider is passed on here because writeObjectField takes it for the two object-valued
    // fields.
    writeFields(value, jgen, provider);
    jgen.writeEndObject();
  }

  public final void serialize(SuggestEditsModels$SuggestEditsOptionModel value, JsonGenerator jgen, SerializerProvider provider)
    throws IOException, JsonProcessingException {
    writeModel(value, jgen, provider);
  }

  /**
   * Keys are written in the order option_type, option_text, field_text, option_value. The enum
   * type and the nested value go through writeObjectField with the provider, and the two text
   * fields use writeField.
   */
  private static void writeFields(SuggestEditsModels$SuggestEditsOptionModel value, JsonGenerator jgen, SerializerProvider serializerProvider)  throws IOException {
    AutoGenJsonHelper.writeObjectField(jgen, serializerProvider, "option_type", value.optionType);
    AutoGenJsonHelper.writeField(jgen, "option_text", value.optionText);
    AutoGenJsonHelper.writeField(jgen, "field_text", value.fieldText);
    AutoGenJsonHelper.writeObjectField(jgen, serializerProvider, "option_value", value.optionValue);
  }

}
