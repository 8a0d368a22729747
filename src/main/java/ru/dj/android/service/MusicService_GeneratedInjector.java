package ru.dj.android.service;

/**
 * Hilt's entry point for MusicService: the service component (built by the application's
 * SingletonComponent through serviceComponentBuilder) sets MusicService's @Inject fields.
 */
public interface MusicService_GeneratedInjector {
    void injectMusicService(MusicService musicService);
}
