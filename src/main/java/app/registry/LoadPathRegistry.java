/*
 * Holds shared load-path state keyed by groups of classes. A constant placeholder path stands for
 * a lookup with no real path. An ArrayMap keeps the paths per key, and an atomic reference holds
 * one key on its own.
 */
package app.registry;

import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import androidx.collection.ArrayMap;

/**
 * Both fields are public and mutable, and ArrayMap is not synchronized, so callers must coordinate
 * access themselves.
 */
public class LoadPathRegistry {
    /**
     * Placeholder path whose classes are all {@code Object}, holding a single decode path.
     */
    public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
            new LoadPath<Object, Object, Object>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new DecodePath<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new UnitTranscoder<>(),
                                    null)),
                    null);

    /**
     * Keyed by MultiClassKey; values may be any LoadPath instance, including EMPTY_LOAD_PATH.
     */
    public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loadPathsByResourceClass =
            new ArrayMap<>();
    /**
     * Starts out null and holds at most one key, which can be swapped atomically from any thread.
     */
    public final AtomicReference<MultiClassKey> lastResourceClass = new AtomicReference<>();
}
