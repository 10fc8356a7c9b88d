/*
 * Writes a GraphQLCurrencyQuantity as a JSON object and registers itself with FbSerializerProvider
 * when the class is loaded. The public serialize method hands off to a static helper. That helper
 * prepares the provider, writes JSON null for a null quantity, and otherwise wraps the four fields
 * in a start and end object.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLCurrencyQuantitySerializer extends JsonSerializer<GraphQLCurrencyQuantity> {
    static {
        // Runs once per class load, so the mapping exists only after this class has been
        // initialized.
        FbSerializerProvider.register(GraphQLCurrencyQuantity.class, new GraphQLCurrencyQuantitySerializer());
    }

    public final void serialize(GraphQLCurrencyQuantity graphQLCurrencyQuantity, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        serializeQuantity(graphQLCurrencyQuantity, jsonGenerator, serializerProvider);
    }

    private static void serializeQuantity(GraphQLCurrencyQuantity graphQLCurrencyQuantity, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        AutoGenJsonHelper.prepareProvider(serializerProvider);
        // The provider is prepared even when the input is null, and a null quantity becomes a JSON
        // null rather than an empty object.
        if (graphQLCurrencyQuantity == null) {
            jsonGenerator.writeNull();
            return;
        }
        jsonGenerator.writeStartObject();
        writeQuantityFields(graphQLCurrencyQuantity, jsonGenerator);
        jsonGenerator.writeEndObject();
    }

    private static void writeQuantityFields(GraphQLCurrencyQuantity graphQLCurrencyQuantity, JsonGenerator jsonGenerator) throws IOException {
        // The amount is boxed as a Double and both offset values as Integers. The currency is
        // written exactly as the getter returns it.
        AutoGenJsonHelper.writeField(jsonGenerator, "amount", Double.valueOf(graphQLCurrencyQuantity.getAmount()));
        AutoGenJsonHelper.writeField(jsonGenerator, "amount_with_offset", Integer.valueOf(graphQLCurrencyQuantity.getAmountWithOffset()));
        AutoGenJsonHelper.writeField(jsonGenerator, "currency", graphQLCurrencyQuantity.getCurrency());
        AutoGenJsonHelper.writeField(jsonGenerator, "offset", Integer.valueOf(graphQLCurrencyQuantity.getOffset()));
    }
}
