/*
 * Writes a GraphQLDiscoveryCard to JSON under the same snake_case names its fields are annotated
 * with, or writes JSON null for a null card. serialize delegates to serializeCard, which opens and
 * closes the object around serializeFields. The static block registers an instance with
 * FbSerializerProvider when the class loads.
 */
package com.facebook.graphql.model;

import com.facebook.common.json.AutoGenJsonHelper;
import com.facebook.common.json.FbSerializerProvider;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

public class GraphQLDiscoveryCardSerializer extends JsonSerializer<GraphQLDiscoveryCard> {
	static {
		FbSerializerProvider.registerSerializer(GraphQLDiscoveryCard.class, new GraphQLDiscoveryCardSerializer());
	}

	public final void serialize(GraphQLDiscoveryCard card, JsonGenerator generator, SerializerProvider provider) throws IOException {
		GraphQLDiscoveryCardSerializer.serializeCard(card, generator, provider);
	}

	private static void serializeCard(GraphQLDiscoveryCard card, JsonGenerator generator, SerializerProvider provider) throws IOException {
		AutoGenJsonHelper.prepareProvider(provider);
		if (card == null) {
			generator.writeNull();
			return;
		}

		generator.writeStartObject();
		GraphQLDiscoveryCardSerializer.serializeFields(card, generator, provider);
		generator.writeEndObject();
	}

	private static void serializeFields(GraphQLDiscoveryCard card, JsonGenerator generator, SerializerProvider provider) throws IOException {
		// Values come from the card's getters, so a buffer-backed card has each field read from
		// its FlatBuffer at this point. The url is written as the raw string, not as the parsed
		// Uri.
		AutoGenJsonHelper.writeObjectField(generator, provider, "cover_photo", card.getCoverPhoto());
		AutoGenJsonHelper.writeObjectField(generator, provider, "icon_image", card.getIconImage());
		AutoGenJsonHelper.writeStringField(generator, "id", card.getId());
		AutoGenJsonHelper.writeObjectField(generator, provider, "short_summary", card.getShortSummary());
		AutoGenJsonHelper.writeObjectField(generator, provider, "subtitle", card.getSubtitle());
		AutoGenJsonHelper.writeObjectField(generator, provider, "summary", card.getSummary());
		AutoGenJsonHelper.writeObjectField(generator, provider, "title", card.getTitle());
		AutoGenJsonHelper.writeStringField(generator, "token", card.getToken());
		AutoGenJsonHelper.writeStringField(generator, "url", card.getUrlString());
	}
}
