package com.facebook.http.executors.qebased;

import com.facebook.http.engine.HttpRequestExecutor;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;

/**
 * Both provider paths return the disabled Liger executor, so every call throws
 * UnsupportedOperationException.
 */
public final class HttpRequestExecutor_LigerExecutorMethodAutoProvider extends AbstractProvider<HttpRequestExecutor> {
  @Override
  public final HttpRequestExecutor get() {
    return provideRequestExecutor();
  }
  private static HttpRequestExecutor provideRequestExecutor() {
    return QeBasedHttpRequestModule.provideDisabledLigerExecutor();
  }
  private static HttpRequestExecutor provideLigerRequestExecutor() {
    return QeBasedHttpRequestModule.provideDisabledLigerExecutor();
  }

  /**
   * Access the binding.
   * @return         The runtime bound instance.
   */
  public static HttpRequestExecutor getLigerRequestExecutor() {
    return provideLigerRequestExecutor();
  }
  /**
   * Access the binding as a lazy instance.
   * @param injector The service injector to create the object from.
   * @return         The lazy reference to the runtime bound instance.
   */
  public static Lazy<HttpRequestExecutor> getLazyLigerExecutor(InjectorLike injector) {
    return new Lazy_HttpRequestExecutor_LigerExecutorMethodAutoProvider__com_facebook_http_engine_HttpRequestExecutor__com_facebook_http_executors_liger_annotations_LigerExecutor__INJECTED_BY_TemplateInjector(injector);
  }
}
