package app.format;

import app.core.AppConfig;
import app.core.CoreFactory;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the application-wide {@link AppConfig} singleton.
 */
@dagger.Module
public final class CoreModule
{
	/**
	 * Singleton scope runs CoreFactory.create once per component, so every injection shares one
	 * AppConfig.
	 */
	@Provides
	@Singleton
	@NotNull
	public final AppConfig provideCore()
	{
		return CoreFactory.create();
	}
}
