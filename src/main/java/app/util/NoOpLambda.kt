package app.util

/**
 * Lambda that does nothing with its receiver.
 */
object NoOpLambda : Function1<BannerAdHolder, Unit>
{
    /**
     * Ignores its argument, so calling it any number of times has no effect.
     */
    override fun invoke(p1: BannerAdHolder)
    {
    }
}
