/*
 * Fixed build metadata for a release build with debugging disabled, an empty flavor and version
 * 1.0.6.
 */
package app.build.sdp;

public final class SdpBuildConfig {
  public static final String packageName = "com.intuit.sdp";

  public static final String buildType = "release";

  public static final String flavor = "";

  public static final boolean debugEnabled = false;

  public static final int versionCode = 6;

  public static final String versionName = "1.0.6";
}
