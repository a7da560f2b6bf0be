/*
 * Debug tools bound to a service. It shows a typed hex message next to the serial parameter's
 * encoding of it, and runs a once-per-second online check that counts successes and failures.
 * startCommandTest resets the counts, replaces any running loop and starts a timestamped log file
 * in Documents. stopCommandTest cancels the loop and appends a summary to the file the last start
 * named. Observers read the counts through getStatsData.
 */
package app.testing

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.connection.ServiceBinder
import app.util.ByteUtils
import app.util.FileUtils
import app.util.ViewModelFactory
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Calendar
import kotlin.math.max

class DebugRepository private constructor(context: Context) : ServiceBinder(context) {

    companion object : ViewModelFactory<DebugRepository>() {
        /**
         * The constructor is private, so instances come only from this factory, built on the
         * Application context.
         */
        override fun createInstance(application: Application): DebugRepository {
            return DebugRepository(application)
        }
    }

    private var job: Job? = null
    private var stats = TestResult(0, 0)
    private val mutableStats = MutableLiveData<TestResult>()
    private val statsLiveData: LiveData<TestResult> = mutableStats
    private var logFileName = ""

    fun sendMessage(message: String): MutableLiveData<Pair<String, String?>> {
        // Hex string (spaces ignored) split into byte pairs; a trailing single digit is dropped
        return message.replace(" ", "")
            .windowed(2, 2)
            .mapNotNull { it.toIntOrNull(16)?.toByte() }
            .let { bytes ->
                MutableLiveData<Pair<String, String?>>().also { liveData ->
                    liveData.value = Pair(ByteUtils.bytesToHexString(bytes), null)
                    // The first value, with null, is set at once; the encoded hex follows from a
                    // background coroutine and stays null if there is no serial parameter or it
                    // returns null. A pair like "zz" fails toIntOrNull and is skipped.
                    GlobalScope.launch {
                        liveData.postValue(
                            Pair(
                                ByteUtils.bytesToHexString(bytes),
                                getSerialParameter()
                                    ?.encodeBytes(bytes)
                                    ?.let { ByteUtils.bytesToHexString(it) }
                            )
                        )
                    }
                }
            }
    }

    fun startCommandTest() {
        stats = TestResult(0, 0)
        // Posting the reset lets observers see zeros before the loop's first result.
        mutableStats.postValue(stats)
        // Any earlier loop is cancelled first, since every loop writes the shared stats field.
        job?.cancel()
        job = GlobalScope.launch {
            logFileName = "test_" + formatNow() + ".txt"
            FileUtils.saveToDocuments("Test started at: " + formatNow() + "\n", logFileName, false)
            while (isActive) {
                // For example, if a check takes 300 ms the loop waits 700 ms; if it takes 1500 ms,
                // max makes the wait zero.
                val now = System.currentTimeMillis()
                // A missing service or handler counts as a failure, because null is not equal to
                // true.
                if (getService()?.handler?.isOnline() == true) {
                    stats = stats.copy(successCount = stats.successCount + 1)
                } else {
                    stats = stats.copy(failCount = stats.failCount + 1)
                    // Only failures get a timestamped log line; successes are only counted.
                    FileUtils.saveToDocuments("Test failed at: " + formatNow() + "\n", logFileName, true)
                }
                mutableStats.postValue(stats)
                // Wait out the rest of the one-second interval
                delay(max(0L, 1000 - (System.currentTimeMillis() - now)))
            }
        }
    }

    fun stopCommandTest() {
        job?.cancel()
        // The summary is appended from a new coroutine, using the counts held at that moment.
        GlobalScope.launch {
            FileUtils.saveToDocuments(
                "Test with ${stats.successCount} successful and ${stats.failCount} failed requests." +
                    " Ended at: ${formatNow()}",
                logFileName,
                true
            )
        }
    }

    fun getStatsData(): LiveData<TestResult> = statsLiveData

    private fun formatNow(): String =
        DateFormat.getDateTimeInstance().format(Calendar.getInstance().time)
}
