/*
 * Writes a
 * PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel as a
 * JSON object with the keys length and offset, the names its deserializer maps back. One stateless
 * instance is registered with FbSerializerProvider when the class is initialized.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageInformationDataModels_PageInformationDataModel_BusinessInfoModel_ValueModel_RangesModelSerializer extends JsonSerializer<PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel> {
    static {
        FbSerializerProvider.register(PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel.class, new PageInformationDataModels_PageInformationDataModel_BusinessInfoModel_ValueModel_RangesModelSerializer());
    }

    @Override
    public final void serialize(PageInformationDataModels$PageInformationDataModel$BusinessInfoModel$ValueModel$RangesModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null rather than an object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepares the provider before the object is opened and before either field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // length comes before offset every time. Both keys must stay equal to the deserializer's
        // map keys for the JSON to read back.
        AutoGenJsonHelper.writeField(generator, provider, "length", model.length);
        AutoGenJsonHelper.writeField(generator, provider, "offset", model.offset);
        generator.writeEndObject();
    }
}
