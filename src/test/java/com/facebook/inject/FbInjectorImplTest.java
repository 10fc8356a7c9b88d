package com.facebook.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.common.build.IsInternalBuild;
import com.facebook.common.build.SignatureType;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.config.application.AppFbAppTypeModule;
import com.facebook.config.application.FbAppType;
import com.facebook.config.application.FbAppTypeModule;
import com.facebook.config.application.IntendedAudience;
import com.facebook.config.application.Product;
import com.facebook.config.application.ProductMethodAutoProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;
import javax.inject.Singleton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The injector's rules, through the first commit's modules and auto providers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FbInjectorImplTest.TestApplication.class)
public class FbInjectorImplTest {
  private static final FbAppType APP_TYPE =
      new FbAppType("groups", Product.GROUPS, IntendedAudience.PUBLIC, SignatureType.PROD, null);

  /** An Application that hands out an injector, as the app's own one does. */
  public static class TestApplication extends Application implements FbInjectorProvider {
    public FbInjector injector;

    @Override
    public FbInjector getFbInjector() {
      return injector;
    }
  }

  /** A Context with its own property bag, as the app's activities have. */
  private static class BagContext extends ContextWrapper implements PropertyBag {
    private final Map<Object, Object> properties = new HashMap<Object, Object>();

    BagContext(Context base) {
      super(base);
    }

    @Override
    public Object getProperty(Object key) {
      return properties.get(key);
    }

    @Override
    public void setProperty(Object key, Object value) {
      properties.put(key, value);
    }
  }

  /** Counts what its providers make, so tests can tell a kept instance from a new one. */
  private static class CountingModule extends AbstractPrivateModule {
    final List<Object> made = new ArrayList<Object>();

    private <T> Provider<T> counting(final Class<T> type) {
      return new Provider<T>() {
        @Override
        public T get() {
          try {
            T value = type.newInstance();
            made.add(value);
            return value;
          } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
          }
        }
      };
    }

    @Override
    protected void configure() {
      bind(StringBuilder.class).toProvider(counting(StringBuilder.class)).in(Singleton.class);
      bind(ArrayList.class).toProvider(counting(ArrayList.class)).in(ContextScoped.class);
      bind(Object.class).toProvider(counting(Object.class));
    }
  }

  private static FbInjector newInjector(Module... modules) {
    List<Class<? extends LibraryModule>> libraryModules = Collections.<Class<? extends LibraryModule>>singletonList(FbAppTypeModule.class);
    return new FbInjectorImpl(RuntimeEnvironment.getApplication(), Arrays.asList(modules), libraryModules);
  }

  @Test
  public void libraryModuleDerivesFromTheAppTypeTheAppBinds() {
    FbInjector injector = newInjector(new AppFbAppTypeModule(APP_TYPE));

    assertSame(Product.GROUPS, ProductMethodAutoProvider.getInstance(injector));
    assertSame(IntendedAudience.PUBLIC, injector.getInstance(IntendedAudience.class));
    assertFalse(injector.getAnnotatedInstance(Boolean.class, IsInternalBuild.class));
  }

  @Test
  public void whatNothingBindsFailsWithProvisioningException() {
    FbInjector injector = newInjector();
    try {
      injector.getInstance(Product.class);
      fail("FbAppType is bound by no module");
    } catch (ProvisioningException expected) {
    }
    assertFalse(injector.hasBinding(com.google.inject.Key.get(FbAppType.class)));
  }

  @Test
  public void singletonsAreKeptAndUnscopedBindingsAreMadeAnew() {
    CountingModule module = new CountingModule();
    FbInjector injector = newInjector(module);

    Object singleton = injector.getInstance(StringBuilder.class);
    assertSame(singleton, injector.getProvider(StringBuilder.class).get());
    assertNotSame(injector.getInstance(Object.class), injector.getInstance(Object.class));
    assertEquals(3, module.made.size());
  }

  @Test
  public void contextScopedInstancesAreKeptPerContext() {
    CountingModule module = new CountingModule();
    TestApplication application = (TestApplication) RuntimeEnvironment.getApplication();
    application.injector = newInjector(module);
    BagContext first = new BagContext(application);
    BagContext second = new BagContext(application);

    Object inFirst = FbInjector.get(first).getInstance(ArrayList.class);
    assertSame(inFirst, FbInjector.get(first).getInstance(ArrayList.class));
    assertNotSame(inFirst, FbInjector.get(second).getInstance(ArrayList.class));
    assertSame(first, FbInjector.get(first).getInstance(Context.class));
    assertSame(application, FbInjector.get(application).getInstance(Context.class));
  }

  @Test
  public void contextsWithoutABagShareOneContextScopedInstance() {
    TestApplication application = (TestApplication) RuntimeEnvironment.getApplication();
    application.injector = newInjector(new CountingModule());

    assertSame(FbInjector.get(new ContextWrapper(application)).getInstance(ArrayList.class),
        FbInjector.get(application).getInstance(ArrayList.class));
  }

  @Test
  public void lazyAsksItsProviderOnceAndOnlyWhenNeeded() {
    CountingModule module = new CountingModule();
    FbInjector injector = newInjector(module);

    Lazy<Object> lazy = injector.getLazy(Object.class);
    assertEquals(0, module.made.size());
    Object value = lazy.get();
    assertSame(value, lazy.get());
    assertEquals(1, module.made.size());
  }
}
