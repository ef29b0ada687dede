package app.bitmap

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Compresses the bitmap into a byte array in the given format, at full quality unless another
 * quality is given (PNG ignores it).
 */
fun Bitmap.compressToBytes(format: Bitmap.CompressFormat, quality: Int = 100): ByteArray =
  ByteArrayOutputStream().use {
    compress(format, quality, it)
    it.toByteArray()
  }
