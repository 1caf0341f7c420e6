/*
 * Registers the app's Glide module and turns off Glide's manifest scanning for modules by
 * returning false.
 */
package com.cyrovan.mmk;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

@GlideModule
public final class MyAppGlideModule extends AppGlideModule {
      @Override
      public boolean isManifestParsingEnabled() {
          return false;
    }
}
