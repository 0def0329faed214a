package app.model;

/**
 * Body of postRequestLike, shaped as ConfirmShareResponse.
 */
public class LikeRequestResponse extends ConfirmShareResponse {
}
