/*
 * Writes the request-to-join model as a JSON object with the single key "group", or as JSON null
 * when the model is null. One instance is registered with FbSerializerProvider on class
 * initialization. serialize prepares the provider before opening the object.
 */
package com.facebook.groups.protocol;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a GroupMutationsModels$GroupRequestToJoinCoreMutationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class GroupMutationsModels_GroupRequestToJoinCoreMutationModelSerializer extends JsonSerializer<GroupMutationsModels$GroupRequestToJoinCoreMutationModel> {
    static {
        // Runs once, when the class is initialized.
        FbSerializerProvider.register(GroupMutationsModels$GroupRequestToJoinCoreMutationModel.class, new GroupMutationsModels_GroupRequestToJoinCoreMutationModelSerializer());
    }

    @Override
    public final void serialize(GroupMutationsModels$GroupRequestToJoinCoreMutationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // This is the same key the deserializer maps back to the group field.
        AutoGenJsonHelper.writeField(generator, provider, "group", model.group);
        generator.writeEndObject();
    }
}
