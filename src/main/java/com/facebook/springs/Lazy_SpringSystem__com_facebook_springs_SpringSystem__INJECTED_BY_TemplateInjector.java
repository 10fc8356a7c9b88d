/*
 * Defers creating a SpringSystem until get() is first called, then caches it. The constructor
 * records the thread's scope-aware injector and scope mask, and the first get() replays both
 * around SpringSystem.getInstance, then clears the injector to mark the work done.
 */
package com.facebook.springs;

import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ScopeAwareInjector;
import com.facebook.inject.ScopeSet;
import com.facebook.inject.ScopeUnawareInjector;

import javax.annotation.Nullable;

public class Lazy_SpringSystem__com_facebook_springs_SpringSystem__INJECTED_BY_TemplateInjector implements Lazy
{
	private SpringSystem springSystem;
	private final InjectorLike injector;
	private final byte scope;
	@Nullable
	private volatile ScopeAwareInjector scopeAwareInjector;
	
	@Override
	public final java.lang.Object get()
    {
        return getSpringSystem();
    }
	
 	private SpringSystem getSpringSystem()
	{ 
		// A null injector here means the value is already cached, so later calls skip the lock.
		if (scopeAwareInjector != null) 
		{
			synchronized (this) 
			{ 
				if (scopeAwareInjector != null) 
				{
					ScopeUnawareInjector _uj = injector.getInjectorThreadStack().getScopeUnawareInjector();
					ScopeAwareInjector _j = scopeAwareInjector;
					ScopeSet _set = ScopeSet.get();
					// Enters the scope mask captured at construction, and _s holds the prior one
					// for the finally.
					byte _s = _set.enter(scope);
					Object _token = _j.enterScope();			
					try 
					{	
						springSystem = SpringSystem.getInstance(_uj);
						// Cleared only after getInstance returns, so if it throws, the next get()
						// tries again.
						scopeAwareInjector = null;
					}  
					finally 
					{
						_j.exitScope(_token);
						_set.exit(_s);
					}
				}
			}
		}
		
		return springSystem; 
	}
	
	public Lazy_SpringSystem__com_facebook_springs_SpringSystem__INJECTED_BY_TemplateInjector(InjectorLike injector)
	{ 
		this.injector = injector;
		scopeAwareInjector = injector.getInjectorThreadStack().getScopeAwareInjector();
		scope = com.facebook.inject.ScopeSet.get().getMask();
		
	}
}
