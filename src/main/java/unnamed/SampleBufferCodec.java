/*
 * Interface for a codec that works over MeasuredElement nodes: it estimates latency, reports the
 * input and output size of each element, resets per-channel size tables, and creates an
 * ArrangeResult processor from nodes and size arrays.
 */
package unnamed;

public interface SampleBufferCodec {
    long estimateLatency(boolean hasOutput, int bufferCount, int bufferSize, int channels);

    int getInputSize(MeasuredElement element);

    int getOutputSize(MeasuredElement element);

    void resetState(int channels, int[] inputSizes, int[] outputSizes, ArrangeScope stride);

    ArrangeResult createProcessor(MeasuredElement[] nodes, ArrangeScope stride, int[] channelMap, int index, int offset, int[] inputSizes, int channels, int bufferSize, int bitsPerSample);
}
