/*
 * Writes a PageInformationDataModels$PageInformationDataModel$LocationModel as a JSON object with
 * the keys latitude, longitude and timezone, the names its deserializer reads. One instance is
 * registered with FbSerializerProvider when the class is initialized.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageInformationDataModels$PageInformationDataModel$LocationModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageInformationDataModels_PageInformationDataModel_LocationModelSerializer extends JsonSerializer<PageInformationDataModels$PageInformationDataModel$LocationModel> {
    static {
        FbSerializerProvider.register(PageInformationDataModels$PageInformationDataModel$LocationModel.class, new PageInformationDataModels_PageInformationDataModel_LocationModelSerializer());
    }

    @Override
    public final void serialize(PageInformationDataModels$PageInformationDataModel$LocationModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null and no object is started.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepares the provider before any output for this model.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The three keys always appear in this order. How each value is written, including a null
        // one, is left to writeField.
        AutoGenJsonHelper.writeField(generator, provider, "latitude", model.latitude);
        AutoGenJsonHelper.writeField(generator, provider, "longitude", model.longitude);
        AutoGenJsonHelper.writeField(generator, provider, "timezone", model.timezone);
        generator.writeEndObject();
    }
}
