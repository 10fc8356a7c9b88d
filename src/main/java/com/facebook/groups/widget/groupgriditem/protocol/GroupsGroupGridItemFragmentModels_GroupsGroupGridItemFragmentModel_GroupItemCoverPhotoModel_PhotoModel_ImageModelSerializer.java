/*
 * Turns an ImageModel into JSON. serialize passes the model to writeModel, which prepares the
 * provider and then either writes a JSON null or opens an object, lets writeFields add the uri
 * entry, and closes it. The static block registers one shared instance, and the class keeps no
 * fields, so concurrent calls share no state.
 */
package com.facebook.groups.widget.groupgriditem.protocol;

import java.io.IOException;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

/**
 * Writes an ImageModel as a JSON object with a single "uri" entry. It is registered with
 * FbSerializerProvider when the class loads.
 */
public class GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModel_PhotoModel_ImageModelSerializer extends JsonSerializer<GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel> {
    static {
        // Each ImageModel that FbSerializerProvider finds a serializer for through this
        // registration uses this one instance, which is why every helper below is static.
        FbSerializerProvider.registerSerializer(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel.class, new GroupsGroupGridItemFragmentModels_GroupsGroupGridItemFragmentModel_GroupItemCoverPhotoModel_PhotoModel_ImageModelSerializer());
    }

    @Override
    public final void serialize(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // All logic lives in writeModel, so a change in output format belongs there or in
        // writeFields.
        writeModel(model, jsonGenerator, serializerProvider);
    }

    private static void writeModel(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel groupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        // The provider is prepared first, matching the other model serializers.
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        // A null model produces only a null token, with no object markers, after the provider has
        // already been prepared.
        if (groupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel == null) {
            jsonGenerator.writeNull();
            return;
        }
        // writeFields writes just the key and value, so the start and end markers here must stay
        // paired, or the output is malformed JSON.
        jsonGenerator.writeStartObject();
        writeFields(groupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel, jsonGenerator);
        jsonGenerator.writeEndObject();
    }

    /**
     * Expects an object already opened by writeModel; called on its own it would write a field
     * outside any object.
     */
    private static void writeFields(GroupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel groupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel, JsonGenerator jsonGenerator) throws IOException {
        // "uri" is written as a plain field, with no provider needed, unlike the nested "image" in
        // PhotoModel.
        AutoGenJsonHelper.writeField(jsonGenerator, "uri", groupsGroupGridItemFragmentModels$GroupsGroupGridItemFragmentModel$GroupItemCoverPhotoModel$PhotoModel$ImageModel.uri);
    }
}
