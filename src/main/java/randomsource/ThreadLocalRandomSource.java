/*
 * Supplies the Random behind Kotlin's AbstractPlatformRandom, fetched anew on each getImpl call.
 */
package randomsource;

import kotlin.jvm.internal.Intrinsics;

import kotlin.random.AbstractPlatformRandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random source backed by the calling thread's {@link ThreadLocalRandom}.
 */
public final class ThreadLocalRandomSource extends AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        // Each call returns the calling thread's instance, which must not be handed to other
        // threads.
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current()");
        return random;
    }
}
