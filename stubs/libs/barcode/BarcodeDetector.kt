// Stand-in for the barcode reader of the camera/vision library that the app's QR page used, which no registry
// serves. It reads a QR code from a camera preview frame (NV21: the luminance plane first) with ZXing's core.
package barcode

import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

class BarcodeDetector {

    /** The text of the QR code that the [width] x [height] [frame] shows, or null when it shows none. */
    fun detect(frame: ByteArray, width: Int, height: Int): String? = try {
        val source = PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false)
        QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    } catch (e: ReaderException) {
        null
    }
}
