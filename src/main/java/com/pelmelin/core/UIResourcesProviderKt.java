/*
 * Keeps one static StaticProvidableUIResources, built from a ProviderFactory, and
 * getLocalUIResources returns that same shared instance on every call.
 */
package com.pelmelin.core;

import camera.capture.ProviderFactory;

import resources.ProvidableUIResources;
import resources.StaticProvidableUIResources;

import androidx.annotation.Keep;

import org.jetbrains.annotations.NotNull;

public final class UIResourcesProviderKt {

    /**
     * Built once when the class loads; every caller shares this instance.
     */
    public static final StaticProvidableUIResources uiResources = new StaticProvidableUIResources(new ProviderFactory(8));

    @Keep
    @NotNull
    public static ProvidableUIResources getLocalUIResources() {
        return uiResources;
    }
}
