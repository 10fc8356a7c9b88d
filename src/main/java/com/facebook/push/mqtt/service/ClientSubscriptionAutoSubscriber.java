/*
 * Gathers the topics of all topic providers into one list and gives it to the push service
 * manager. init does this once; after a provider's topics change, updateSubscriptions has to be
 * called again. The instance is a process-wide singleton created lazily through the injector's
 * singleton scope.
 */
package com.facebook.push.mqtt.service;

import com.facebook.common.init.INeedInit;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;
import com.facebook.mqtt.messages.SubscribeTopic;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the push channel subscribed to the topics that the topic providers give.
 */
@Singleton
public class ClientSubscriptionAutoSubscriber implements INeedInit {
  private static volatile ClientSubscriptionAutoSubscriber instance;

  private final Set<IProvideSubscribeTopics> topicProviders;
  private final MqttPushServiceManager pushServiceManager;

  @Inject
  public ClientSubscriptionAutoSubscriber(
      Set<IProvideSubscribeTopics> topicProviders, MqttPushServiceManager pushServiceManager) {
    this.topicProviders = topicProviders;
    this.pushServiceManager = pushServiceManager;
  }

  @Override
  public final void init() {
    updateSubscriptions();
  }

  /** Collects every provider's topics now and hands them to the channel. */
  public final void updateSubscriptions() {
    // The LinkedHashSet removes a topic named by several providers and keeps first-seen order. For
    // example, providers giving {a, b} and {b, c} yield [a, b, c].
    Set<SubscribeTopic> topics = new LinkedHashSet<SubscribeTopic>();
    for (IProvideSubscribeTopics provider : topicProviders) {
      // Only the topics are used; each topic's persistence value is dropped here.
      topics.addAll(provider.getSubscribeTopics().keySet());
    }
    // The whole merged list is handed over on every call, not just the changes.
    pushServiceManager.setSubscribeTopics(new ArrayList<SubscribeTopic>(topics));
  }

  private static ClientSubscriptionAutoSubscriber createInstance(InjectorLike injector) {
    return new ClientSubscriptionAutoSubscriber(
        STATICDI_MULTIBIND_PROVIDER$IProvideSubscribeTopics.getSet(injector),
        MqttPushServiceManager.getInstance(injector));
  }

  /**
   * With a null injector and no instance yet, this returns null.
   */
  public static ClientSubscriptionAutoSubscriber getInstance(@Nullable InjectorLike injector) {
    // Double-checked locking on a volatile field: the unlocked read is the fast path, and the
    // second check under the lock stops two threads from each creating an instance.
    if (instance == null) {
      synchronized (ClientSubscriptionAutoSubscriber.class) {
        if (instance == null && injector != null) {
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScope = scopeSet.enter();
          try {
            // Creation runs inside the singleton scope so that dependencies built here get
            // singleton lifetime too.
            InjectorThreadStack stack = injector.getInstance(SingletonScope.class).enterScope();
            try {
              instance = createInstance(injector.getScopeAwareInjector());
            } finally {
              // The finally blocks leave the scopes even if creation throws; instance then stays
              // null, and the next call tries again.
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
