/*
 * Holds a public registration request as three strings that are stored and returned exactly as
 * passed, with no encryption or JSON annotations.
 */
package ir.jalredor.cardholder.dariush.mvp.model.logIn.publicRegister;

public class RequestPublicRegister {

    private String PhoneNumber;
    private String Password;
    private String ConfirmPassword;


    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    /**
     * The confirmation is kept apart from Password, and nothing here checks that the two match.
     */
    public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }


}
