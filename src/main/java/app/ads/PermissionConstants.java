package app.ads;

/**
 * Holds the app-scoped cloud-to-device messaging permission name.
 */
public final class PermissionConstants {

    public static final class MessagingPermission {
        public static final String C2DM_PERMISSION = "com.lornevio.weeigght.permission.C2D_MESSAGE";
    }
}
