/*
 * Writes a PageInformationDataModels$PageInformationDataModel$HoursModel as a JSON object with the
 * keys end and start, matching its deserializer. One instance is registered with
 * FbSerializerProvider when the class is initialized.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageInformationDataModels$PageInformationDataModel$HoursModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageInformationDataModels_PageInformationDataModel_HoursModelSerializer extends JsonSerializer<PageInformationDataModels$PageInformationDataModel$HoursModel> {
    static {
        FbSerializerProvider.register(PageInformationDataModels$PageInformationDataModel$HoursModel.class, new PageInformationDataModels_PageInformationDataModel_HoursModelSerializer());
    }

    @Override
    public final void serialize(PageInformationDataModels$PageInformationDataModel$HoursModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null writes a JSON null and skips everything else.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepares the provider before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // end is written before start. Both keys must match the deserializer's map for the JSON to
        // read back.
        AutoGenJsonHelper.writeField(generator, provider, "end", model.end);
        AutoGenJsonHelper.writeField(generator, provider, "start", model.start);
        generator.writeEndObject();
    }
}
