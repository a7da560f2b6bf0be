/*
 * Holds an immutable pair of success and failure counts with value equality, so two results with
 * equal counts compare equal.
 */
package app.testing;

public final class TestResult {
    private final int successCount;
    private final int failCount;

    public TestResult(final int value, final int value2) {
        successCount = value;
        failCount = value2;
    }

    /**
     * Builds a new result from the arguments alone; this instance's counts are not used.
     */
    public final TestResult copy(final int successCount, final int failCount) {
        return new TestResult(successCount, failCount);
    }

    public final int getFailCount() {
        return failCount;
    }

    public final int getSuccessCount() {
        return successCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof TestResult))
            return false;
        final TestResult typed = (TestResult)other;
        if (successCount != typed.successCount)
            return false;
        if (failCount != typed.failCount)
            return false;
        return true;
    }
    @Override
    public int hashCode() {
        // Combines both counts, e.g. 2 successes and 3 failures give 2*31+3 = 65.
        return successCount * 31 + failCount;
    }
    @Override
    public String toString() {
        return "TestResult(successCount=" + successCount + ", failCount=" + failCount + ")";
    }
}
