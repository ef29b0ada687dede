/*
 * Turns Base64 text into a PDF file in the cache directory and passes the file on to a launcher.
 * Each accept on the consumer from registerPdfCreate writes the file on the host's dispatcher
 * inside a launched block while holding the busy token. createPdfLauncher feeds that consumer's
 * files into a launcher built for application/pdf, which exposes them through FileProvider URIs.
 */
package app.download2

import androidx.core.content.FileProvider
import app.activity.launch.IntentBuilder
import app.activity.launch.validateFlow
import app.binding.Consumer
import app.codec.ContextHost
import app.codec.Base64Kt
import app.flow.ValueTracking
import app.flow3.ScopeProvider
import app.flow3.ScopedRunner
import app.flow3.launchBlock
import app.progress2.BusyTokenProvider
import java.io.File
import kotlinx.coroutines.withContext

// Save

fun <T> T.registerPdfCreate(
  fileName: String = DownloadUtilsKt.fileNameForReceiver(this, "pdf"),
  onResult: (file: File) -> Unit,
): Consumer<String> where T : IntentBuilder, T : ContextHost, T : ScopedRunner, T : ScopeProvider, T : ValueTracking, T : BusyTokenProvider =
  Consumer { base64 ->
    savePdfFromBase64(this, onResult, fileName, base64)
  }

private fun <T> savePdfFromBase64(host: T, onResult: (file: File) -> Unit, fileName: String, base64: String?) where T : IntentBuilder, T : ContextHost, T : ScopedRunner, T : ScopeProvider, T : BusyTokenProvider {
  // Acquired before launching, so the host counts as busy from the moment accept is called.
  host.busyToken.acquire()
  host.launchBlock {
    val file = try {
      withContext(host.dispatcher) {
        File(host.context.cacheDir, fileName).also {
          // A null base64 throws at the !!, and the finally still releases the token.
          it.writeBytes(Base64Kt.decodeString(base64!!, 0))
        }
      }
    } finally {
      host.busyToken.release()
    }
    // Reached only after a successful write.
    onResult(file)
  }
}

// The temporary file is deleted once the launcher has delivered its result
fun <T> T.createPdfLauncher(fileName: String = DownloadUtilsKt.fileNameForReceiver(this, "pdf")): Consumer<String> where T : IntentBuilder, T : ContextHost, T : ScopedRunner, T : ScopeProvider, T : ValueTracking, T : BusyTokenProvider = run {
  createIntentLauncher("application/pdf") { file ->
    FileProvider.getUriForFile(context, context.packageName, file)
  }.validateFlow().withValueListener { file, _ ->
    launchBlock {
      // Deletion runs in its own launched block.
      file.delete()
    }
  }.let {
    registerPdfCreate(fileName) { file ->
      it.accept(file)
    }
  }
}
