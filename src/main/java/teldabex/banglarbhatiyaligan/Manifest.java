/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package teldabex.banglarbhatiyaligan;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "teldabex.banglarbhatiyaligan.permission.C2D_MESSAGE";
    }
}
