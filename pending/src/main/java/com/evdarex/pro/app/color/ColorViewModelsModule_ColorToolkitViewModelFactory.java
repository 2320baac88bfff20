package com.evdarex.pro.app.color;

import unnamed.fb;
import unnamed.jr;
import unnamed.lr;
import unnamed.qf0;

/**
 * A {@link ColorViewModelsModule} provider factory for {@link ColorToolkitViewModel}
 */
public final class ColorViewModelsModule_ColorToolkitViewModelFactory implements jr<ColorToolkitViewModel> {
    public final ColorViewModelsModule module;
    public final qf0<fb> activityProvider;

    /**
     * Holds the provider rather than an activity, so each get() asks it for the activity at the
     * moment the view model is built.
     */
    public ColorViewModelsModule_ColorToolkitViewModelFactory(final ColorViewModelsModule module, final qf0<fb> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public ColorToolkitViewModel get() {
        return ColorToolkitViewModel(module, activityProvider.get());
    }

    /**
     * Static so a caller with a module and an activity can build the view model without a factory.
     * The module's result goes through lr.checkNotNullFromProvides and is then cast.
     */
    public static ColorToolkitViewModel ColorToolkitViewModel(final ColorViewModelsModule module, final fb activity) {
        return (ColorToolkitViewModel) lr.checkNotNullFromProvides(module.ColorToolkitViewModel(activity));
    }

    public static ColorViewModelsModule_ColorToolkitViewModelFactory create(final ColorViewModelsModule module, final qf0<fb> activityProvider) {
        return new ColorViewModelsModule_ColorToolkitViewModelFactory(module, activityProvider);
    }
}
