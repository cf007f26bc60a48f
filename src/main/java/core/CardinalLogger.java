/*
 * Singleton logger that delegates to BaseLogger but, on every call, advances two static counters
 * held modulo 128 and, depending on their parity, may end the call with a NullPointerException or
 * an ArithmeticException. The bitwise expressions reduce to plain additions; for example,
 * ((a|b)<<1) - (a^b) equals a+b. The logging methods set registryEntry and loggerName before
 * delegating, and do so only when loggingEnabled is set. Callers must go through getInstance.
 */
package core;

import com.solretix.a.setShadowLayer;

public class CardinalLogger extends BaseLogger {
    // Both counters are remixed on every call; some results end the call with an exception.
    private static int sequence = 1;
    private static int sequence2 = 0;
    /**
     * Volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile CardinalLogger instance;

    public static CardinalLogger getInstance() {
        if (instance == null) {
            synchronized (CardinalLogger.class) {
                if (instance == null) {
                    instance = new CardinalLogger();
                }
            }
        }
        return instance;
    }

    /**
     * Throws if the singleton already exists, so at most one instance is constructed.
     */
    private CardinalLogger() {
        if (instance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance.");
        }
        initialize(true);
    }

    @Override // core.BaseLogger
    public final LogTarget getTarget() {
        // This equals sequence2 + 17. From the initial 0 it is 17, which is odd, so the target is
        // returned and sequence2 becomes 17 + 17 = 34. An even value makes throw null raise
        // NullPointerException after the super call.
        int mixed = ((sequence2 | 0x11) << 1) - (sequence2 ^ 0x11);
        sequence = mixed % 128;
        if (mixed % 2 != 0) {
            LogTarget target = super.getTarget();
            int common = sequence & 0x11;
            sequence2 = (((sequence | 0x11) & ~common) - ~(common << 1) - 1) % 128;
            return target;
        }
        super.getTarget();
        throw null;
    }

    @Override // core.BaseLogger
    public final void log(String first, String second, String third) {
        int base = sequence2;
        // Sets sequence to sequence2 + 49, mod 128.
        sequence = (base + 50 - 1) % 128;
        if (BaseLogger.loggingEnabled) {
            int shared = base & 0x4b;
            // These steps reduce to sequence = sequence2 + 75 and then sequence2 = sequence + 59,
            // both mod 128; the second result is overwritten below.
            sequence = (((base ^ 0x4b | shared) << 1) - ~-((base | 0x4b) & ~shared) - 1) % 128;
            LoggerRegistry.load();
            BaseLogger.registryEntry = LoggerRegistry.lookup(setShadowLayer.asBinder);
            BaseLogger.loggerName = "CardinalLoggerV1";
            super.log(first, second, third);
            int updated = sequence;
            sequence2 = (((updated | 0x3b) << 1) - ~-(updated & ~0x3b | ~updated & 0x3b) - 1) % 128;
        }
        int current = sequence;
        int common = current & 0x4b;
        // Equals sequence + 75, so the call returns normally only when sequence is odd.
        int mixed = ((current ^ 0x4b | common) << 1) - ((current | 0x4b) & ~common);
        sequence2 = mixed % 128;
        if (mixed % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override // core.BaseLogger
    public final void report(String first, String second, String third) {
        int base = sequence2;
        int shifted = base + 62;
        // shifted | 0xffffffff is -1, so this is sequence2 + 61.
        sequence = ((shifted & ~0) + (shifted | 0xffffffff)) % 128;
        if (BaseLogger.loggingEnabled) {
            base += 16;
            sequence = (base - 1) % 128;
            LoggerRegistry.load();
            BaseLogger.registryEntry = LoggerRegistry.lookup(setShadowLayer.asBinder);
            BaseLogger.loggerName = "CardinalLoggerV1";
            super.report(first, second, third);
            sequence2 = (sequence + 107) % 128;
        }
        int current = sequence;
        int common = current & 9;
        int merged = -(-(current ^ 9 | common));
        // Reduces to sequence + 9, so an even sequence ends the call with NullPointerException.
        int mixed = (common ^ merged) + ((merged & common) << 1);
        sequence2 = mixed % 128;
        if (mixed % 2 != 0) {
            throw null;
        }
    }

    @Override // core.BaseLogger
    public final void print(String text) {
        int current = sequence;
        // Computes sequence + 87; when that sum is odd, the exception is thrown only after
        // super.print has run.
        int mixed = (current ^ 0x57) + ((current & 0x57) << 1);
        sequence2 = mixed % 128;
        boolean fail = mixed % 2 != 0;
        super.print(text);
        if (fail) {
            throw new ArithmeticException("/ by zero");
        }
        int updated = sequence;
        int common = updated & 0xb;
        // Computes sequence + 11, from the same sequence value as the first check.
        int mixedAgain = ((updated | 0xb) & ~common) - ~(common << 1) - 1;
        sequence2 = mixedAgain % 128;
        if (mixedAgain % 2 != 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    @Override // core.BaseLogger
    public final void flush() {
        int current = sequence2;
        // Computes sequence2 + 123; an odd sequence2 makes the sum even, which throws after
        // super.flush has run.
        int mixed = (current ^ 0x7b) + ((current & 0x7b) << 1);
        sequence = mixed % 128;
        boolean fail = mixed % 2 == 0;
        super.flush();
        if (fail) {
            throw new ArithmeticException("/ by zero");
        }
        int next = sequence2 + 88 - 1;
        sequence = next % 128;
        if (next % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }

    public final void logMessage(String first, String second) {
        int current = sequence;
        int flipped = current & ~0x35 | ~current & 0x35;
        int carry = -(-((current & 0x35) << 1));
        // Reduces to sequence + 53.
        sequence2 = ((flipped & carry) + (flipped | carry)) % 128;
        if (BaseLogger.loggingEnabled) {
            current += 57;
            int step = current - 1;
            // Works out to the original sequence + 55; an odd result logs first and then throws.
            int mixed = (step & ~0) + (step | 0xffffffff);
            sequence2 = mixed % 128;
            if (mixed % 2 != 0) {
                LoggerRegistry.load();
                BaseLogger.registryEntry = LoggerRegistry.lookup(setShadowLayer.asBinder);
                BaseLogger.loggerName = "CardinalLoggerV1";
                // The third argument passed on is null.
                super.log(first, second, null);
                throw new ArithmeticException("/ by zero");
            } else {
                LoggerRegistry.load();
                BaseLogger.registryEntry = LoggerRegistry.lookup(setShadowLayer.asBinder);
                BaseLogger.loggerName = "CardinalLoggerV1";
                super.log(first, second, null);
            }
        }
        int base = sequence2;
        int flippedAgain = base & ~0x2f | ~base & 0x2f;
        int carryAgain = -(-((base & 0x2f) << 1));
        // Reduces to sequence2 + 47, so an odd sequence2 ends the call with ArithmeticException.
        int result = ((flippedAgain | carryAgain) << 1) - (carryAgain ^ flippedAgain);
        sequence = result % 128;
        if (result % 2 == 0) {
            throw new ArithmeticException("/ by zero");
        }
    }
}
