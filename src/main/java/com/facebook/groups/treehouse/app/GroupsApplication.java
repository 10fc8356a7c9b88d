/*
 * Application that owns the app's dependency injector. onCreate builds it and getFbInjector hands
 * it out, so a call to getFbInjector before onCreate has run returns null. The injector combines
 * every library module class GeneratedModuleLists lists under the empty key with one
 * GroupsAppConfigModule that carries the app type.
 */
package com.facebook.groups.treehouse.app;

import android.app.Application;

import com.facebook.common.build.SignatureType;
import com.facebook.common.init.AppInitializer;
import com.facebook.config.application.FbAppType;
import com.facebook.config.application.IntendedAudience;
import com.facebook.config.application.Product;
import com.facebook.inject.FbInjector;
import com.facebook.inject.FbInjectorImpl;
import com.facebook.inject.FbInjectorProvider;
import com.facebook.inject.LibraryModule;
import com.facebook.inject.Module;

import java.util.Collections;
import java.util.List;

import valrano.GeneratedModuleLists;

/**
 * The groups app's Application: builds the injector from the modules listed for the main
 * process, with the app's own config module, and hands it to FbInjector.get(Context); then it
 * starts the app's initializers.
 */
public class GroupsApplication extends Application implements FbInjectorProvider {
  private FbInjector injector;

  @Override
  public void onCreate() {
    super.onCreate();
    FbAppType appType = new FbAppType("groups", Product.GROUPS, IntendedAudience.PUBLIC, SignatureType.PROD, null);
    List<Class<? extends LibraryModule>> libraryModules = new GeneratedModuleLists().getModuleClasses("");
    List<Module> modules = Collections.<Module>singletonList(new GroupsAppConfigModule(appType));
    this.injector = new FbInjectorImpl(this, modules, libraryModules);
    // Runs after the injector field is set, so initializers that reach the injector through
    // getFbInjector find it.
    AppInitializer.getInstance(this.injector).run();
  }

  @Override
  public FbInjector getFbInjector() {
    return this.injector;
  }
}
