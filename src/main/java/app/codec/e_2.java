/*
 * Runnable that dispatches on the kind given at construction to one of nine actions, casting b to
 * the type that case expects: running f_2's static a, logging a successful transaction, stopping
 * the tracking service, calling static helpers on Facebook SDK objects, starting a MediaCodec,
 * retrying a tracking session's pending buffer, or creating and storing an installation ID. The
 * default branch reads the stored entry under two locks, generates an ID only if the entry needs
 * one, then reports the entry and queues a RetryTask.
 */
package app.codec;

import android.media.MediaCodec;

import com.android.runningapp.service.BackgroundTrackingService;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.facebook.internal.FileLruCache;

import java.util.Collections;

import app.data.TransactionHolder;

import app.firebase.FirebaseAppHolder;

import app.installations.FidRegistrar;
import app.installations.RetryTask;

import app.installations.store.FidEntry;
import app.installations.store.FidStore;
import app.installations.store.PersistedFid;

import app.lock.ProcessLock;

import app.tracking.TrackingSession;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;

    public e_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0: {
                f_2 task = (f_2)this.b;
                f_2.a(task);
                break;
            }
            case 1: {
                TransactionHolder holder = (TransactionHolder)this.b;
                holder.logger.log("TRANSACTION SUCCESSFUL", Collections.emptyList());
                break;
            }
            case 2: {
                BackgroundTrackingService service = (BackgroundTrackingService)this.b;
                service.stopSelf();
                break;
            }
            case 3: {
                CodelessMatcher matcher = (CodelessMatcher)this.b;
                CodelessMatcher.a(matcher);
                break;
            }
            case 4: {
                FacebookWebFallbackDialog dialog = (FacebookWebFallbackDialog)this.b;
                FacebookWebFallbackDialog.d(dialog);
                break;
            }
            case 5: {
                FileLruCache cache = (FileLruCache)this.b;
                FileLruCache.a(cache);
                break;
            }
            case 6: {
                MediaCodec codec = (MediaCodec)this.b;
                // MediaCodec.start requires that the codec was configured beforehand; this case
                // only starts the codec it was given.
                codec.start();
                break;
            }
            case 7: {
                TrackingSession session = (TrackingSession)this.b;
                session.processPendingBufferRetry();
                break;
            }
            default: {
                FidRegistrar registrar = (FidRegistrar)this.b;
                PersistedFid entry;
                // The static LOCK serializes generation among threads here, and the
                // generatefid.lock from ProcessLock.acquire is also held around the read and
                // write; it is released in finally even when they throw, and skipped when acquire
                // returned null.
                synchronized (FidRegistrar.LOCK) {
                    FirebaseAppHolder firebaseApp = registrar.firebaseApp;
                    firebaseApp.checkNotDeleted();
                    ProcessLock lock = ProcessLock.acquire(firebaseApp.context, "generatefid.lock");
                    try {
                        entry = registrar.store.read();
                        // Only entries reporting needsFid get a new ID; otherwise the stored entry
                        // passes unchanged to notifyResult.
                        if (entry.needsFid()) {
                            String fid = registrar.createFid(entry);
                            FidStore store = registrar.store;
                            FidEntry.Builder builder = (FidEntry.Builder) entry.toBuilder();
                            builder.fid = fid;
                            builder.setStatus(3);
                            entry = builder.build();
                            // The rebuilt entry with the new fid is written back before either
                            // lock is released, so a later reader under the same locks sees it.
                            store.write(entry);
                        }
                    } finally {
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }
                // notifyResult and the RetryTask run after both locks are released, so neither
                // holds them.
                registrar.notifyResult(entry);
                registrar.executor.execute(new RetryTask(registrar, false));
            }
        }
    }
}
