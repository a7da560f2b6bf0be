package assa.wizard

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.core.Visibility
import app.pages.PageStructure
import app.resources.R
import app.vision.FrameBounds
import app.vision.FrameProcessor
import app.vision.QrCodeProcessor
import assa.qrreader.common.GraphicOverlay
import java.nio.ByteBuffer

/**
 * Reads the owner's QR code: the camera's preview frames go to a [QrCodeProcessor]; the text it reads is kept for
 * the PIN page and the wizard goes on.
 */
@Suppress("DEPRECATION")
class FragmentReadQr : WizardFragment(), SurfaceHolder.Callback {

    private var camera: Camera? = null
    private var processor: FrameProcessor? = null
    private var surface: SurfaceHolder? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_read_qr, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        wizardViewModel.pageStructure.postValue(
            PageStructure(Visibility.VISIBLE, Visibility.INVISIBLE, Visibility.INVISIBLE, true)
        )
        view.findViewById<SurfaceView>(R.id.firePreview).holder.addCallback(this)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surface = holder
        startCamera()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surface = null
        stopCamera()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == CAMERA_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) startCamera()
    }

    override fun onDestroyView() {
        stopCamera()
        super.onDestroyView()
    }

    private fun startCamera() {
        val holder = surface ?: return
        if (camera != null) return
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
            return
        }
        val overlay = requireView().findViewById<GraphicOverlay>(R.id.fireFaceOverlay)
        val reader = QrCodeProcessor { text -> activity?.runOnUiThread { onCodeRead(text) } }
        val opened = Camera.open() ?: return
        val size = opened.parameters.previewSize
        val bounds = FrameBounds.Builder().setRight(size.width).setBottom(size.height).build()
        opened.setPreviewDisplay(holder)
        opened.setPreviewCallback { data, _ -> reader.process(ByteBuffer.wrap(data), bounds, overlay) }
        opened.startPreview()
        camera = opened
        processor = reader
    }

    private fun stopCamera() {
        processor?.stop()
        processor = null
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    private fun onCodeRead(text: String) {
        if (view == null) return
        wizardViewModel.scannedCode = text
        stopCamera()
        navigateNext()
    }

    private companion object {
        const val CAMERA_REQUEST = 31
    }
}
