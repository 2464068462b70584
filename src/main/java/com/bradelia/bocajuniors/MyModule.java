/*
 * Guice module whose configure adds no bindings of its own.
 */
package com.bradelia.bocajuniors;

import roboguice.config.AbstractAndroidModule;

public class MyModule extends AbstractAndroidModule {
       @Override
       protected void configure() {
      }
}
