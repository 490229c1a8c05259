package dispatch

/**
 * The last state of a [FileStore]: it was closed by [finalException] and takes no more updates.
 */
class FinalState(val finalException: Throwable)
