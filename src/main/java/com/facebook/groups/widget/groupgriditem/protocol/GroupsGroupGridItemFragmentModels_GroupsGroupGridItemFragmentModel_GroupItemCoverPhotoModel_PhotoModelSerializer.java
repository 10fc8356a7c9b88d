/*
 * Writes a cover photo model as a JSON object with one "image" field. A static block registers an
 * instance with FbSerializerProvider when the class loads. serialize hands off to writeModel,
 * which prepares the provider and writes JSON null for a null model. For any other model,
 * writeModel opens an object, lets writeFields fill it, and closes it. writeFields passes the
 * image value to AutoGenJsonHelper.writeObjectField, so how the nested image is written is decided
 * there.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

public class GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModel_PhotoModelSerializer extends JsonSerializer<GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel> {
    static {
        FbSerializerProvider.registerSerializer(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel.class, new GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModel_PhotoModelSerializer());
    }

    @Override
    public final void serialize(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        writeModel(model, jsonGenerator, serializerProvider);
    }

    private static void writeModel(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel groupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // This runs before the null check, so the provider is prepared even when only a null is
        // written.
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        if (groupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel == null) {
            jsonGenerator.writeNull();
            return;
        }
        // writeFields emits named fields only, so it depends on the object opened here and closed
        // right after it returns.
        jsonGenerator.writeStartObject();
        writeFields(groupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel groupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The image field is read directly from the model rather than through a getter, so the
        // serializer must sit in the model's package.
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "image", groupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel.image);
    }
}
