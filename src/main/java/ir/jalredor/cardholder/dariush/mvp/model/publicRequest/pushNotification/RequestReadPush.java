/*
 * Body marking push messages as read: a list of message ids plus the session token, sent under
 * their field names "Ids" and "tokenExpire".
 */
package ir.jalredor.cardholder.dariush.mvp.model.publicRequest.pushNotification;

import java.util.List;

public class RequestReadPush {

    private List<Integer> Ids;
    private String tokenExpire;

    public void setIds(List<Integer> ids) {
        Ids = ids;
    }

    public void setTokenExpire(String tokenExpire) {
        this.tokenExpire = tokenExpire;
    }
}
