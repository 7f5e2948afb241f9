package unnamed;

/**
 * Work that must run on the main thread.
 */
public interface UiRunnable extends Runnable {
}
