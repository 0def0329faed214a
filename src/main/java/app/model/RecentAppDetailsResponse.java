package app.model;

/**
 * Body of getRecentAppDetails. No screen reads it.
 */
public class RecentAppDetailsResponse {
}
