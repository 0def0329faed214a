/*
 * Holds the server base address and the path names of its API endpoints.
 */
package app.ads;

public class ApiConfig {

    public static String baseUrl="https://203.0.113.10/app/api/";
    public static final String userPath=  "user";

    public static final String settingPath=  "setting";
    public static final String userVideoPath=  "userVideo";

}
