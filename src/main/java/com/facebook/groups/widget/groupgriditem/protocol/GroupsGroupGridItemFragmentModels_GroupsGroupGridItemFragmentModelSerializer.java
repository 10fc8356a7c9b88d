/*
 * Registers a serializer for GroupsGroupGridItemFragmentModel with the provider at class
 * initialization. serialize writes a null model as JSON null. Otherwise it writes one object with
 * four keys in a fixed order, reading the model's fields directly.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupsGroupGridItemFragmentModel with the same JSON keys its deserializer reads.
 */
public class GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModelSerializer extends JsonSerializer<GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel.class, new GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModelSerializer());
  }

  @Override
  public final void serialize(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Runs before the null check, so the provider is checked even when only null is written.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // Each key must match the deserializer's table for a written model to read back into the same
    // field.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "id", model.id);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "name", model.name);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_feed", model.groupFeed);
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "group_item_cover_photo", model.groupItemCoverPhoto);
    jsonGenerator.writeEndObject();
  }
}
