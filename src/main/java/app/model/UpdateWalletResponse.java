package app.model;

/**
 * Body of postUpdateWallet, shaped as ConfirmShareResponse.
 */
public class UpdateWalletResponse extends ConfirmShareResponse {
}
