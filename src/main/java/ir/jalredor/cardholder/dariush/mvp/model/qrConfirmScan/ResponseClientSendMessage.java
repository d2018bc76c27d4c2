/*
 * Empty reply type; an object reply parses into it and none of its keys is kept.
 */
package ir.jalredor.cardholder.dariush.mvp.model.qrConfirmScan;

public class ResponseClientSendMessage {
}
