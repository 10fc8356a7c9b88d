/*
 * Keeps one parsed MqttConnectionConfig together with the JSON text it came from. Each getConfig
 * call reads the stored text and reparses only when it differs from the cached text. It falls back
 * to defaults when the preferences are not initialized, nothing is stored, or the text does not
 * parse. The instance is built once in the singleton scope.
 */
package com.facebook.push.mqtt.config;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesImpl;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.google.common.base.Objects;

import java.io.IOException;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Gives the MQTT connection settings from the JSON that MqttConfigurationComponent stored last.
 * The settings are parsed again only when the stored JSON changes; JSON that does not parse gives
 * the defaults.
 */
@Singleton
public class MqttConfigManager {
  private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

  private static volatile MqttConfigManager instance;

  private final FbSharedPreferences prefs;
  /**
   * parsedJson and config change together under the instance lock; parsedJson can be null while
   * config is set, which means that config holds the defaults.
   */
  @Nullable private String parsedJson;
  @Nullable private MqttConnectionConfig config;

  @Inject
  public MqttConfigManager(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  public final synchronized MqttConnectionConfig getConfig() {
    String json = prefs.isInitialized() ? prefs.getString(MqttPrefKeys.MQTT_CONFIG, null) : null;
    // config == null covers the first call, when both texts are null and compare equal. Example:
    // text A, then A again, returns the same object; a later text B builds a new one.
    if (config == null || !Objects.equal(json, parsedJson)) {
      config = new MqttConnectionConfig(parse(json));
      parsedJson = json;
    }
    return config;
  }

  private static JsonNode parse(@Nullable String json) {
    if (json == null) {
      return MissingNode.getInstance();
    }
    // Malformed text makes readTree throw an IOException, which is caught below. A null tree is
    // mapped to MissingNode as well, so the constructor always receives a node and every field
    // falls back to its default.
    try {
      JsonNode node = OBJECT_MAPPER.readTree(json);
      return node == null ? MissingNode.getInstance() : node;
    } catch (IOException e) {
      return MissingNode.getInstance();
    }
  }

  private static MqttConfigManager createInstance(InjectorLike injector) {
    return new MqttConfigManager(FbSharedPreferencesImpl.getInstance(injector));
  }

  public static MqttConfigManager getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
      synchronized (MqttConfigManager.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              SingletonScope.exitScope(stack);
            }
          } finally {
            scopeSet.exit(previousScope);
          }
        }
      }
    }
    return instance;
  }
}
