/*
 * Parses a JSON string whose top level must be an object into a Jackson ObjectNode, reading each
 * top-level field's value as its own subtree and attaching it under the field name. The parser
 * comes from the JsonFactory handed to the constructor. getInstance builds one shared instance
 * lazily inside the injector's singleton scope, while FeedUnitPartial constructs its own around an
 * ObjectMapper's factory.
 */
package com.facebook.api.feedcache.db;

import com.facebook.common.json.JsonFactoryMethodAutoProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FastJsonNodeParser {
    private static volatile FastJsonNodeParser instance;
    private final JsonFactory jsonFactory;

    @Inject
    public FastJsonNodeParser(JsonFactory jsonFactory) {
        this.jsonFactory = jsonFactory;
    }

    /**
     * Walks the top-level tokens by hand instead of reading the whole document as one tree. Nested
     * objects and arrays are still read as trees, one field at a time.
     */
    public final JsonNode parse(String rawJson) throws IOException {
        JsonParser parser = this.jsonFactory.createParser(rawJson);
        try {
            ObjectNode jsonTree = JsonNodeFactory.instance.objectNode();
            // Input such as "[1]", a bare number or an empty string has no leading START_OBJECT,
            // so it fails here before any field is read.
            if (parser.nextToken() != JsonToken.START_OBJECT) {
                throw new JsonParseException("Can't find object start location", parser.getCurrentLocation());
            }
            while (parser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = parser.getCurrentName();
                // Move from the field name to its value.
                parser.nextToken();
                // set replaces an existing key, so for {"a":1,"a":2} the result holds only "a":2.
                // readValueAsTree needs a codec on the factory, which an ObjectMapper's factory
                // supplies.
                jsonTree.set(fieldName, parser.<JsonNode>readValueAsTree());
            }
            return jsonTree;
        } finally {
            // Closing in finally releases the parser whether the parse returns or throws.
            parser.close();
        }
    }

    private static FastJsonNodeParser create(InjectorLike injectorLike) {
        return new FastJsonNodeParser(JsonFactoryMethodAutoProvider.getInstance(injectorLike));
    }

    /**
     * With a null injector this only returns what is already stored, which is null until some call
     * with an injector has built it. The field is checked again under the lock so that two racing
     * callers create only one instance.
     */
    public static FastJsonNodeParser getInstance(@Nullable InjectorLike injectorLike) {
        if (instance == null) {
            synchronized (FastJsonNodeParser.class) {
                if (instance == null && injectorLike != null) {
                    ScopeSet scopeSet = ScopeSet.get();
                    // Scope state is saved and singleton scope entered so dependencies are
                    // resolved as singletons. Both are undone in reverse order on success, and
                    // also before a failure is rethrown.
                    byte savedState = scopeSet.saveState();
                    try {
                        InjectorThreadStack enterScope = injectorLike.getInstance(SingletonScope.class).enterScope();
                        try {
                            instance = create(injectorLike.getInjector());
                        } catch (Throwable throwable) {
                            SingletonScope.exitScope(enterScope);
                            throw throwable;
                        }
                        SingletonScope.exitScope(enterScope);
                    } catch (Throwable throwable) {
                        scopeSet.restoreState(savedState);
                        throw throwable;
                    }
                    scopeSet.restoreState(savedState);
                }
            }
        }
        return instance;
    }
}
