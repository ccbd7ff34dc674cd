package app.extras

/**
 * Extras 抽象类提供按键获取值的功能。
 */
abstract class Extras {

    /**
     * 特殊類型的键接口，用於识别 extras 中的值。
     */
    interface Key<T>

    /**
     * 存储 extras 值的映射。
     */
    val values = mutableMapOf<Key<Any?>, Any?>()

    /**
     * 通过给定的键获取对应的值。
     *
     * @param key 用于检索值的键。
     * @return 与键对应的值，如果未找到则为null。
     */
    abstract operator fun <T> get(key: Key<T>): T?

    /**
     * 一个空的 Extras 实现，用于默认情况下没有任何值。
     */
    object EmptyExtras : Extras() {
        /**
         * The empty instance never holds values, so every lookup returns null whatever the key.
         */
        override fun <T> get(key: Key<T>): T? {
            return null
        }
    }
}
