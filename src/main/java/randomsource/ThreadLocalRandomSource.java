package randomsource;

import intrinsics.NullChecks;

import platformrandom.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Random source backed by the calling thread's {@link ThreadLocalRandom}.
 */
public final class ThreadLocalRandomSource extends RandomProvider {
    @Override
    public Random getRandom() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        NullChecks.checkValueNotNull(random, "current()");
        return random;
    }
}
