package app.model;

/**
 * Body of getMaintenanceDetails. No screen reads it.
 */
public class MaintenanceDetailsResponse {
}
