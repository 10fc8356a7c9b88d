/*
 * Writes one requestable field as a JSON object with the keys "field_type", "name", "request_url"
 * and "status", matching its deserializer, and registers itself with FbSerializerProvider when the
 * class loads.
 */
package com.facebook.profile.inforequest.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModel_ProfileRequestableFieldModelSerializer extends JsonSerializer<ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel> {
    static {
        FbSerializerProvider.register(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel.class, new ProfileRequestableFieldsGraphQLModels_ProfileRequestableFieldsNodesSetModel_ProfileRequestableFieldModelSerializer());
    }

    @Override
    public final void serialize(ProfileRequestableFieldsGraphQLModels$ProfileRequestableFieldsNodesSetModel$ProfileRequestableFieldModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null field is written as a JSON null, with no object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        AutoGenJsonHelper.prepareProvider(provider);
        // Opens the object that writeEndObject closes after the four fields.
        generator.writeStartObject();
        // The four keys are written in this order. Each must match a deserializer fieldMap key for
        // its value to read back.
        AutoGenJsonHelper.writeField(generator, provider, "field_type", model.fieldType);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "request_url", model.requestUrl);
        AutoGenJsonHelper.writeField(generator, provider, "status", model.status);
        // Closes the object. Without this call the generator's output would be left unbalanced.
        generator.writeEndObject();
    }
}
