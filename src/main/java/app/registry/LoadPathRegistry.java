package app.registry;

import keys.ResourceClass;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import n4.j_2;
import n4.s_2;

import app.measurement.CommonUtils;

import util.a_2;

/**
 * Holds load paths keyed by resource class, plus one shared placeholder path.
 */
public class LoadPathRegistry {
    /**
     * Placeholder path whose classes are all {@code Object}, holding a single decode path.
     */
    public static final s_2<?, ?, ?> EMPTY_LOAD_PATH =
            new s_2<Object, Object, Object>(
                    Object.class,
                    Object.class,
                    Object.class,
                    Collections.singletonList(
                            new j_2<>(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.emptyList(),
                                    new CommonUtils(),
                                    null)),
                    null);

    /**
     * Keyed by ResourceClass; values may be any s_2 instance, including EMPTY_LOAD_PATH.
     */
    public final a_2<ResourceClass, s_2<?, ?, ?>> loadPathsByResourceClass =
            new a_2<>();
    /**
     * Starts null; it is read and replaced atomically rather than under a lock.
     */
    public final AtomicReference<ResourceClass> lastResourceClass = new AtomicReference<>();
}
