package app.format;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import dagger.Provides;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the application-wide {@link CoroutineDispatcher} singleton.
 */
@dagger.Module
public final class CoreModule
{
	/**
	 * Singleton scope takes Dispatchers.getDefault once per component, so every injection shares one
	 * CoroutineDispatcher.
	 */
	@Provides
	@Singleton
	@NotNull
	public final CoroutineDispatcher provideCore()
	{
		return Dispatchers.getDefault();
	}
}
