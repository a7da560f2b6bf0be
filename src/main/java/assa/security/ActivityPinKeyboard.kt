package assa.security

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.R
import assa.ux.PinKeyboard

/**
 * Full-screen PIN keyboard. Shows the text of the extra "message" above the keys; OK finishes with
 * RESULT_OK and the entered digits as the integer list "PIN_RESULT". Leaving it gives RESULT_CANCELED.
 */
class ActivityPinKeyboard : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_keyboard)
        val message = intent.getStringExtra("message")
        findViewById<TextView>(R.id.message).apply {
            text = message
            visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        val keyboard = findViewById<PinKeyboard>(R.id.pin_keyboard)
        keyboard.setOkListener { onPinEntered(keyboard.pin) }
    }

    private fun onPinEntered(pin: String) {
        val digits = ArrayList<Int>(pin.length)
        pin.forEach { digits.add(it - '0') }
        setResult(Activity.RESULT_OK, Intent().putIntegerArrayListExtra("PIN_RESULT", digits))
        finish()
    }
}
