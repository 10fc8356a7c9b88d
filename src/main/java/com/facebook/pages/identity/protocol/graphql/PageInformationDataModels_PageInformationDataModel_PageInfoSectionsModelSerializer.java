/*
 * Writes a PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel as a JSON
 * object with the single key fields, matching its deserializer. One instance is registered with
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
 * Writes a PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModelSerializer extends JsonSerializer<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel> {
    static {
        FbSerializerProvider.register(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel.class, new PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModelSerializer());
    }

    @Override
    public final void serialize(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // Null yields a JSON null rather than an empty object.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepares the provider before the object is opened.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // The value is passed on as it is; writeField and the provider decide its JSON form.
        AutoGenJsonHelper.writeField(generator, provider, "fields", model.fields);
        generator.writeEndObject();
    }
}
