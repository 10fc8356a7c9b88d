/*
 * Registers itself with the serializer provider when the class initializes. It writes a
 * GroupItemCoverPhotoModel either as JSON null or as an object holding the single key photo.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes GroupItemCoverPhotoModel with the same JSON keys its deserializer reads.
 */
public class GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModelSerializer extends JsonSerializer<GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel> {
  static {
    FbSerializerProvider.registerSerializer(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel.class, new GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModelSerializer());
  }

  @Override
  public final void serialize(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel model, JsonGenerator jsonGenerator, SerializerProvider provider) throws IOException {
    // Comes first, so the check applies even when the model is null.
    AutoGenJsonHelper.checkSerializerProvider(provider);
    if (model == null) {
      jsonGenerator.writeNull();
      return;
    }
    jsonGenerator.writeStartObject();
    // The provider is passed along with the nested photo value. The key matches the deserializer's
    // photo entry, so the output reads back.
    AutoGenJsonHelper.writeField(jsonGenerator, provider, "photo", model.photo);
    jsonGenerator.writeEndObject();
  }
}
