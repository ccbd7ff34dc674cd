/*
 * A Callable that, when called, builds a FetchTask for the stored request and key, wraps it in a
 * TaskWrapper and returns the wrapper.
 */
package app.measurement;

import app.core.TaskWrapper;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final HeaderBinding request;
    public final String key;
    public ResultCallable(HeaderBinding request, String key) {
        this.request = request;
        this.key = key;
    }
    @Override
    public final Object call() {
        HeaderBinding request = this.request;
        String key = this.key;
        return new TaskWrapper(
                new FetchTask(request, key, 1));
    }
}
