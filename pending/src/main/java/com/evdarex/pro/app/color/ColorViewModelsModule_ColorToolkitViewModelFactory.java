package com.evdarex.pro.app.color;

import androidx.activity.ComponentActivity;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


/**
 * A {@link ColorViewModelsModule} provider factory for {@link ColorToolkitViewModel}
 */
public final class ColorViewModelsModule_ColorToolkitViewModelFactory implements Factory<ColorToolkitViewModel> {
    public final ColorViewModelsModule module;
    public final Provider<ComponentActivity> activityProvider;

    /**
     * Holds the provider rather than an activity, so each get() asks it for the activity at the
     * moment the view model is built.
     */
    public ColorViewModelsModule_ColorToolkitViewModelFactory(final ColorViewModelsModule module, final Provider<ComponentActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ColorToolkitViewModel get() {
        return ColorToolkitViewModel(module, activityProvider.get());
    }

    /**
     * Static so a caller with a module and an activity can build the view model without a factory.
     * The module's result goes through Preconditions.checkNotNullFromProvides and is then cast.
     */
    public static ColorToolkitViewModel ColorToolkitViewModel(final ColorViewModelsModule module, final ComponentActivity activity) {
        return (ColorToolkitViewModel) Preconditions.checkNotNullFromProvides(module.ColorToolkitViewModel(activity));
    }

    public static ColorViewModelsModule_ColorToolkitViewModelFactory create(final ColorViewModelsModule module, final Provider<ComponentActivity> activityProvider) {
        return new ColorViewModelsModule_ColorToolkitViewModelFactory(module, activityProvider);
    }
}
