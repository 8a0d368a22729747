/*
 * Declares an index-addressable collection of WidgetState items, each put with a float value and
 * an initial-score flag, with score, weight and range queries, a threshold, compaction and
 * clearing.
 */
package unnamed;

public interface ItemCollection {
    float getScore(WidgetState widgetState);

    boolean contains(WidgetState widgetState);

    int size();

    void clear();

    WidgetState getItem(int index);

    void put(WidgetState item, float norm, boolean isInitialScore);

    void compact();

    float getWeight(int index);

    float getAdjustedScore(WidgetState item, boolean exact);

    float getRangeScore(ListStateBase other, boolean exact);

    void setThreshold(float threshold);

    void setScore(WidgetState item, float value);
}
