/*
 * Writes a PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel as
 * a JSON object, converting its camelCase fields back to the snake_case keys its deserializer
 * maps. One instance is registered with FbSerializerProvider when the class is initialized.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModelSerializer extends JsonSerializer<PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel> {
    static {
        FbSerializerProvider.register(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel.class, new PageInformationDataModels_PageInformationDataModel_PageInfoSectionsModel_FieldsModelSerializer());
    }

    @Override
    public final void serialize(PageInformationDataModels$PageInformationDataModel$PageInfoSectionsModel$FieldsModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null and no object is opened.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Prepares the provider before the first field is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // infoType is written as "info_type", the same key the deserializer maps back to infoType,
        // so the JSON round-trips.
        AutoGenJsonHelper.writeField(generator, provider, "info_type", model.infoType);
        AutoGenJsonHelper.writeField(generator, provider, "label", model.label);
        // styleList goes out as "style_list". Any change here must be matched in the
        // deserializer's map.
        AutoGenJsonHelper.writeField(generator, provider, "style_list", model.styleList);
        AutoGenJsonHelper.writeField(generator, provider, "value", model.value);
        generator.writeEndObject();
    }
}
