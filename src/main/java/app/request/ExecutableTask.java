package app.request;

/**
 * A task to be executed by the SDK
 */
public abstract class ExecutableTask implements Runnable {

    /**
     * Execute the task
     */
    public abstract void execute();

    /**
     * Lets a task be handed to an executor such as RequestExecutor.
     */
    @Override
    public void run() {
        execute();
    }
}
