package app.format;

import app.util2.AppContext;

import java.io.File;

public final class NativeLibraryLoader {
    private NativeLibraryLoader() {
    }

    /**
     * Loads the native library when its file hash matches, otherwise kills the app.
     *
     * @param libraryName name of the library without the "lib" prefix and the ".so" suffix
     * @param hashMethod  method used for hashing
     * @param hash        expected hash of the library file
     */
    public static void loadNativeLibrary(String libraryName, String hashMethod, String hash) {
        // For example, "foo" resolves to <dataDir>/lib/libfoo.so.
        String libraryPath = String.format("lib/lib%s.so", libraryName);
        File soFile = new File(AppContext.getInstance().getApplicationInfo().dataDir, libraryPath);
        // The library is loaded only when the hash matches. On a mismatch the app is killed and
        // nothing is loaded.
        if (FileHasher.verifyFileHash(hash, hashMethod, soFile)) {
            System.load(soFile.getAbsolutePath());
        } else {
            AppRestarter.killApp();
        }
    }
}
