/*
 * Declares an empty model class that has no fields or methods.
 */
package teldabex.banglarbhatiyaligan.Model;

public class VideoIteamWIthImage {
}
