/*
 * Writes a GroupCacheInitialSyncModel as {"actor": …} through Jackson, and registers an instance
 * with FbSerializerProvider at class load. serialize forwards to serializeModel, which checks the
 * provider and writes null for a null model. Otherwise it wraps writeFields in object markers.
 */
package com.facebook.groups.treehouse.groupsstore.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Serializer for {@link com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels.GroupCacheInitialSyncModel}
 */
public class GroupsCommonDataModels_GroupCacheInitialSyncModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheInitialSyncModel> {
    static {
        FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCacheInitialSyncModel.class, new GroupsCommonDataModels_GroupCacheInitialSyncModelSerializer());
    }

    @Override
    public final void serialize(GroupsCommonDataModels$GroupCacheInitialSyncModel value, JsonGenerator jsonGen, SerializerProvider provider) throws IOException, JsonProcessingException {
        serializeModel(value, jsonGen, provider);
    }

    private static void serializeModel(GroupsCommonDataModels$GroupCacheInitialSyncModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {

        // The provider is checked before the null check, so null models are checked too.
        AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
        if (model == null) {
            // A null model becomes JSON null with no braces.
            jsonGenerator.writeNull();
            return;
        }
        // The object opened here is closed only after writeFields, so the actor entry lands inside
        // it.
        jsonGenerator.writeStartObject();
        writeFields(model, jsonGenerator, serializerProvider);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(GroupsCommonDataModels$GroupCacheInitialSyncModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {

        // actor is the only key, and it is written with the provider passed along for its nested
        // value.
        AutoGenJsonHelper.writeObjectField(jsonGenerator, serializerProvider, "actor", model.actor);
    }
}
