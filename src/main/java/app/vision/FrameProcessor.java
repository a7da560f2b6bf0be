/*
 * Defines a processor that takes frame bytes with their FrameBounds and a GraphicOverlay, and can
 * be stopped.
 */
package app.vision;

import assa.qrreader.common.GraphicOverlay;

import java.nio.ByteBuffer;

public interface FrameProcessor {
    void process(ByteBuffer byteBuffer, FrameBounds frameBounds, GraphicOverlay graphicOverlay) throws processing.ProcessingException;

    void stop();
}
