/*
 * Writes an address model as one JSON object whose keys are city, street and zip, always in that
 * order, and passes each value to AutoGenJsonHelper.writeField. The serializer registers itself
 * with FbSerializerProvider when its class loads.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$CrowdsourcedAddressModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_CrowdsourcedAddressModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedAddressModel> {
    static {
        // Registration runs only once, when the class is first initialized.
        FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedAddressModel.class, new SuggestEditsModels_CrowdsourcedAddressModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$CrowdsourcedAddressModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // setup runs on every call, including the null case, before anything is written.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Start and end object tokens always come in pairs here, so the generator is balanced
        // whenever writing returns without an exception.
        generator.writeStartObject();
        AutoGenJsonHelper.writeField(generator, provider, "city", model.city);
        AutoGenJsonHelper.writeField(generator, provider, "street", model.street);
        AutoGenJsonHelper.writeField(generator, provider, "zip", model.zip);
        generator.writeEndObject();
    }
}
