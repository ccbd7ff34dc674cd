/*
 * Callback for set, update, remove and clear events on named string values.
 */
package listener;

public interface PairCallback {
    void onSet(String name, String value);

    void onUpdate(String name, String value);

    void onRemove(String name, String value);

    void onClear(String name, String value);
}
