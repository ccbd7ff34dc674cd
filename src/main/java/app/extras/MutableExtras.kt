package app.extras

import app.extras.Extras.EmptyExtras
import app.extras.Extras.Key

/**
 * MutableExtras 是 Extras 的一个子类，提供了获取和设置额外值的功能。
 */
class MutableExtras(initialExtras: Extras = EmptyExtras) : Extras() {

    /**
     * Entries are copied into this object's own map, so later sets leave the source extras
     * unchanged.
     */
    init {
        // 初始化时，将所有初始的 extras 值复制到当前对象中。
        values.putAll(initialExtras.values)
    }

    /**
     * 通过给定的键获取对应的值，并将值强制类型转换为指定的类型。
     *
     * @param key 用于检索值的键。
     * @return 与键对应的值，如果未找到则为null。
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T? {
        return values[key as Key<Any?>] as T?
    }

    /**
     * 设置键值对到 extras 中。
     *
     * @param key 用于存储值的键。
     * @param value 要存储的值。
     */
    operator fun <T> set(key: Key<T>, value: T) {
        // The cast lets keys of every type share one map; get casts the value back through the
        // same key.
        values[key as Key<Any?>] = value
    }
}
