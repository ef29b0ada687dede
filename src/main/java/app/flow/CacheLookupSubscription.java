/*
 * Serves as the pipe returned by CacheWrapperImpl.wrap. A hit goes straight to the handler held in
 * handlerRef. A miss runs the fallback pipe, whose results reach that same handler through the
 * recorder CacheWrapperImpl attached. The holder is shared with that recorder, so replacing the
 * handler here changes where both paths deliver.
 */
package app.flow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import app.binding.Consumer;
import app.binding.Pipe;
import app.binding.Subscribable;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers the cached result stored under the cache key, or passes the
 * request on to the fallback pipe when nothing is cached.
 */
public final class CacheLookupSubscription implements Pipe {
	/**
	 * Shared holder for the single downstream consumer; addConsumer overwrites it.
	 */
	public final Ref.ObjectRef handlerRef;
	public final CacheWrapperImpl owner;
	public final String cacheKey;
	public final Pipe fallback;

	public CacheLookupSubscription(final Ref.ObjectRef handlerRef, final CacheWrapperImpl owner, final String cacheKey, final Pipe fallback) {
		this.handlerRef = handlerRef;
		this.owner = owner;
		this.cacheKey = cacheKey;
		this.fallback = fallback;
	}

	@Override
	public void accept(final Object given) {
		final AttributeStore cache = owner.currentCache();
		Object attribute = null;
		if (cache != null) {
			HashMap<String, Object> attributes = cache.attributes;
			if (attributes != null) {
				attribute = attributes.get(cacheKey);
			}
		}
		// An absent key, or no store registered yet, counts as a miss and runs the fallback.
		if (attribute != null) {
			((Consumer)handlerRef.element).accept(attribute);
		} else {
			fallback.accept(given);
		}
	}

	/**
	 * Each call replaces the previous consumer, so only the last one added receives results.
	 */
	@NotNull
	@Override
	public Pipe addConsumer(@NotNull final Consumer result) {
		Intrinsics.checkNotNullParameter(result, "result");
		handlerRef.element = result;
		return this;
	}

	@Override
	public Subscribable subscribe(final Consumer consumer) {
		this.addConsumer(consumer);
		return this;
	}

}
