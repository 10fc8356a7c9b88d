/*
 * Picks the URI to load for a FetchImageParams. This is normally the requested URI. When smaller
 * images are allowed and the ResourceManager asks to conserve resources, it is instead the nearest
 * smaller distinct URI from the params' MultiSizeImageUris. The chooser itself is a singleton,
 * created on first request through the injector inside the singleton scope.
 */
package com.facebook.ui.images.fetch;

import android.net.Uri;

import com.facebook.device.resourcemonitor.ResourceManager;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.InjectorThreadStack;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.SingletonScope;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MultiSizeImageUrisChooser
{
  private static volatile MultiSizeImageUrisChooser instance;
  private final ResourceManager resourceManager;
  
  @Inject
  public MultiSizeImageUrisChooser(ResourceManager resourceManager)
  {
    this.resourceManager = resourceManager;
  }
  
  public static MultiSizeImageUrisChooser getInstance(@Nullable InjectorLike injector)
  {
    // Double-checked: the volatile field is read without the lock and checked again under it, so
    // the instance is built only once; a null injector before creation returns null.
    if (instance == null) {
      synchronized (MultiSizeImageUrisChooser.class)
      {
        if ((instance == null) && (injector != null))
        {
          // Created once inside the singleton scope; the previous scopes are restored afterwards.
          ScopeSet scopeSet = ScopeSet.get();
          byte previousScopes = scopeSet.enter();
          try
          {
            InjectorThreadStack threadStack = injector.getScope(SingletonScope.class).enterScope();
            try
            {
              instance = createInstance(injector.getApplicationInjector());
            }
            finally
            {
              SingletonScope.exitScope(threadStack);
            }
          }
          finally
          {
            scopeSet.restore(previousScopes);
          }
        }
      }
    }
    return instance;
  }
  
  private static MultiSizeImageUrisChooser createInstance(InjectorLike injector)
  {
    return new MultiSizeImageUrisChooser(ResourceManager.getInstance(injector));
  }
  
  public final Uri chooseUri(FetchImageParams params)
  {
    Uri uri = params.getUri();
    // Falls back to the nearest smaller size when allowed and the resource manager asks for it.
    if ((params.isSmallerImageAllowed()) && (resourceManager.shouldConserveResources()))
    {
      // Uses getMultiSizeImageUris() directly, so this branch needs a multi-size set; a URI
      // missing from that set gives an empty list, and the requested URI is kept.
      List<Uri> smallerUris = params.getMultiSizeImageUris().getSmallerUris(params.getUri());
      if (!smallerUris.isEmpty()) {
        // Index 0 is the nearest smaller size, because getSmallerUris lists sizes in descending
        // order; with sizes 100, 200 and 400 and a request for 400, the 200 URI is picked.
        uri = smallerUris.get(0);
      }
    }
    return uri;
  }
}
