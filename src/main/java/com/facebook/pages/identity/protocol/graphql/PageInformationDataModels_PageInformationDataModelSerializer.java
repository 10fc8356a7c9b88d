/*
 * Turns a PageInformationDataModels$PageInformationDataModel into one JSON object with thirteen
 * keys, each value handed to AutoGenJsonHelper.writeField under a snake_case name. A static block
 * registers one shared instance with FbSerializerProvider when the class is initialized, so code
 * that looks up a serializer by model class finds it without building one. Nested values such as
 * business_info, hours or location are passed through as they are, and writeField and the provider
 * decide how each is written.
 */
package com.facebook.pages.identity.protocol.graphql;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import java.io.IOException;

/**
 * Writes a PageInformationDataModels$PageInformationDataModel as a JSON object of its fields, by the names its deserializer reads.
 */
public class PageInformationDataModels_PageInformationDataModelSerializer extends JsonSerializer<PageInformationDataModels$PageInformationDataModel> {
    static {
        // Runs once, when the class is initialized. The serializer has no fields, so this one
        // registered object serves every call.
        FbSerializerProvider.register(PageInformationDataModels$PageInformationDataModel.class, new PageInformationDataModels_PageInformationDataModelSerializer());
    }

    @Override
    public final void serialize(PageInformationDataModels$PageInformationDataModel model, JsonGenerator generator, SerializerProvider provider) throws IOException {
        // A null model becomes a JSON null rather than an empty object. prepareProvider is then
        // never called.
        if (model == null) {
            generator.writeNull();
            return;
        }
        // Called before writeStartObject, so the provider is prepared before any output for this
        // model is written.
        AutoGenJsonHelper.prepareProvider(provider);
        generator.writeStartObject();
        // Each key must equal the name the matching deserializer maps, or the JSON will not read
        // back into the same field. Keys are written in a fixed order, business_info through
        // websites, whatever the field values are.
        AutoGenJsonHelper.writeField(generator, provider, "business_info", model.businessInfo);
        AutoGenJsonHelper.writeField(generator, provider, "email_addresses", model.emailAddresses);
        AutoGenJsonHelper.writeField(generator, provider, "expressed_as_place", model.expressedAsPlace);
        AutoGenJsonHelper.writeField(generator, provider, "hours", model.hours);
        AutoGenJsonHelper.writeField(generator, provider, "is_always_open", model.isAlwaysOpen);
        AutoGenJsonHelper.writeField(generator, provider, "is_permanently_closed", model.isPermanentlyClosed);
        AutoGenJsonHelper.writeField(generator, provider, "location", model.location);
        AutoGenJsonHelper.writeField(generator, provider, "name", model.name);
        AutoGenJsonHelper.writeField(generator, provider, "page_info_sections", model.pageInfoSections);
        AutoGenJsonHelper.writeField(generator, provider, "page_payment_options", model.pagePaymentOptions);
        AutoGenJsonHelper.writeField(generator, provider, "permanently_closed_status", model.permanentlyClosedStatus);
        AutoGenJsonHelper.writeField(generator, provider, "place_type", model.placeType);
        AutoGenJsonHelper.writeField(generator, provider, "websites", model.websites);
        // Closes the single object opened above; every writeField call between the two lands
        // inside it.
        generator.writeEndObject();
    }
}
