package host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

/**
 * The phone's back camera, as Android gives it to an app under Robolectric: once the app's preview runs, the host
 * hands it preview frames (640 x 480 NV21, the camera's default) that show what the camera is pointed at.
 */
@Suppress("DEPRECATION")
@Implements(Camera::class)
class CameraHost : ShadowCamera() {

    @Implementation
    override fun startPreview() {
        super.startPreview()
        previewing = this
    }

    @Implementation
    override fun release() {
        super.release()
        if (previewing === this) previewing = null
    }

    companion object {
        private const val WIDTH = 640
        private const val HEIGHT = 480

        @Volatile
        private var previewing: CameraHost? = null

        /** The phone has a back camera, and the app may use it. */
        fun install() {
            ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        }

        /** The camera is pointed at [picture]: Android creates the preview's surfaces, and the preview takes a frame. */
        fun show(activity: Activity, picture: Bitmap) {
            for (view in surfaceViews(activity.window.decorView)) {
                shadowOf(view).fakeSurfaceHolder.callbacks.toList().forEach { it.surfaceCreated(view.holder) }
            }
            if (!AppHost.waitFor { previewing != null }) throw AssertionError("No camera preview runs")
            previewing!!.invokePreviewCallback(frame(picture))
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** A frame in which [picture] stands in the middle of a white field: its luminance plane, then neutral colour. */
        private fun frame(picture: Bitmap): ByteArray {
            val frame = ByteArray(WIDTH * HEIGHT * 3 / 2) { if (it < WIDTH * HEIGHT) 255.toByte() else 128.toByte() }
            val left = (WIDTH - picture.width) / 2
            val top = (HEIGHT - picture.height) / 2
            for (y in 0 until picture.height) {
                for (x in 0 until picture.width) {
                    val pixel = picture.getPixel(x, y)
                    val luminance = (299 * Color.red(pixel) + 587 * Color.green(pixel) + 114 * Color.blue(pixel)) / 1000
                    frame[(top + y) * WIDTH + left + x] = luminance.toByte()
                }
            }
            return frame
        }

        private fun surfaceViews(view: View): List<SurfaceView> = when (view) {
            is SurfaceView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { surfaceViews(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
