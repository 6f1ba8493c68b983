/* A distinct wrapper of a task; the tag is unused. */
package unnamed;

public final class TaggedRunnable implements Runnable {
    public final Runnable command;

    public TaggedRunnable(int tag, Runnable command) {
        this.command = command;
    }

    public void run() {
        command.run();
    }
}
