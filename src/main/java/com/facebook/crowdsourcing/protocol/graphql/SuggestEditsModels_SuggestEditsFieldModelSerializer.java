/*
 * Writes an edit-field model as one JSON object with twelve snake_case keys, or writes JSON null
 * when the model is null. The static block registers a single shared instance under the model
 * class when the class initializes, and serialize writes each model it receives.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$SuggestEditsFieldModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_SuggestEditsFieldModelSerializer extends JsonSerializer<SuggestEditsModels$SuggestEditsFieldModel> {
    static {
        FbSerializerProvider.register(SuggestEditsModels$SuggestEditsFieldModel.class, new SuggestEditsModels_SuggestEditsFieldModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$SuggestEditsFieldModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        AutoGenJsonHelper.setup(provider);
        // setup precedes the null check, so it always runs. The early return keeps
        // writeStartObject from opening an object for a null model.
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // Keys are written in the same order and with the same spellings as the deserializer's
        // table, from field_type through options. A key changed here but not there would break
        // reading the output back.
        AutoGenJsonHelper.writeField(generator, provider, "field_type", model.fieldType);
        AutoGenJsonHelper.writeField(generator, provider, "add_text", model.addText);
        AutoGenJsonHelper.writeField(generator, provider, "placeholder_text", model.placeholderText);
        AutoGenJsonHelper.writeField(generator, provider, "add_street_text", model.addStreetText);
        AutoGenJsonHelper.writeField(generator, provider, "add_city_text", model.addCityText);
        AutoGenJsonHelper.writeField(generator, provider, "add_zip_text", model.addZipText);
        AutoGenJsonHelper.writeField(generator, provider, "street_placeholder_text", model.streetPlaceholderText);
        AutoGenJsonHelper.writeField(generator, provider, "city_placeholder_text", model.cityPlaceholderText);
        AutoGenJsonHelper.writeField(generator, provider, "zip_placeholder_text", model.zipPlaceholderText);
        AutoGenJsonHelper.writeField(generator, provider, "selected_option", model.selectedOption);
        // crowdsourced_field and options carry whatever values those model fields hold. writeField
        // receives each value unchanged.
        AutoGenJsonHelper.writeField(generator, provider, "crowdsourced_field", model.crowdsourcedField);
        AutoGenJsonHelper.writeField(generator, provider, "options", model.options);
        generator.writeEndObject();
    }
}
