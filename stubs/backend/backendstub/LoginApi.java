// Part of the backend stand-in (see Backend).
package backendstub;

final class LoginApi {

    private LoginApi() {
    }

    static void register(Backend backend) {
    }
}
