/*
 * Writes the members bar model as a JSON object with the keys count and edges. A static block
 * registers a shared instance with FbSerializerProvider at class load. serialize goes through
 * writeModel, which writes null for a null model or else wraps writeFields between object start
 * and end markers.
 */
package com.facebook.groups.widget.membersbar.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.facebook.groups.widget.membersbar.protocol.MembersBarDataModels$MembersBarDataModel;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class MembersBarDataModels_MembersBarDataModelSerializer extends JsonSerializer<MembersBarDataModels$MembersBarDataModel> {
  static {
    FbSerializerProvider.registerSerializer(MembersBarDataModels$MembersBarDataModel.class, new MembersBarDataModels_MembersBarDataModelSerializer());
  }

  @Override
  public final void serialize(MembersBarDataModels$MembersBarDataModel model, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    writeModel(model, jsonGenerator, serializerProvider);
  }
  private static void writeModel(MembersBarDataModels$MembersBarDataModel modelObject, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    // Runs before the null test, so it applies even to a null model.
    AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
    if (modelObject == null) {
      jsonGenerator.writeNull();
      return;
    }
    // Start and end markers bracket writeFields, so the two fields always land inside one object.
    jsonGenerator.writeStartObject();
    writeFields(modelObject, jsonGenerator, serializerProvider);
    jsonGenerator.writeEndObject();
  }

  private static void writeFields(MembersBarDataModels$MembersBarDataModel modelObject, JsonGenerator jsonGenerator,
      SerializerProvider serializerProvider) throws IOException {
    // count is boxed to an Integer for writeField. The keys match the members bar deserializer's
    // table, so output reads back into count and edges.
    AutoGenJsonHelper.writeField(jsonGenerator, "count", Integer.valueOf(modelObject.count));
    // edges uses the overload that takes the provider, as the member serializer does for its
    // nested profile picture.
    AutoGenJsonHelper.writeField(jsonGenerator, serializerProvider, "edges", modelObject.edges);
  }
}
