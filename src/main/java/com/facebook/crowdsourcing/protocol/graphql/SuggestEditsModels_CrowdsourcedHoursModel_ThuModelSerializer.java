/*
 * Writes a ThuModel as a JSON object with "start" then "end", and registers itself with
 * FbSerializerProvider at class initialization. A null model becomes JSON null.
 */
package com.facebook.crowdsourcing.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

/**
 * Writes SuggestEditsModels$CrowdsourcedHoursModel$ThuModel as JSON with the names its deserializer reads; a null model is written as null.
 */
public class SuggestEditsModels_CrowdsourcedHoursModel_ThuModelSerializer extends JsonSerializer<SuggestEditsModels$CrowdsourcedHoursModel$ThuModel> {
    static {
        FbSerializerProvider.register(SuggestEditsModels$CrowdsourcedHoursModel$ThuModel.class, new SuggestEditsModels_CrowdsourcedHoursModel_ThuModelSerializer());
    }

    @Override
    public final void serialize(SuggestEditsModels$CrowdsourcedHoursModel$ThuModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // The provider is set up before the null check, so setup happens for every call, including
        // null models.
        AutoGenJsonHelper.setup(provider);
        if (model == null) {
            generator.writeNull();
            return;
        }
        generator.writeStartObject();
        // The model's field is read directly rather than through a getter, so it must be
        // accessible within this package.
        AutoGenJsonHelper.writeField(generator, provider, "start", model.start);
        AutoGenJsonHelper.writeField(generator, provider, "end", model.end);
        generator.writeEndObject();
    }
}
