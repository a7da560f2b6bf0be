/*
 * Tally of one test run, with a success count and a failure count.
 */
package app.testing

data class TestResult(val successCount: Int, val failCount: Int)
