package app.bitmap;

import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import org.jetbrains.annotations.NotNull;

/**
 * Turns bitmaps into icons a screen can show. The static classes hold the default bodies that the
 * hosts forward to; each takes the host first, which the conversion does not need.
 */
public interface BitmapTransformer {

    @NotNull
    IconCompat toRequest(@NotNull Bitmap bitmap);

    final class Defaults {
        private Defaults() {
        }

        @NotNull
        public static IconCompat toImageBitmap(Object host, @NotNull Bitmap bitmap) {
            return BitmapTransformerKt.toImage(host, bitmap);
        }

        @NotNull
        public static IconCompat bitmapToRequest(Object host, @NotNull Bitmap bitmap) {
            return BitmapTransformerKt.toImage(host, bitmap);
        }
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        @NotNull
        public static IconCompat toImage(Object host, @NotNull Bitmap bitmap) {
            return BitmapTransformerKt.toImage(host, bitmap);
        }

        @NotNull
        public static IconCompat asImage(Object host, @NotNull Bitmap bitmap) {
            return BitmapTransformerKt.toImage(host, bitmap);
        }

        @NotNull
        public static IconCompat bitmapToImage(Object host, @NotNull Bitmap bitmap) {
            return BitmapTransformerKt.toImage(host, bitmap);
        }
    }

    final class BitmapTransformerKt {
        private BitmapTransformerKt() {
        }

        /**
         * Every call makes a new icon that holds the bitmap itself, not a copy.
         */
        @NotNull
        public static IconCompat toImage(Object host, @NotNull Bitmap bitmap) {
            return IconCompat.createWithBitmap(bitmap);
        }

        @NotNull
        public static IconCompat bitmapToRequest(Object host, @NotNull Bitmap bitmap) {
            return toImage(host, bitmap);
        }

        @NotNull
        public static IconCompat toBitmapSource(Object host, @NotNull Bitmap bitmap) {
            return toImage(host, bitmap);
        }
    }
}
