/*
 * A single lookup keyed by process name, so each process can be given its own list of modules.
 */
package com.facebook.inject.autorequire;

import com.facebook.inject.LibraryModule;

import java.util.List;

/**
 * Names the library modules that the injector of a process is built from.
 */
public interface ModuleListContainer
{
  List<Class<? extends LibraryModule>> getModuleClasses(String processName);
}
