package completion

fun interface CompletionListener {
    fun onComplete()
}
