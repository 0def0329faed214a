package app.model;

/**
 * Body of postRequestFollower, shaped as ConfirmShareResponse.
 */
public class FollowerRequestResponse extends ConfirmShareResponse {
}
