package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Java entry to kotlinx.coroutines' CoroutineScope.launch with its default-argument mask: bit 1
 * means the context takes its default (EmptyCoroutineContext), bit 2 the start (DEFAULT).
 */
public final class CoroutineLauncher {

    private CoroutineLauncher() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaultsMask, Object unused) {
        CoroutineContext ctx = ((defaultsMask & 1) != 0 || context == null) ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart coroutineStart = ((defaultsMask & 2) != 0 || !(start instanceof CoroutineStart)) ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return BuildersKt.launch(scope, ctx, coroutineStart, block);
    }
}
