/*
 * Supplies a layout spec, column and row sizes and counts, and indexed measurement.
 */
package unnamed;

public interface LayoutMetrics {
    LayoutSpec getLayoutSpec();

    float getColumnWidth();

    float getRowHeight();

    int getColumnCount();

    int getRowCount();

    Object measure(int i, MeasureCallback callback);
}
