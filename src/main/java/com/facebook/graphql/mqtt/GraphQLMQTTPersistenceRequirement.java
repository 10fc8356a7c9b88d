/*
 * Reports the MQTT service persistence that GraphQL MQTT use needs, which is always APP_USE, and
 * keeps one lazily created shared instance. getInstance uses double-checked locking on the
 * volatile field. The first call that passes a non-null injector builds the object inside the
 * singleton scope: it enters the scope set, then the injector's SingletonScope, and leaves them in
 * reverse order in finally blocks.
 */
package com.facebook.graphql.mqtt;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.push.mqtt.persistence.MqttPersistenceRequirement;
import com.facebook.push.mqtt.persistence.MqttServicePersistence;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GraphQLMQTTPersistenceRequirement implements MqttPersistenceRequirement {

  /**
   * Volatile, so the unsynchronized first null check in getInstance sees a fully constructed
   * object once another thread has published it.
   */
  private static volatile GraphQLMQTTPersistenceRequirement instance;

  private static GraphQLMQTTPersistenceRequirement createInstance() {
    return new GraphQLMQTTPersistenceRequirement();
  }

  @Inject
  public GraphQLMQTTPersistenceRequirement() {
  }

  @Override
  public final MqttServicePersistence getPersistence() {
    return MqttServicePersistence.APP_USE;
}

public static GraphQLMQTTPersistenceRequirement getInstance(@Nullable InjectorLike injector) {
    if (instance == null) {
        synchronized (GraphQLMQTTPersistenceRequirement.class) {
            // With no instance yet and a null injector, nothing is created and null is returned; a
            // later call that passes an injector can still create it.
            if (instance == null && injector != null) {
                // Create the instance inside the singleton scope, then restore the previous scope.
                ScopeSet scopeSet = ScopeSet.get();
                byte previousScope = scopeSet.enter();
                try {
                    InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
                    try {
                        injector.getScopeAwareInjector();
                        instance = createInstance();
                    } finally {
                        // The scopes are left inside finally blocks, so a throwing constructor
                        // still leaves the thread's scope state as it was.
                        SingletonScope.exitScope(stack);
                    }
                } finally {
                    scopeSet.restore(previousScope);
                }
            }
        }
    }
    return instance;
}
}
