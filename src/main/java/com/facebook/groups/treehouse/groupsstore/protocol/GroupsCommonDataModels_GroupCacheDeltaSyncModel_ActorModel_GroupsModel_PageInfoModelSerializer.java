/*
 * Turns a PageInfoModel into JSON. Loading the class registers one shared instance with the
 * provider. serialize hands each value to serializeModel, which checks the provider, writes JSON
 * null for a null model, and otherwise wraps writeFields between the start and end of an object.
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
 * Serializer for {@link com.facebook.groups.treehouse.groupsstore.protocol.GroupsCommonDataModels.GroupCacheDeltaSyncModel.ActorModel.GroupsModel.PageInfoModel}
 */
public class GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_PageInfoModelSerializer extends JsonSerializer<GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel> {
    static {
        // Registered once at class load against the PageInfoModel class.
        FbSerializerProvider.registerSerializer(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel.class, new GroupsCommonDataModels_GroupCacheDeltaSyncModel_ActorModel_GroupsModel_PageInfoModelSerializer());
    }

    @Override
    public final void serialize(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel value, JsonGenerator jsonGen, SerializerProvider provider) throws IOException, JsonProcessingException {
        serializeModel(value, jsonGen, provider);
    }

    private static void serializeModel(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel model, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {

        // The provider is checked even though writeFields never receives it.
        AutoGenJsonHelper.checkSerializerProvider(serializerProvider);
        // This check runs only after the provider check, so a bad provider fails even for a null
        // model.
        if (model == null) {
            jsonGenerator.writeNull();
            return;
        }
        // Start and end must stay paired around writeFields, or the generator is left inside an
        // open object.
        jsonGenerator.writeStartObject();
        // The only field is a plain value, so no provider is passed on.
        writeFields(model, jsonGenerator);
        jsonGenerator.writeEndObject();
    }

    private static void writeFields(GroupsCommonDataModels$GroupCacheDeltaSyncModel$ActorModel$GroupsModel$PageInfoModel model, JsonGenerator jsonGenerator) throws IOException {

        // The key "delta_cursor" matches the key in the PageInfoModel deserializer's field map, so
        // a written cursor reads back into deltaCursor.
        AutoGenJsonHelper.writeField(jsonGenerator, "delta_cursor", model.deltaCursor);
    }
}
