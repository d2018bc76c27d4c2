/*
 * Holds a single user name for a registration-check request, and carries no Gson annotations.
 */
package ir.jalredor.cardholder.dariush.mvp.model.logIn.creditRegister.isRegister;

public class RequestIsRegister {

    String UserName;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

}
