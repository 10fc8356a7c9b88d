package com.facebook.groups.widget.membersbar.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Writes the members bar as a JSON object with the keys "count" and "edges", in that order.
 */
public class MembersBarDataModels_MembersBarDataModelSerializer extends JsonSerializer<MembersBarDataModels$MembersBarDataModel> {
  static {
    // Registration happens on first load of this class.
    FbSerializerProvider.a(MembersBarDataModels$MembersBarDataModel.class, new MembersBarDataModels_MembersBarDataModelSerializer());
  }

  public final void a(Object obj, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) {
    writeModel((MembersBarDataModels$MembersBarDataModel) obj, jsonGenerator, serializerProvider);
  }
  private static void writeModel(MembersBarDataModels$MembersBarDataModel modelObject, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    AutoGenJsonHelper.a(serializerProvider);
    if (modelObject == null) {
      jsonGenerator.writeNull();
    }
    jsonGenerator.writeStartObject();
    writeFields(modelObject, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(MembersBarDataModels$MembersBarDataModel modelObject, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    // count is a primitive int, so zero is written as 0 rather than omitted.
    AutoGenJsonHelper.a(jsonGenerator, "count", Integer.valueOf(modelObject.count));
    // The edges are written through the provider so each element uses its own registered
    // serializer.
    AutoGenJsonHelper.a(jsonGenerator, serializerProvider, "edges", modelObject.edges);
  }
}
