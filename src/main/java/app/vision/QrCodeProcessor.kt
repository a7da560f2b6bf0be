package app.vision

import assa.qrreader.common.GraphicOverlay
import barcode.BarcodeDetector
import java.nio.ByteBuffer

/** Reads a QR code from each camera frame and hands its text on, once; [stop] ends the reading. */
class QrCodeProcessor(private val onCode: (String) -> Unit) : FrameProcessor {

    private val detector = BarcodeDetector()

    @Volatile
    private var stopped = false

    override fun process(byteBuffer: ByteBuffer, frameBounds: FrameBounds, graphicOverlay: GraphicOverlay) {
        if (stopped) return
        val frame = ByteArray(byteBuffer.remaining()).also { byteBuffer.get(it) }
        val text = detector.detect(frame, frameBounds.right - frameBounds.left, frameBounds.bottom - frameBounds.top) ?: return
        stopped = true
        onCode(text)
    }

    override fun stop() {
        stopped = true
    }
}
