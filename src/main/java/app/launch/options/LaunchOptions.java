package app.launch.options;

/**
 * Options of a launcher, made by its Builder.
 */
public final class LaunchOptions {
   public static class Builder {
      public LaunchOptions build() {
         return new LaunchOptions();
      }
   }
}
