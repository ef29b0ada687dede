/*
 * Writes a bitmap as a PNG into the cache directory and returns a FileProvider content URI for it;
 * the drawable variant renders a resource to a bitmap first and reuses that path.
 */
package app.download2

import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import app.bitmap.compressToBytes
import app.codec.ContextHost
import app.codec.getDrawableCompat
import app.flow3.ScopedRunner
import app.progress2.BusyTokenProvider
import java.io.File
import kotlinx.coroutines.withContext

suspend fun <T> T.bitmapToUri(bitmap: Bitmap, name: String): Uri where T: ContextHost, T: ScopedRunner, T: BusyTokenProvider{
  // The busy token is held across the whole write, and the finally releases it even when
  // compression, writing or URI lookup throws.
  busyToken.acquire()
  val uri = try {
    withContext(dispatcher) {
      // A repeated name overwrites the earlier cached PNG.
      File(context.cacheDir, "$name.png").let {
        it.writeBytes(bitmap.compressToBytes(Bitmap.CompressFormat.PNG))
        FileProvider.getUriForFile(context, context.packageName, it)
      }
    }
  } finally {
    busyToken.release()
  }
  return uri!!
}

suspend fun <T> T.drawableResToUri(@DrawableRes drawableRes: Int, name: String): Uri where T: ContextHost, T: ScopedRunner, T: BusyTokenProvider{
  // Throws if the drawable cannot be loaded.
  val bitmap = context.getDrawableCompat(drawableRes)!!.toBitmap()
  return bitmapToUri(bitmap, name)
}
