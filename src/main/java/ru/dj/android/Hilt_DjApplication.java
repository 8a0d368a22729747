package ru.dj.android;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import ru.dj.android.data.offline.OfflineDownloadWorker;
import unnamed.SingletonComponent;

/**
 * DjApplication's base as Hilt's Gradle plugin makes it: holds the application's component
 * (SingletonComponent, created on first use) and injects DjApplication's fields before its
 * onCreate runs.
 */
public abstract class Hilt_DjApplication extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> {
        SingletonComponent component = new SingletonComponent(new ApplicationContextModule(Hilt_DjApplication.this));
        // The download work is made by WorkManager, not by the graph; it reaches its repository here.
        OfflineDownloadWorker.setRepositoryProvider(component.provider19);
        return component;
    });

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!this.injected) {
            this.injected = true;
            ((SingletonComponent) generatedComponent()).injectDjApplication(UnsafeCasts.<DjApplication>unsafeCast(this));
        }
    }
}
