package listeners;

/**
 * A memberless interface; implementing it obliges nothing.
 */
public interface FakeIconListener {
}
