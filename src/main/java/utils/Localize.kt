package utils

import android.content.Context
import com.almefen.screen.lock.voicescreenlock.lockscreen.voicelock.R

/** The text of a security question code, QUESTION_ONE to QUESTION_TWELVE; "" for any other code. */
fun localize(context: Context, code: String?): String = when (code) {
    "QUESTION_ONE" -> context.getString(R.string.security_question_1)
    "QUESTION_TWO" -> context.getString(R.string.security_question_2)
    "QUESTION_THREE" -> context.getString(R.string.security_question_3)
    "QUESTION_FOUR" -> context.getString(R.string.security_question_4)
    "QUESTION_FIVE" -> context.getString(R.string.security_question_5)
    "QUESTION_SIX" -> context.getString(R.string.security_question_6)
    "QUESTION_SEVEN" -> context.getString(R.string.security_question_7)
    "QUESTION_EIGHT" -> context.getString(R.string.security_question_8)
    "QUESTION_NINE" -> context.getString(R.string.security_question_9)
    "QUESTION_TEN" -> context.getString(R.string.security_question_10)
    "QUESTION_ELEVEN" -> context.getString(R.string.security_question_11)
    "QUESTION_TWELVE" -> context.getString(R.string.security_question_12)
    else -> ""
}
